package com.zalnobex.core.pojo.response.ResponseBody;

public class MessageDeletedResponse {
}
