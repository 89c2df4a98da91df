package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * Answer to withdrawing a report; callers read nothing from it.
 */
public class UnreportUserResponse {
}
