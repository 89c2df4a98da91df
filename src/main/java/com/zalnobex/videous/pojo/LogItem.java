package com.zalnobex.videous.pojo;

/**
 * A row of the logs screen.
 */
public class LogItem {
}
