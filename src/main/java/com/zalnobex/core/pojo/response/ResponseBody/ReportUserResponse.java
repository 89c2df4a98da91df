package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * Answer to reporting a user; callers read nothing from it.
 */
public class ReportUserResponse {
}
