package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * Answer to blocking a conversation; callers read nothing from it.
 */
public class DeletedResponse {
}
