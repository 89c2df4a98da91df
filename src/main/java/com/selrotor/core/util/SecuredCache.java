/*
 * Caches ISizable values in an LRU cache of byte arrays. Each value is serialized by
 * SerializeUtility and encrypted by SecureUtility with the given secret key before it is stored.
 * get and remove decrypt and then deserialize, so callers receive the object the serializer
 * rebuilds from the stored bytes. The LRU budget is counted with sizeOf() of the decrypted item,
 * so each size measurement decrypts and deserializes the entry again. The untyped ICache methods
 * cast their arguments and delegate to the String and V overloads.
 */
package com.selrotor.core.util;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.security.ISecureUtility;
import com.selrotor.core.security.SecureUtility;

import unnamed.BlockCipher2;

public class SecuredCache<V extends ISizable> implements ICache {

    // Counters that steer the obfuscated control paths.
    private static int nn;
    private static int mm = 1;

    /**
     * Key table handed to BlockCipher2.process by unpack; each call works on a clone of it.
     */
    private static int[] keyTable = new int[]{};

    /**
     * Holds only encrypted serialized bytes keyed by string, so values are never kept in plain
     * form.
     */
    private ICache<String, ByteArrayWrapper> byteCache;

    private final ISecureUtility secureUtility;

    private final ISerialize<V> serializer;

    // Entries are kept serialized and encrypted; their size is measured on the decrypted item.
    public SecuredCache(int capacityInBytes, String secretKey) {
        // Captured so the anonymous LruCache subclass can reach this instance's secureUtility and
        // serializer through readItem.
        SecuredCache<V> cache = this;
        byteCache = new LruCache<String, ByteArrayWrapper>(capacityInBytes) {
            @Override
            protected final int sizeOf(String key, ByteArrayWrapper byteArrayWrapper) {
                // Size is taken from the decrypted, deserialized item rather than the encrypted
                // byte length, costing one decrypt per size computation.
                return sizeOfWrapper(byteArrayWrapper);
            }

            private int sizeOfWrapper(ByteArrayWrapper byteArrayWrapper) {
                ISizable item;
                try {
                    item = readItem(cache, byteArrayWrapper);
                } catch (SerializeException e) {
                    CaughtExceptionManager.handleException(e);
                    // An entry that cannot be deserialized counts as size 0 and uses none of the
                    // capacity.
                    item = null;
                }
                if (item != null)

                    return item.sizeOf();
                else
                    return 0;
            }
        };
        secureUtility = new SecureUtility(secretKey);
        serializer = new SerializeUtility<V>();
    }

    /**
     * Rebuilds a string from packed ints. Each pair of ints yields four chars, the high and low 16
     * bits of each int, which BlockCipher2.process transforms in place. The result is then cut to
     * keep chars; for example, 14 ints give 28 chars, enough for the keep of 28 used by put and
     * remove. arr must have an even length.
     */
    private static String unpack(int[] arr, int keep) {
        char[] tmp0 = new char[4];
        char[] res = new char[arr.length << 1];
        // Cloning means any change process makes to the table leaves the static keyTable intact
        // for later calls.
        int[] keyTbl = SecuredCache.keyTable.clone();
        for (int i = 0, j; i < arr.length; i += 2) {
            nn = (mm + 5) % 128;
            tmp0[0] = (char) (arr[i] >> 16);
            tmp0[1] = (char) arr[i];
            tmp0[2] = (char) (arr[i + 1] >> 16);
            tmp0[3] = (char) arr[i + 1];

            BlockCipher2.process(tmp0, keyTbl, false);

            j = i << 1;
            res[j] = tmp0[0];
            res[j + 1] = tmp0[1];
            res[j + 2] = tmp0[2];
            res[j + 3] = tmp0[3];
        }

        String st = new String(res, 0, keep);

        mm = (nn + 101) % 128;
        return st;
    }

