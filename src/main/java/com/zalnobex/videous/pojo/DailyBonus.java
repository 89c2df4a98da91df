package com.zalnobex.videous.pojo;

/**
 * The daily gem bonus the server granted.
 */
public class DailyBonus {
}
