/*
 * Holds per-session user metadata: a custom key store, an internal key store and a user id, with
 * the id written to a file store in the background. create fills all three from the session's
 * stored files, while the plain constructor starts them empty. setUserId marks the id as unsaved
 * and queues a task. Under the same lock, that task takes the id and clears the mark, then writes
 * outside the lock. As a result, several quick updates can end in one write of the newest id.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class UserMetadata {

    private final KeyStore customKeys = new KeyStore(false);
    private final KeyStore internalKeys = new KeyStore(true);
    /**
     * A true mark means the held id has not been written to the file store yet.
     */
    private final AtomicMarkableReference<String> userIdRef =
            new AtomicMarkableReference<>(null, false);

    private final String sessionId;
    private final MetadataFileStore fileStore;
    private final BackgroundExecutor backgroundExecutor;

    public UserMetadata(String sessionId, MetadataConfig config,
                        BackgroundExecutor backgroundExecutor) {
        this.sessionId = sessionId;
        this.fileStore = new MetadataFileStore(config);
        this.backgroundExecutor = backgroundExecutor;
    }

    public static UserMetadata create(
            String sessionId, MetadataConfig config, BackgroundExecutor backgroundExecutor) {

        // A separate file store built from the same config is used only for reading, and the
        // instance keeps its own for writes.
        MetadataFileStore fileStore = new MetadataFileStore(config);

        UserMetadata userMetadata = new UserMetadata(sessionId, config, backgroundExecutor);
        userMetadata.customKeys.reference.getReference().setKeys(fileStore.readKeys(sessionId,
                /* isInternalKeys= */ false));
        userMetadata.internalKeys.reference.getReference().setKeys(fileStore.readKeys(sessionId,
                /* isInternalKeys= */ true));
        // The id loaded from file starts unmarked, since it is already stored.
        userMetadata.userIdRef.set(fileStore.readUserId(sessionId), false);
        return userMetadata;
    }

    public static String sanitizeId(String message, MetadataConfig config) {
        MetadataFileStore fileStore = new MetadataFileStore(config);
        // Reads the user id stored under the given string, treated as a session id, through a
        // fresh file store.
        return fileStore.readUserId(message);
    }

    private Object persistUserId() throws Exception {
        persistIfMarked();
        // Returns null only so the method fits the Callable the executor is given.
        return null;
    }

    private void persistIfMarked() {

        final String userIdStr;
        boolean mustPersist = false;

        synchronized (userIdRef) {
            // Read userIdRef within synchronized block so that both the persisting value and the
            // unmarking of userIdRef are atomic operations
            if (userIdRef.isMarked()) {
                userIdStr = getUserId();
                // Taking the id and clearing the mark together means a setUserId that lands after
                // this point marks again, and its own queued task writes it.
                userIdRef.set(userIdStr, false);
                mustPersist = true;
            } else {
                userIdStr = null;
            }
        }

        if (mustPersist) {
            // The write runs outside the lock, so setUserId is never blocked by file I/O.
            fileStore.writeUserId(sessionId, userIdStr);
        }
    }

    public Map<String, String> getCustomKeys() {
        return customKeys.getKeys();
    }

    public Map<String, String> getInternalKeys() {
        return internalKeys.getKeys();
    }

    /**
     * @return the current user ID, or null if one has not been set.
     */
    public String getUserId() {
        return userIdRef.getReference();
    }

    public void setUserId(String identifier) {
        String sanitizedId = KeyValueBlock.sanitizeString(identifier, 1024);
        synchronized (userIdRef) {
            if (com.google.firebase.crashlytics.internal.common.a.z(sanitizedId, userIdRef.getReference())) {
                return;
            }
            // The mark is set under the lock that persistIfMarked also holds, so a new id is
            // picked up either by a task already queued or by the one submitted below.
            userIdRef.set(sanitizedId, /* newMark= */ true);
        }

        // Each id change that passes the check above queues one persist task. A task that finds
        // the mark already cleared writes nothing.
        backgroundExecutor.submit(this::persistUserId);
    }

    private class KeyStore {

        private final AtomicReference<Callable<Void>> callbackRef = new AtomicReference<>(null);

        final AtomicMarkableReference<KeyValueBlock> reference;
        private final boolean internal;

        public KeyStore(boolean internal) {
            this.internal = internal;
            // The internal flag only changes the second KeyValueBlock argument, 8192 instead of
            // 1024, while both stores pass 64 as the first.
            int keyLength = internal ? 8192 : 1024;
            KeyValueBlock keyValueBlock = new KeyValueBlock(64, keyLength);
            // The block starts unmarked, and create later fills it with keys read from file.
            reference = new AtomicMarkableReference<>(keyValueBlock, false);
        }

        public Map<String, String> getKeys() {
            return reference.getReference().getKeys();
        }
    }
}
