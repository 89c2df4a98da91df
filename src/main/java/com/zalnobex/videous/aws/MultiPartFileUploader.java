/*
 * Uploads one part of a multipart upload on its own thread, retries once after an exception, and
 * holds the resulting ETag for the caller.
 */
package com.zalnobex.videous.aws;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.UploadPartRequest;

public class MultiPartFileUploader extends Thread{
    private UploadPartRequest uploadRequest;
    private AmazonS3Client s3client;
    /**
     * Written on the upload thread; read it only after join(), which makes that write visible to
     * the reading thread.
     */
    private PartETag partETag;

    public MultiPartFileUploader(UploadPartRequest uploadRequest, AmazonS3Client s3client) {
        this.uploadRequest = uploadRequest;
        this.s3client = s3client;
    }


    public PartETag getPartETag() {
        return  partETag;
    }

    public void upload() {

        start();
    }

    @Override
    public void run() {
        try {
            partETag =  s3client.uploadPart(uploadRequest).getPartETag();
        } catch (Exception e) {
            // retry the part upload once; a second failure leaves the ETag null, which fails the
            // whole upload
            try {
                partETag =  s3client.uploadPart(uploadRequest).getPartETag();
            } catch (Exception retryFailure) {
                retryFailure.printStackTrace();
            }
        }
    }
}