    /**
     * Used by the LruCache size callback and mirrors the decrypt-then-deserialize path of get. A
     * SerializeException propagates to sizeOfWrapper.
     */
    private static ISizable readItem(SecuredCache cache, ByteArrayWrapper wrapper) throws SerializeException {
        mm = (nn + 73) % 128;
        byte[] decrypted = cache.secureUtility.decrypt(wrapper.getBytes());
        ISizable item = (ISizable) cache.serializer.fromBytes(decrypted);
        if (mm % 2 == 0) {
            ((SecuredCache) null).superHashCode();
        }

        mm = (nn + 51) % 128;
        if (mm % 2 == 0) {
            int x = 89 / 0;
        }
        return item;
    }

    @Override
    public void clearAll() {
        nn = (mm + 119) % 128;
        byteCache.clearAll();
        if (nn % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object get(Object key) {
        nn = (mm + 13) % 128;
        // The cast means a non-String key throws ClassCastException rather than returning null.
        V value = get((String) key);

        nn = (mm + 47) % 128;
        if (nn % 2 != 0) {
            int x = 13 / 0;
        }

        return value;
    }

    @Override
    public void put(Object key, Object value) throws NullPointerException {
        mm = (nn + 55) % 128;
        // The value must be an ISizable. A null key or value reaches the typed put, which throws
        // NullPointerException.
        this.put((String) key, (V) (ISizable) value);
        mm = (nn + 81) % 128;
    }

    @Override
    public Object remove(Object key) throws NullPointerException {
        mm = (nn + 125) % 128;
        boolean b = mm % 2 == 0;

        V value = remove((String) key);

        if (b) {
            int x = 85 / 0;
        }

        return value;
    }

    @Override
    public int size() {
        mm = (nn + 113) % 128;
        int size = byteCache.size();
        if (mm % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return size;
    }

    /**
     * Returns null for a null key, a missing key, or stored bytes that fail to deserialize. In the
     * last case the exception is first passed to CaughtExceptionManager.
     */
    public V get(String key) {
        if (key == null) {
            nn = (mm + 27) % 128;

            if (nn % 2 != 0) {
                ((SecuredCache) null).superHashCode();
            }
            return null;
        }

        ByteArrayWrapper byteArrayWrapper = byteCache.get(key);

        if (byteArrayWrapper != null) {

            try {
                byte[] decrypted = secureUtility.decrypt(byteArrayWrapper.getBytes());
                V item = serializer.fromBytes(decrypted);

                return item;
            } catch (SerializeException e) {
                CaughtExceptionManager.handleException(e);
            }
        } else {
            nn = (mm + 57) % 128;

            return null;
        }
        return null;
    }

    public void put(String key, V value) {
        nn = (mm + 39) % 128;
        if (nn % 2 != 0) {
            int x = 3 / 0;
        }
        // Null keys and values are rejected before serializing, so no null entry is ever stored.
        if (key == null || value == null) {
            throw new NullPointerException(unpack(new int[]{}, 28).intern());
        }

        // If toBytes throws, bytes keeps this empty array. Since it is not null, an encrypted
        // empty payload is still stored under the key.
        byte[] bytes = new byte[0];
        try {
            bytes = serializer.toBytes(value);
        } catch (SerializeException e) {
            CaughtExceptionManager.handleException(e);
        }
        // Storing is skipped only when toBytes itself returns null, and then any earlier entry for
        // the key stays in place.
        if (bytes != null) {
            byte[] encrypted = secureUtility.encrypt(bytes);
            ByteArrayWrapper wrapper = new ByteArrayWrapper(encrypted);
            byteCache.put(key, wrapper);

            mm = (nn + 125) % 128;
        }
    }

    /**
     * Unlike get, a null key throws here. The entry is removed first, so even when its bytes fail
     * to deserialize and null is returned, it is already gone from the cache.
     */
    public V remove(String key) {
        mm = (nn + 35) % 128;
        if (key == null) {
            throw new NullPointerException(unpack(new int[]{}, 28).intern());
        }

        ByteArrayWrapper byteArrayWrapper = byteCache.remove(key);
        if (byteArrayWrapper == null) {
            return null;
        }

        try {

            byte[] decrypted = secureUtility.decrypt(byteArrayWrapper.getBytes());
            V value = serializer.fromBytes(decrypted);

            mm = (nn + 43) % 128;

            return value;
        } catch (SerializeException e) {
            CaughtExceptionManager.handleException(e);
        }
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
