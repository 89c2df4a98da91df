/* Stand-in for the Amazon services behind the profile photo (EditProfileActivity, through the
 * aws-android-sdk-s3): Cognito identity gives the app an identity and short-lived keys for it
 * (GetId, GetCredentialsForIdentity), and S3 keeps what is put with such a key (PutObject) and
 * serves it back to anyone, as the public bucket that the app's picture addresses name does. */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.VideousServer.Raw;

final class Aws {

    static final long CREDENTIAL_SECONDS = 3600;
    /** The access key of a signed request: SigV4's "Credential=KEY/..." or SigV2's "AWS KEY:...". */
    private static final Pattern ACCESS_KEY = Pattern.compile("(?:Credential=|^AWS )([^/:]+)");

    private static final class StoredObject {
        final byte[] content;
        final String type;

        StoredObject(byte[] content, String type) {
            this.content = content;
            this.type = type;
        }
    }

    private final Set<String> identities = new HashSet<>();
    private final Map<String, Long> keyExpiry = new HashMap<>();
    private final Map<String, StoredObject> objects = new HashMap<>();

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Raw cognitoError(String type, String message) {
        return new Raw(400, Backend.JSON.createObjectNode().put("__type", type).put("message", message));
    }

    private static Raw s3Error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message + "</Message></Error>";
        return new Raw(status, xml.getBytes(StandardCharsets.UTF_8), "application/xml");
    }

    /** A Cognito identity call, named by its X-Amz-Target header ("AWSCognitoIdentityService.GetId"). */
    synchronized Raw identity(String target, JsonNode body) {
        String operation = target == null ? "" : target.substring(target.lastIndexOf('.') + 1);
        String pool = Backend.text(body, "IdentityPoolId"), id = Backend.text(body, "IdentityId");
        if (operation.equals("GetId") && pool != null) {
            // An identity id is the pool's region, a colon and a new id
            id = pool.split(":")[0] + ":" + UUID.randomUUID();
            identities.add(id);
            return new Raw(200, Backend.JSON.createObjectNode().put("IdentityId", id));
        }
        if (!operation.equals("GetCredentialsForIdentity")) return cognitoError("InvalidParameterException", "Unsupported call " + target);
        if (!identities.contains(id)) return cognitoError("ResourceNotFoundException", "Identity '" + id + "' not found.");
        String key = "ASIA" + random().substring(0, 16).toUpperCase();
        long expiry = System.currentTimeMillis() / 1000 + CREDENTIAL_SECONDS;
        keyExpiry.put(key, expiry * 1000);
        ObjectNode out = Backend.JSON.createObjectNode().put("IdentityId", id);
        out.putObject("Credentials").put("AccessKeyId", key).put("SecretKey", random())
                .put("SessionToken", random() + random()).put("Expiration", expiry);
        return new Raw(200, out);
    }

    /**
     * S3 PutObject of "bucket/key", signed with a key that Cognito handed out and that has not
     * expired; answers the ETag, the MD5 of the bytes, which the SDK checks against its own.
     */
    synchronized Raw put(String authorization, String path, byte[] content, String type, boolean chunked) {
        // Only the access key and its expiry are checked here; the signature and the session token
        // are never checked, whereas S3 rejects a request whose SigV4 signature does not match.
        Matcher key = ACCESS_KEY.matcher(authorization == null ? "" : authorization);
        Long expiry = key.find() ? keyExpiry.get(key.group(1)) : null;
        if (expiry == null || expiry < System.currentTimeMillis()) return s3Error(403, "AccessDenied", "Access Denied");
        byte[] object = chunked ? unchunk(content) : content;
        objects.put(path, new StoredObject(object, type));
        try {
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(object)));
            return new Raw(200, new byte[0], null).header("ETag", "\"" + md5 + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An object as it was put. */
    synchronized Raw get(String path) {
        StoredObject object = objects.get(path);
        return object == null ? s3Error(404, "NoSuchKey", "The specified key does not exist.")
                : new Raw(200, object.content, object.type);
    }

    /**
     * The payload of an aws-chunked body (SigV4 streaming): chunks of "size in hex;chunk-signature=..."
     * CRLF, the bytes, CRLF, up to a chunk of size 0.
     */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (end + 1 < body.length && (body[end] != '\r' || body[end + 1] != '\n')) end++;
            // The chunk-signature after the semicolon is dropped unchecked, whereas S3 checks each
            // chunk's signature, chained to the previous one.
            int size = Integer.parseInt(new String(body, at, end - at, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
