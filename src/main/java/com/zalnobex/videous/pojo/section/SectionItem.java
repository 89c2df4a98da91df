package com.zalnobex.videous.pojo.section;

/**
 * One item of the /api/header section list.
 */
public class SectionItem {
}
