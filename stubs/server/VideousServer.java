/* Stand-in for the app's server, which can't be had here: one loopback port that serves the REST
 * routes of CoreAPIs and VideousAPIs and the socket.io events of the app's socket (netty-socketio,
 * which speaks the protocol of socket.io-client 1.0), and the Amazon calls of the profile-photo
 * upload once pointAws points the SDK here. State lives in Backend, Rooms and Aws. Start it with
 * main or new VideousServer().start(), and point the app's base URL (Constants.ServerBaseURL,
 * system property "videous.server") at url(). */
package server;

import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.regions.RegionUtils;
import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpContentDecompressor;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.ssl.OptionalSslHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import server.Backend.ApiError;
import server.Backend.User;

public final class VideousServer {

    private interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A REST answer sent as it is, without the {code, message, data} envelope. */
    static final class Raw {
        final int status;
        final byte[] content;
        final String type;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, JsonNode body) {
            this(status, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        Raw(int status, byte[] content, String type) {
            this.status = status;
            this.content = content;
            this.type = type;
        }

        Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One REST request: its user, the path's groups, headers, body and the server's base URL. */
    private static final class Call {
        User me;
        Matcher path;
        HttpHeaders headers;
        byte[] bytes;
        String body, contentType, baseUrl;

        String group(int i) {
            return path.group(i);
        }

        int number(int i) {
            return Backend.parseInt(path.group(i), 1);
        }

        Map<String, String> form() {
            Map<String, String> form = new HashMap<>();
            new QueryStringDecoder(body, false).parameters().forEach((k, v) -> form.put(k, v.get(0)));
            return form;
        }

        JsonNode json() throws ApiError {
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded"))
                return Backend.JSON.valueToTree(form());
            try {
                return body.isEmpty() ? Backend.JSON.createObjectNode() : Backend.JSON.readTree(body);
            } catch (java.io.IOException e) {
                throw new ApiError(Backend.MISSING_PARAMETERS, "Bad JSON");
            }
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            // The path is matched decoded: a room call's params come as "clientId%3Fa=1" (Retrofit
            // encodes the '?' of a path value), and the "?a=1" then stays out of the groups.
            this.path = Pattern.compile(path + "(?:\\?.*)?");
            this.open = open;
            this.handler = handler;
        }
    }

    private final Backend backend = new Backend(this::push);
    private final Rooms rooms = new Rooms(backend);
    private final Aws aws = new Aws();
    private final List<Route> routes = new ArrayList<>();
    private final Map<UUID, User> sessions = new ConcurrentHashMap<>();
    private SocketIOServer socket;
    private int port;
    private volatile SslContext tls;
    private static SslContext loopbackTls;

    public VideousServer() {
        open("POST", "/api/user/register", c -> backend.register(c.json()));
        open("GET", "/api/user/(phone|username|fb|device_id)/([^/]+)/existency", c -> backend.existency(c.group(1), c.group(2)));
        open("POST", "/api/token", c -> {
            ObjectNode token = backend.token(c.form());
            return token != null ? new Raw(200, token) : new Raw(400, Backend.JSON.createObjectNode()
                    .put("error", "invalid_grant").put("error_description", "Wrong credentials"));
        });
        on("GET", "/api/user/profile/([^/]+)", c -> backend.profile(c.me, c.group(1)));
        on("POST", "/api/user/profile/update", c -> backend.updateProfile(c.me, c.json()));
        on("POST", "/api/user/location/latest/update", c -> backend.updateLocation(c.me, c.json()));
        on("GET", "/api/messages/all/(\\d+)", c -> backend.conversations(c.me, c.number(1)));
        on("GET", "/api/messages/(\\d+)/([^/]+)/(\\d+)", c -> backend.messages(c.me, c.group(2), c.number(3)));
        on("POST", "/api/messages/([^/]+)/send", c -> backend.send(c.me, c.group(1), c.form()));
        on("POST", "/api/message/([^/]+)/delete", c -> backend.deleteMessage(c.me, c.group(1)));
        on("POST", "/api/conversation/(\\d+)/([^/]+)/(block|unblock)", c -> backend.block(c.me, c.group(2), c.group(3).equals("block")));
        on("POST", "/api/user/([^/]+)/report", c -> backend.reportProfile(c.me, c.group(1)));
        on("POST", "/api/search/(\\d+)", c -> backend.search(c.me, c.number(1), c.form().get("q")));
        on("GET", "/api/discover/users", c -> backend.liveUsers(c.me));
        on("GET", "/api/user/friends/requests/(\\d+)", c -> backend.friendRequests(c.me, c.number(1)));
        on("POST", "/api/user/([^/]+)/friends/(add|accept|decline|cancel|remove)", c -> backend.friendAction(c.me, c.group(1), c.group(2)));
        on("GET", "/api/user/([^/]+)/friends/(\\d+)", c -> backend.friends(c.me, c.group(1), c.number(2)));
        on("POST", "/api/user/([^/]+)/call", c -> backend.callUser(c.me, c.group(1)));
        on("POST", "/api/call/([^/]+)/mark/declined", c -> backend.declineCall(c.me, c.group(1), rooms));
        on("GET", "/api/calls/all/(\\d+)", c -> backend.callLog(c.me, c.number(1)));
        on("POST", "/api/test/stranger/([^/]+)/([^/]+)/search", c -> backend.searchStranger(c.me, c.group(1), c.group(2)));
        on("POST", "/api/stranger/stop/search", c -> backend.stopSearch(c.me));
        on("POST", "/api/transactions/spend/money", c -> backend.spendMoney(c.me, c.json()));
        on("POST", "/api/transactions/spend/gummies", c -> backend.spendGems(c.me, c.json()));
        on("POST", "/join/([^/?]+)", c -> new Raw(200, rooms.join(c.me, c.group(1), c.baseUrl)));
        on("POST", "/message/([^/]+)/([^/?]+)", c -> new Raw(200, rooms.message(c.me, c.group(1), c.group(2), c.body)));
        on("POST", "/leave/([^/]+)/([^/?]+)", c -> new Raw(200, rooms.leave(c.me, c.group(1), c.group(2))));
        on("POST", "/request/([^/]+)/([^/?]+)", c -> new Raw(200, rooms.request(c.me, c.group(1), c.group(2))));
        on("POST", "/api/webrtc/send[^/]*", c -> new Raw(200, rooms.send(c.me, c.json())));
        on("POST", "/refresh/availability/([^/?]+)", c -> new Raw(200, envelope(backend.refreshAvailability(c.me, c.group(1)))));
        // The profile picture that Glide loads (Utilities.getProfilePicUrl): where the app last put it
        open("GET", "/api/user/profile/([^/]+)/pic", c -> {
            String pic = backend.user(c.group(1)).profilePic;
            return pic == null ? new Raw(404, error(Backend.NOT_FOUND, "No picture")) : new Raw(302, new byte[0], null).header("Location", pic);
        });
        // Amazon's side of the profile photo upload (see pointAws): Cognito identity, then S3 path style
        open("POST", "/", c -> aws.identity(c.headers.get("X-Amz-Target"), c.json()));
        open("PUT", "/([^/]+/.+)", c -> aws.put(c.headers.get(HttpHeaderNames.AUTHORIZATION), c.group(1), c.bytes, c.contentType,
                c.headers.get("x-amz-content-sha256", "").startsWith("STREAMING-")));
        open("GET", "/([^/]+/.+)", c -> aws.get(c.group(1)));
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Binds a free loopback port and starts serving. */
    public VideousServer start() {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(0);
        // room for a profile photo, which the SDK puts whole up to its 5 MB part size
        config.setMaxHttpContentLength(8 << 20);
        config.setAuthorizationListener(data -> backend.byToken(data.getHttpHeaders().get("Authorization")) != null);
        socket = new SocketIOServer(config) {
            @Override
            protected void applyConnectionOptions(ServerBootstrap bootstrap) {
                super.applyConnectionOptions(bootstrap);
                ChannelHandler socketIo = bootstrap.config().childHandler();
                bootstrap.childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel channel) {
                        channel.pipeline().addLast(socketIo, new Splice());
                    }
                });
            }
        };
        socket.addConnectListener(client -> {
            User me = backend.byToken(client.getHandshakeData().getHttpHeaders().get("Authorization"));
            sessions.put(client.getSessionId(), me);
            backend.setOnline(me, true);
        });
        socket.addDisconnectListener(client -> {
            User me = sessions.remove(client.getSessionId());
            if (me != null && !sessions.containsValue(me)) backend.setOnline(me, false);
        });
        event("webrtc_message", (me, d) -> rooms.message(me, Backend.text(d, "roomId"), Backend.text(d, "clientId"), d.toString()));
        event("webrtc_leave", (me, d) -> rooms.leave(me, Backend.text(d, "roomId"), Backend.text(d, "clientId")));
        event("webrtc_request", (me, d) -> rooms.request(me, Backend.text(d, "roomId"), Backend.text(d, "clientId")));
        event("webrtc_send", rooms::send);
        event("refresh_availability", (me, d) -> envelope(backend.refreshAvailability(me, Backend.text(d, "username"))));
        event("call_status", (me, d) -> rooms.callStatus(me, Backend.text(d, "status")));
        ChannelFuture bound = (ChannelFuture) socket.startAsync().syncUninterruptibly();
        port = ((InetSocketAddress) bound.channel().localAddress()).getPort();
        return this;
    }

