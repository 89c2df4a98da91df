/*
 * One Gson instance serves every call; Gson returns null for null or empty input and throws
 * JsonSyntaxException on malformed text.
 */
package app.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns JSON text into objects.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJsonToObj(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
