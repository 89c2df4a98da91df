/*
 * Unchecked exception that carries only a caller-supplied detail message, so callers need no
 * throws clause.
 */
package app.ads;

public class ConfigException extends RuntimeException {


    public ConfigException(String detailMessage) {
        super(detailMessage);
    }

}
