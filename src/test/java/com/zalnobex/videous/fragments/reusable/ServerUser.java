package com.zalnobex.videous.fragments.reusable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Another account on the replacement server, acting over plain HTTP: the other side of the
 * signed-in user's friend requests, chats and calls.
 */
final class ServerUser {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private final String url;
    final String username;
    final String name;
    private final String token;
    String id;

    /** Registers a new account named after its username ("bob1" is "Bob1"). */
    ServerUser(String url, String username) throws IOException {
        this(url, username, true);
    }

    /** register false signs in to an account that the app registered. */
    ServerUser(String url, String username, boolean register) throws IOException {
        this.url = url;
        this.username = username;
        name = username.substring(0, 1).toUpperCase() + username.substring(1);
        if (register) {
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            body.addProperty("name", name);
            body.addProperty("password", "secret");
            id = data(call(new Request.Builder().url(url + "/api/user/register")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())))).getAsJsonObject().get("_id").getAsString();
        }
        token = call(new Request.Builder().url(url + "/api/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", username).add("password", "secret").build()))
                .get("access_token").getAsString();
    }

    /** A POST with form fields given as name, value, name, value, ...; answers the envelope's data. */
    JsonElement post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return data(call(new Request.Builder().url(url + path).header("Authorization", "Bearer " + token).post(form.build())));
    }

    JsonElement get(String path) throws IOException {
        return data(call(new Request.Builder().url(url + path).header("Authorization", "Bearer " + token)));
    }

    private static JsonObject call(Request.Builder request) throws IOException {
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonElement data(JsonObject envelope) {
        if (!envelope.has("data") || envelope.get("data").isJsonNull())
            throw new IllegalStateException(envelope.toString());
        return envelope.get("data");
    }
}
