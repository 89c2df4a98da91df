/*
 * Uploads files to S3 as parallel multipart uploads through a shared static client. init builds
 * the AmazonS3Client from Cognito credentials and a TransferUtility bound to BUCKET_NAME, and must
 * run before any upload because both fields stay null until then. putObjectAsMultiPart starts the
 * upload, gives each part its own MultiPartFileUploader thread, and joins the threads in part
 * order to collect ETags. It then completes the upload, or aborts it on any throwable, and reports
 * the result to a VideoUploadListener. UploadProgressListener adds completed part bytes to static
 * counters that each upload resets.
 */
package com.zalnobex.videous.aws;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.retry.PredefinedRetryPolicies;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AbortMultipartUploadRequest;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadResult;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.UploadPartRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Utility class for AmazonS3.
 * You need to initialize using init() method at first before use other methods.
 */
public class AmazonS3Util {

    private static final Logger logger = Logger.getLogger(AmazonS3Util.class.getSimpleName());
    /**
     * 5 MiB is 5,242,880 bytes; S3 requires every part except the last to be at least this size.
     */
    public static final long DEFAULT_FILE_PART_SIZE = 5 * 1024 * 1024; //5MB
    /**
     * Public and mutable; the listener-based overload reads it at call time, so a change affects
     * only later uploads.
     */
    public static long FILE_PART_SIZE = DEFAULT_FILE_PART_SIZE;
    /**
     * init reads this to set the TransferUtility's default bucket, so a later change does not move
     * that bucket; the listener-based overload reads it on each call.
     */
    public static String BUCKET_NAME = "wish-userId";
    private static AmazonS3Client s3Client = null;
    private static TransferUtility transferUtility = null;


    private AmazonS3Util() {
    }

    public static void init(Context context) {
        // Cleared first so that if building the client throws, the getters return null rather than
        // the previous client.
        s3Client = null;
        transferUtility = null;
        final ClientConfiguration clientConfig = new ClientConfiguration();
        clientConfig.setConnectionTimeout(30000);
        clientConfig.setSocketTimeout(30000);
        clientConfig.setRetryPolicy(PredefinedRetryPolicies.DYNAMODB_DEFAULT);

        clientConfig.setCurlLogging(true);

        s3Client = new AmazonS3Client(
                AmazonUtil.getAwsCredentials(context),
                clientConfig
        );
        transferUtility = TransferUtility.builder().s3Client(s3Client)
                .defaultBucket(BUCKET_NAME).context(context).build();


    }

    public static AmazonS3Client getS3Client() {
        return s3Client;
    }

    public static TransferUtility getTransferUtility() {
        return transferUtility;
    }

    /**
     * Uses the file name as the object key and reports to no listener.
     */
    public static void putObjectAsMultiPart(String bucketName,
                                            File file,
                                            long partSize, ObjectMetadata objectMetadata
    ) {

        putObjectAsMultiPart(bucketName, file.getName(), file, partSize, objectMetadata, null);

    }

    public static void putObjectAsMultiPart(String filePath,
                                            File file, ObjectMetadata objectMetadata, VideoUploadListener listener
    ) {

        putObjectAsMultiPart(BUCKET_NAME, filePath, file, AmazonS3Util.FILE_PART_SIZE, objectMetadata, listener);

    }

