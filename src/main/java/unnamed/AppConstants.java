/*
 * String formats for profile-picture uploads. The key format takes the username and a whole-number
 * time, and the resulting key fills the URL format.
 */
package unnamed;

/**
 * Where profile pictures go (EditProfileActivity). The S3 endpoint is the system property
 * "videous.s3"; unset, it is Amazon's own.
 */
public final class AppConstants {

    /**
     * Read once when the class loads and built into S3_URL_FORMAT at that point, so setting the
     * property later has no effect.
     */
    public static final String S3_ENDPOINT = System.getProperty("videous.s3", "https://s3.amazonaws.com");

    /** Object key from the username and the upload time. */
    public static final String S3_KEY_FORMAT = "profile/%s/%d.png";

    /** The object's address in the bucket, path style, from its key. */
    public static final String S3_URL_FORMAT = S3_ENDPOINT + "/example-bucket/%s";

    private AppConstants() {
    }
}
