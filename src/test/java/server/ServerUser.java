/*
 * Stands up a second account against the server with plain OkHttp. The public constructor
 * registers and then signs in, while signIn only signs in. Every later post, postJson or get
 * carries the bearer token got there. All requests pass through call, which adds the Authorization
 * header once a token exists and parses the whole reply as one JSON object. data then unwraps the
 * envelope, throwing with the reply's text when data is missing or null.
 */
package server;

import com.google.gson.Gson;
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
 * Another account on the replacement server, acting over plain HTTP as another device would: the
 * other side of the signed-in user's friend requests, chats and calls.
 */
public class ServerUser {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private final String url;
    public final String username;
    public final String name;
    /**
     * Still null while the constructor registers and asks for the token, so call sends those first
     * requests without an Authorization header.
     */
    private final String token;
    public String id;

    /**
     * Registers a new account named after its username ("bob1" is "Bob1"), with any further fields
     * of the registration given as name, value, ... (such as "gender", 2).
     */
    public ServerUser(String url, String username, Object... fields) throws IOException {
        this(url, username, registration(fields));
    }

    /** Signs in to an account that the app registered. */
    public static ServerUser signIn(String url, String username) throws IOException {
        // The cast is needed because a bare null would match both this constructor and the varargs
        // one, which the compiler rejects as ambiguous; a null registration then skips
        // registering.
        return new ServerUser(url, username, (JsonObject) null);
    }

    private ServerUser(String url, String username, JsonObject registration) throws IOException {
        this.url = url;
        this.username = username;
        name = username.substring(0, 1).toUpperCase() + username.substring(1);
        if (registration != null) {
            // Added after the caller's fields, so these replace any given under the same names;
            // the fixed password is the one every sign-in sends.
            registration.addProperty("username", username);
            registration.addProperty("name", name);
            registration.addProperty("password", "secret");
            id = data(postJson("/api/user/register", registration.toString())).getAsJsonObject().get("_id").getAsString();
        }
        // The token reply is read whole, not through data, so access_token must sit at its top
        // level; without it get gives null and getAsString throws NullPointerException.
        token = call(new Request.Builder().url(url + "/api/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", username).add("password", "secret").build()))
                .get("access_token").getAsString();
    }

    private static JsonObject registration(Object... fields) {
        JsonObject registration = new JsonObject();
        // Reads pairs: ("gender", 2) adds gender as the JSON number 2; an odd count throws
        // ArrayIndexOutOfBoundsException at fields[i + 1], and a name that isn't a String throws
        // ClassCastException.
        for (int i = 0; i < fields.length; i += 2) registration.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        return registration;
    }

    /** A POST with form fields given as name, value, name, value, ...; answers the envelope's data. */
    public JsonElement post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return data(call(new Request.Builder().url(url + path).post(form.build())));
    }

    /** A POST with a JSON body; answers the whole reply (an envelope, or a call room's answer). */
    public JsonObject postJson(String path, String json) throws IOException {
        return call(new Request.Builder().url(url + path).post(RequestBody.create(MediaType.get("application/json"), json)));
    }

    public JsonElement get(String path) throws IOException {
        return data(call(new Request.Builder().url(url + path)));
    }

    private JsonObject call(Request.Builder request) throws IOException {
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonElement data(JsonObject envelope) {
        // A reply of {"data": null} fails here too, and the exception's message is the whole
        // reply, so a failing test shows the server's answer.
        if (!envelope.has("data") || envelope.get("data").isJsonNull())
            throw new IllegalStateException(envelope.toString());
        return envelope.get("data");
    }
}
