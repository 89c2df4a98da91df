package com.zalnobex.videous.aws;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

public class AmazonUtil {

    private static AWSCredentials awsCredentials;

    private AmazonUtil(){}

    /**
     * Credentials are fetched once and cached in a static field. Later calls return the cached
     * value and ignore their context.
     */
    public static AWSCredentials getAwsCredentials(Context context) {
        if(awsCredentials!=null){
            return awsCredentials;
        }
        // Initialize the Amazon Cognito credentials provider
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                "YOUR_COGNITO_IDENTITY_POOL_ID", // Identity pool ID
                Regions.AP_NORTHEAST_1 // Region
        );
        return awsCredentials = credentialsProvider.getCredentials();
    }
}
