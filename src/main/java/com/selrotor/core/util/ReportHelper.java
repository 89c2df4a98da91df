/*
 * Converts a Map into a Fuj object, recursively turning nested maps into Fuj objects and iterables
 * into FujArr arrays. to walks the map's keys and stores each value under the key's toString()
 * text after passing it through wrap. wrap decides per value whether to keep it, convert it, or
 * replace it with null. Boxed primitives, strings and existing Fuj or FujArr values are meant to
 * pass through. Other objects are kept as their toString() text only when their class's package
 * name starts with a decoded prefix; otherwise they become null.
 */
package com.selrotor.core.util;

import com.selrotor.core.io.fuj.Fuj;
import com.selrotor.core.io.fuj.FujArr;
import com.selrotor.core.io.fuj.FujException;

import java.util.Iterator;
import java.util.Map;

public class ReportHelper {

    // Counters that steer the obfuscated control paths.
    private static int n;
    private static int m = 1;

    private static long mask = -4893819209643139711L;

    private static char[] table = {};

    // Decodes an obfuscated string from the character table.
    private static String decode(int length, char c, int offset) {
        n = (m + 23) % 128;
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            n = (m + 103) % 128;
            if (n % 2 == 0) {
                chars[i] = (char) (table[offset + i] ^ i * mask ^ c);
                i++;
            } else {
                chars[i] = (char) (table[offset >>> i] * (i - mask) + c);
                i += 57;
            }
        }
        return new String(chars);
    }

    /**
     * A new Fuj is built on each call. Keys are turned into names with toString(), so a null key
     * throws NullPointerException at name.toString().
     */
    public static Fuj to(Map map) throws FujException, OutOfMemoryError {
        Fuj fuj = new Fuj();

        Iterator iterator = map.keySet().iterator();

        n = (m + 123) % 128;

        while (iterator.hasNext()) {
            n = (m + 21) % 128;

            Object name = iterator.next();
            // Each value is normalized by wrap before it is stored, so nested maps and collections
            // are converted recursively.
            fuj.p(name.toString(), wrap(map.get(name)));
        }

        return fuj;
    }

    /**
     * Returns the value to store for one entry. null stays null, Fuj and FujArr are kept,
     * iterables become FujArr, and maps become Fuj. Boxed primitives and strings are returned as
     * is, and any other object becomes either its toString() text or null.
     */
    private static Object wrap(Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof FujArr || object instanceof Fuj) {
            return object;
        } else if (object.equals(null)) {
            n = (m + 93) % 128;
            if (n % 2 != 0) {
                int x = 4 / 0;
            }
            return object;
        }

        // Any Exception raised while converting an iterable or map makes the whole value null
        // instead of propagating. This includes a FujException from a nested to call.
        try {
            if (object instanceof Iterable) {
                FujArr arr = new FujArr();
                // Items are wrapped one by one, so a list of maps becomes a FujArr of Fuj objects.
                for (Object item : (Iterable) object)
                    arr.put(wrap(item));
                return arr;
            } else if (object instanceof Map) {
                m = (n + 23) % 128;
                if (m % 2 != 0) {
                    return to((Map) object);
                }
                Fuj fuj = to((Map) object);
                int x = 81 / 0;
                return fuj;
            }
        } catch (Exception e) {
            return null;
        }

        // Boolean, Byte, Character, Double, Float, Integer, Long, Short and String are the types
        // these checks let through to the final return.
        if (!(object instanceof Boolean ||
                object instanceof Byte ||
                object instanceof Character ||
                object instanceof Double)) {

            n = (m + 93) % 128;
            if (!(object instanceof Float)) {
                m = (n + 35) % 128;
                if (m % 2 == 0) {
                    boolean isInteger = object instanceof Integer;
                    int length = ((Object[]) null).length;
                    if (isInteger) {
                        return object;
                    }
                } else if (object instanceof Integer) {
                    return object;
                }

                m = (n + 87) % 128;
                // Any remaining type is filtered by the package of its class. If getPackage()
                // returns null, for a class in the default package, getName() throws and the catch
                // turns the value into null.
                if (!(object instanceof Long) && !(object instanceof Short) && !(object instanceof String)) {
                    try {
                        if (!object.getClass().getPackage().getName().startsWith(decode(5, '\0', 0).intern())) {
                            return null;
                        }
                    } catch (Exception e) {
                        return null;
                    }

                    m = (n + 31) % 128;
                    String text;
                    // An accepted object is stored as its toString() text, and a toString() that
                    // throws yields null.
                    try {
                        if (m % 2 != 0) {
                            return object.toString();
                        }
                        text = object.toString();
                    } catch (Exception e) {
                        return null;
                    }

                    try {
                        int length = ((Object[]) null).length;
                        return text;
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }

        return object;
    }
}