    /**
     * Blocks the calling thread until every part thread has been joined, so it lasts as long as
     * the whole upload.
     */
    public static void putObjectAsMultiPart(
            final String bucketName,
            final String keyName,
            final File file,
            long partSize,
            ObjectMetadata objectMetadata,
            VideoUploadListener listener) {
        // Create a list of UploadPartResponse objects. You get one of these for
        // each part upload.
        final List<PartETag> partETags = new ArrayList<PartETag>();
        List<MultiPartFileUploader> partThreadList = new ArrayList<>();

        // Step 1: Initialize.
        InitiateMultipartUploadRequest initRequest = new InitiateMultipartUploadRequest(
                bucketName, keyName, objectMetadata);

        // Called outside the try block, so a failure to initiate reaches the caller with no abort
        // and no listener callback.
        InitiateMultipartUploadResult initResponse = s3Client
                .initiateMultipartUpload(initRequest);

        final long contentLength = file.length();
        try {
            // Step 2: Upload parts.
            long filePosition = 0;
            // The counters are static, so they describe only the most recent upload; they are
            // reset before any part starts.
            UploadProgressListener.totalUploaded = 0;
            UploadProgressListener.totalSize = contentLength;

            // Part numbers start at 1 and offsets advance by the part size: a 12 MiB file with 5
            // MiB parts gives part 1 at offset 0, part 2 at 5 MiB, and part 3 of 2 MiB at 10 MiB.
            // A zero-length file runs no iterations.
            for (int i = 1; filePosition < contentLength; i++) {
                // Last part can be less than part size. Adjust part size.
                partSize = Math.min(partSize, (contentLength - filePosition));

                // Create request to upload a part.
                final UploadPartRequest uploadRequest = new UploadPartRequest()
                        .withBucketName(bucketName)
                        .withKey(keyName)
                        .withUploadId(initResponse.getUploadId())
                        .withPartNumber(i)
                        .withFileOffset(filePosition)
                        .withFile(file)
                        .withPartSize(partSize);

                ProgressListener listnerProgress = new
                        UploadProgressListener(keyName, file, i, partSize);


                uploadRequest.withGeneralProgressListener(listnerProgress);

                MultiPartFileUploader partThread = new MultiPartFileUploader(uploadRequest, s3Client);
                partThreadList.add(partThread);
                // Each part starts uploading at once on its own thread, so all parts of the file
                // are in flight together.
                partThread.upload();

                filePosition += partSize;
            }

            // Check all parts done.
            for (MultiPartFileUploader thread : partThreadList) {
                // Joining in list order keeps partETags in ascending part number, the order S3
                // requires for completion.
                thread.join();
                partETags.add(thread.getPartETag());
            }

            // Step 3: Complete.
            CompleteMultipartUploadRequest compRequest = new
                    CompleteMultipartUploadRequest(
                    bucketName,
                    keyName,
                    initResponse.getUploadId(),
                    partETags);

            s3Client.completeMultipartUpload(compRequest);

            if (listener != null) {
                listener.uploaded();
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            logger.log(Level.SEVERE, "Unable to put object as multipart to Amazon S3 for file " + keyName, throwable);
            // Aborting with the same upload id discards the parts already stored, so they do not
            // remain as an incomplete upload.
            AbortMultipartUploadRequest abortMPURequest = new AbortMultipartUploadRequest(bucketName, keyName,
                    initResponse.getUploadId());
            s3Client.abortMultipartUpload(abortMPURequest);
            if (listener != null) {
                listener.failed();
            }
        }
    }

    /**
     * Adds finished parts to the static totals; one instance is attached to each part request.
     */
    private static class UploadProgressListener implements ProgressListener {

        String key;
        File file;
        int partNumber;
        long partSize;


        private static long totalSize;
        private static long totalUploaded;

        UploadProgressListener(String key, File file, int i, long partSize) {
            this.key = key;
            this.file = file;
            this.partNumber = i;
            this.partSize = partSize;
        }

        @Override
        public void progressChanged(ProgressEvent progressEvent) {
            int eventCode = progressEvent.getEventCode();
            if (eventCode == ProgressEvent.PART_COMPLETED_EVENT_CODE) {

                // Uses the part's planned size and falls back to the event's byte count only when
                // partSize is zero or negative.
                long uploadedSize = partSize > 0 ? partSize : progressEvent.getBytesTransferred();
                totalUploaded += uploadedSize;


                long transferBits = totalUploaded * 8;

                // Integer division of bits by total bytes: after two 5 MiB parts of a 12 MiB
                // upload, 83,886,080 / 12,582,912 gives 6.
                long uploadingRate = transferBits / totalSize;
            }
        }
    }


}
