package com.zalnobex.videous.pojo.webrtc;

/**
 * Base of the signalling messages.
 */
public class MessageRequest {
}