    public void stop() {
        socket.stop();
    }

    /** The base URL for the app: http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /**
     * Points the AWS SDK at this server for the profile photo: S3 at url() (the app's setting
     * videous.s3, which AppConstants reads once) and Cognito identity, in the region that the app's
     * credentials provider names, through the SDK's regions-file setting. The SDK calls Cognito
     * over HTTPS only, so this server then also answers TLS, with a certificate for 127.0.0.1 that
     * the JVM's trust store setting names.
     */
    public VideousServer pointAws() throws Exception {
        tls = loopbackTls();
        File regions = File.createTempFile("regions", ".xml");
        regions.deleteOnExit();
        Files.write(regions.toPath(), ("<XmlFile><Regions><Region><Name>ap-northeast-1</Name><Endpoint>"
                + "<ServiceName>cognito-identity</ServiceName><Http>false</Http><Https>true</Https>"
                + "<Hostname>127.0.0.1:" + port + "</Hostname></Endpoint></Region></Regions></XmlFile>")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("videous.s3", url());
        System.setProperty(SDKGlobalConfiguration.REGIONS_FILE_OVERRIDE_SYSTEM_PROPERTY, regions.getPath());
        RegionUtils.init();
        return this;
    }

    /** A self-signed certificate for 127.0.0.1, made once by the JDK's keytool; the JVM trusts it. */
    private static synchronized SslContext loopbackTls() throws Exception {
        if (loopbackTls != null) return loopbackTls;
        File store = File.createTempFile("loopback", ".p12");
        store.delete();
        store.deleteOnExit();
        String password = UUID.randomUUID().toString();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-keystore", store.getPath(),
                "-storepass", password).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password.toCharArray());
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        // The JVM makes its default TLS context once: one made earlier in this JVM is replaced.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        return loopbackTls = SslContextBuilder.forServer(managers).sslProvider(SslProvider.JDK).build();
    }

    /** A purchase that the store made; only a test's own call records one. */
    public void recordPurchase(String purchaseToken, String productId) {
        backend.recordPurchase(purchaseToken, productId);
    }

    private interface EventHandler {
        JsonNode handle(User me, JsonNode data) throws ApiError;
    }

    /** A socket event from the app; its acknowledgement carries {"state", "payload": the answer}. */
    @SuppressWarnings("rawtypes")
    private void event(String name, EventHandler handler) {
        socket.addEventListener(name, Map.class, (SocketIOClient client, Map data, AckRequest ack) -> {
            JsonNode answer;
            try {
                answer = handler.handle(sessions.get(client.getSessionId()), Backend.JSON.valueToTree(data));
            } catch (ApiError e) {
                answer = error(e.code, e.getMessage());
            }
            if (ack.isAckRequested()) {
                ObjectNode reply = Backend.JSON.createObjectNode().put("state", "success");
                reply.set("payload", answer);
                ack.sendAckData(reply);
            }
        });
    }

    /** Sends a notification to each socket of the user; an acknowledged one counts as delivered. */
    private void push(User to, ObjectNode notification) {
        long id = notification.get("id").asLong();
        sessions.forEach((session, user) -> {
            SocketIOClient client = user == to ? socket.getClient(session) : null;
            if (client != null) client.sendEvent("notification", new AckCallback<Object>(Object.class, 5) {
                @Override
                public void onSuccess(Object result) {
                    backend.delivered(id);
                }
            }, notification);
        });
    }

    private static ObjectNode envelope(Object data) {
        ObjectNode out = Backend.JSON.createObjectNode().put("code", 0).put("message", "OK");
        out.set("data", Backend.JSON.valueToTree(data));
        return out;
    }

    private static ObjectNode error(int code, String message) {
        ObjectNode out = Backend.JSON.createObjectNode().put("code", code).put("message", message);
        out.putNull("data");
        return out;
    }

    private Raw answer(FullHttpRequest request) {
        QueryStringDecoder uri = new QueryStringDecoder(request.uri());
        for (Route route : routes) {
            Matcher m = route.path.matcher(uri.path());
            if (!route.method.equals(request.method().name()) || !m.matches()) continue;
            Call call = new Call();
            call.path = m;
            call.bytes = ByteBufUtil.getBytes(request.content());
            call.body = new String(call.bytes, StandardCharsets.UTF_8);
            call.headers = request.headers();
            call.contentType = request.headers().get(HttpHeaderNames.CONTENT_TYPE);
            call.baseUrl = "http://" + request.headers().get(HttpHeaderNames.HOST, "127.0.0.1:" + port);
            call.me = backend.byToken(request.headers().get(HttpHeaderNames.AUTHORIZATION));
            if (call.me == null && !route.open) return new Raw(401, error(Backend.NOT_FOUND, "Unauthorized"));
            try {
                Object result = route.handler.handle(call);
                return result instanceof Raw ? (Raw) result : new Raw(200, envelope(result));
            } catch (ApiError e) {
                return new Raw(200, error(e.code, e.getMessage()));
            }
        }
        return new Raw(404, error(Backend.NOT_FOUND, "No route " + request.method() + " " + uri.path()));
    }

    /**
     * Joins the REST side into each connection once socket.io has set up its handlers: the app
     * gzips its request bodies, and REST requests are answered before socket.io sees them.
     */
    private final class Splice extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRegistered(ChannelHandlerContext ctx) {
            ChannelPipeline pipeline = ctx.pipeline();
            pipeline.addAfter(SocketIOChannelInitializer.HTTP_REQUEST_DECODER, "inflate", new HttpContentDecompressor());
            pipeline.addBefore(SocketIOChannelInitializer.PACKET_HANDLER, "rest", new RestHandler());
            if (tls != null) pipeline.addFirst("tls", new OptionalSslHandler(tls));
            pipeline.remove(this);
            ctx.fireChannelRegistered();
        }
    }

    /** Answers the REST routes; hands socket.io's own requests on. */
    private final class RestHandler extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest) || ((FullHttpRequest) msg).uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest request = (FullHttpRequest) msg;
            try {
                Raw raw = answer(request);
                FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                        HttpResponseStatus.valueOf(raw.status), Unpooled.wrappedBuffer(raw.content));
                if (raw.type != null) response.headers().set(HttpHeaderNames.CONTENT_TYPE, raw.type);
                raw.headers.forEach(response.headers()::set);
                HttpUtil.setContentLength(response, response.content().readableBytes());
                boolean keepAlive = HttpUtil.isKeepAlive(request);
                HttpUtil.setKeepAlive(response, keepAlive);
                ChannelFuture written = ctx.writeAndFlush(response);
                if (!keepAlive) written.addListener(ChannelFutureListener.CLOSE);
            } finally {
                request.release();
            }
        }
    }

    /** Starts the server and serves until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        VideousServer server = new VideousServer().start();
        System.out.println("Videous server on " + server.url());
        new CountDownLatch(1).await();
    }
}
