package com.zalnobex.videous.pojo;

/**
 * The daily gem bonus the server granted; its subscribers read no field yet.
 */
public class DailyBonus {
}
