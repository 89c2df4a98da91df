package com.zalnobex.videous.aws;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

public class AmazonUtil {

    private static CognitoCachingCredentialsProvider credentialsProvider;

    private AmazonUtil(){}

    /**
     * The credentials provider is created once and cached in a static field. Later calls ask it
     * for credentials, which it refreshes once they expire, and ignore their context.
     */
    public static AWSCredentials getAwsCredentials(Context context) {
        if(credentialsProvider!=null){
            return credentialsProvider.getCredentials();
        }
        // Initialize the Amazon Cognito credentials provider
        credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                "YOUR_COGNITO_IDENTITY_POOL_ID", // Identity pool ID
                Regions.AP_NORTHEAST_1 // Region
        );
        return credentialsProvider.getCredentials();
    }
}
