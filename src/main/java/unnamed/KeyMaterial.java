/*
 * Holds an encryption key and a MAC key; the getters return the stored arrays themselves, not
 * copies.
 */
package unnamed;

final class KeyMaterial {
    private final byte[] encryptionKey;
    private final byte[] macKey;

    KeyMaterial(byte[] encryptionKey, byte[] macKey) {
        this.encryptionKey = encryptionKey;
        this.macKey = macKey;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public byte[] getMacKey() {
        return macKey;
    }
}
