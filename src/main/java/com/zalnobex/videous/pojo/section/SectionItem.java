package com.zalnobex.videous.pojo.section;

/**
 * One item of the /api/header section list; nothing reads its fields yet.
 */
public class SectionItem {
}
