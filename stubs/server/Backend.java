/* Stand-in for the app's backend (its state and rules): accounts and tokens, profiles, friends,
 * conversations and messages, calls, the stranger queue, gems and purchases. It keeps everything in
 * memory; each answer is computed from what the app sends. The HTTP and socket.io sides are in
 * VideousServer, the call rooms in Rooms. */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

final class Backend {

    static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Status codes of the envelope: those of the app's StatusCodes, -33 for a stranger search that
     * goes on (CameraPresenter), and this server's own -15 for too few gems.
     */
    static final int NOT_FOUND = -1, PRIVATE_CONTENT = -2, USER_EXISTS = -5, MISSING_PARAMETERS = -6,
            SEARCHING = -33, NOT_ENOUGH_GEMS = -15;
    static final int PAGE = 20, FREE_MESSAGES = 5, REGION_PRICE = 900, TOKEN_SECONDS = 3600;
    /** A live user's talk: its price in gems and its length in seconds. */
    static final int LIVE_PRICE = 10, LIVE_SECONDS = 60;
    static final long VIP_MILLIS = 30L * 24 * 3600 * 1000, AVAILABLE_MILLIS = 5 * 60 * 1000;

    /** Raised by a route: the envelope carries its code and message. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Hands a push notification to the user's socket (see VideousServer). */
    interface Notifier {
        void push(User to, ObjectNode notification);
    }

    static final class User {
        String id, username, name, credential, registrar, uid, phone, email, about, location, fcm, profilePic;
        int gender = -1, userType, gummyBears, usernameChanges;
        long birthday, vip, availableAt;
        int score;
        boolean mobileVerified;
        final List<String> regions = new ArrayList<>();
        final Set<String> blocked = new HashSet<>();
        final List<ObjectNode> notifications = new ArrayList<>();
    }

    static final class Friendship {
        final User friender, friended;
        boolean accepted;

        Friendship(User friender, User friended) {
            this.friender = friender;
            this.friended = friended;
        }
    }

    static final class Message {
        String id, text, extra;
        User from, to;
        int type;
        long createdAt;
        boolean read;
    }

    static final class Call {
        String id, state = "calling";
        User caller, callee;
        long createdAt;

        User other(User me) {
            return me == caller ? callee : caller;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Friendship> friendships = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Integer> freeMessagesLeft = new HashMap<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final Map<User, String[]> waiting = new LinkedHashMap<>();
    private final Map<String, String> purchases = new HashMap<>();
    private final Set<User> online = new HashSet<>();
    private final Set<Long> delivered = new HashSet<>();
    private final Notifier notifier;
    private long ids, notificationIds;

    Backend(Notifier notifier) {
        this.notifier = notifier;
    }

    private String newId() {
        return String.format("%024x", ++ids);
    }

    // ---- accounts and tokens

    synchronized User byToken(String authorization) {
        if (authorization == null) return null;
        // "Bearer <token>" from the app's interceptor, or the bare token from the SDK's
        String token = authorization.substring(authorization.lastIndexOf(' ') + 1);
        Long expiry = tokenExpiry.get(token);
        return expiry != null && expiry > System.currentTimeMillis() ? accessTokens.get(token) : null;
    }

    /** The user that a caller names, by id or by username. */
    synchronized User user(String idOrUsername) throws ApiError {
        User byId = users.get(idOrUsername);
        return byId != null ? byId : find(named(idOrUsername));
    }

    /** Matches the account of a username, whatever its case. */
    private static Predicate<User> named(String username) {
        return u -> u.username.equalsIgnoreCase(username);
    }

    private User find(Predicate<User> test) throws ApiError {
        for (User u : users.values()) if (test.test(u)) return u;
        throw new ApiError(NOT_FOUND, "User not found");
    }

    synchronized ObjectNode register(JsonNode body) throws ApiError {
        String username = text(body, "username");
        String credential = text(body, "password") != null ? text(body, "password") : text(body, "access_token");
        if (username == null || credential == null) throw new ApiError(MISSING_PARAMETERS, "Username and password are needed");
        if (users.values().stream().anyMatch(named(username))) throw new ApiError(USER_EXISTS, "Username already taken");
        User u = new User();
        u.id = newId();
        u.username = username;
        u.credential = credential;
        u.name = text(body, "name") != null ? text(body, "name") : username;
        u.uid = text(body, "uid");
        u.registrar = text(body, "registrar");
        u.phone = text(body, "phoneNumber");
        u.profilePic = text(body, "profilePic");
        u.gender = body.path("gender").asInt(-1);
        // A host's account is made outside the app, which never sends a userType (1 is a live user)
        u.userType = body.path("userType").asInt(0);
        if (body.path("bday").isObject()) u.birthday = millis(body.path("bday"));
        users.put(u.id, u);
        ObjectNode out = userData(u, u);
        out.put("_id", u.id);
        out.putObject("name").put("fullName", u.name);
        return out;
    }

    /** A birthday as the app sends it: day, month (from 0, as its Calendar and date picker give it) and year, at UTC midnight. */
    static long millis(JsonNode day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(day.path("year").asInt(), day.path("month").asInt(), day.path("day").asInt(1));
        return c.getTimeInMillis();
    }

    /** Which account a phone number, username, Facebook id or device id belongs to. */
    synchronized ObjectNode existency(String kind, String key) throws ApiError {
        User u;
        switch (kind) {
            case "phone":
                u = find(x -> x.phone != null && x.phone.replace("+", "").equals(key.replace("+", "")));
                break;
            case "username":
                u = user(key);
                break;
            case "device_id":
                u = find(x -> key.equals(x.uid) && "guest".equals(x.registrar));
                break;
            default:
                u = find(x -> key.equals(x.uid) && !"guest".equals(x.registrar));
        }
        return JSON.createObjectNode().put("username", u.username).put("m", u.mobileVerified);
    }

    /** The OAuth-style token grant: null when the credentials don't fit. */
    synchronized ObjectNode token(Map<String, String> form) {
        User u = null;
        if ("password".equals(form.get("grant_type"))) {
            for (User x : users.values())
                if (named(form.get("username")).test(x) && x.credential.equals(form.get("password"))) u = x;
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            u = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
        }
        if (u == null) return null;
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, u);
        tokenExpiry.put(access, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        refreshTokens.put(refresh, u);
        return JSON.createObjectNode().put("access_token", access).put("token_type", "Bearer")
                .put("expires_in", TOKEN_SECONDS).put("refresh_token", refresh);
    }

    // ---- profiles

    /** A user's profile; the own profile also holds the private fields, another's the friendship with it. */
    synchronized ObjectNode profile(User me, String username) throws ApiError {
        User u = user(username);
        ObjectNode out = JSON.createObjectNode().put("id", u.id).put("username", u.username).put("name", u.name)
                .put("about", u.about).put("gender", u.gender).put("location", u.location).put("score", u.score)
                .put("birthday", u.birthday).put("userType", u.userType).put("availability", isAvailable(u) ? 1 : 0)
                .put("friends_count", friendsOf(u).size()).put("blocked", me.blocked.contains(u.id));
        if (u == me) {
            out.put("phoneNumber", u.phone).put("email", u.email).put("gummy_bears", u.gummyBears).put("vip", u.vip)
                    .put("friend_request_count", friendships.values().stream().filter(f -> !f.accepted && f.friended == me).count());
            u.regions.forEach(out.putArray("region")::add);
            out.putObject("friendship").put("state", 0);
        } else {
            out.set("friendship", friendship(me, u));
        }
        return out;
    }

    /** Applies the fields that are sent and tells which of them changed. */
    synchronized ObjectNode updateProfile(User me, JsonNode body) throws ApiError {
        String username = text(body, "username");
        boolean rename = username != null && !username.equalsIgnoreCase(me.username);
        if (rename) {
            if (users.values().stream().anyMatch(named(username))) throw new ApiError(USER_EXISTS, "Username already taken");
            // A new username takes VIP or a paid change
            if (me.vip < System.currentTimeMillis()) {
                if (me.usernameChanges == 0) throw new ApiError(PRIVATE_CONTENT, "Make a payment to change Username");
                me.usernameChanges--;
            }
        }
        ObjectNode out = JSON.createObjectNode();
        out.put("name_changed", changed(body, "name", me.name));
        out.put("fcm_changed", changed(body, "fcm", me.fcm));
        out.put("profile_pic_changed", changed(body, "profile", me.profilePic));
        out.put("email_changed", changed(body, "email", me.email));
        out.put("about_changed", changed(body, "about", me.about));
        out.put("phone_changed", changed(body, "phone", me.phone));
        out.put("gender_changed", body.hasNonNull("gender") && body.get("gender").asInt() != me.gender);
        out.put("dob_changed", body.path("dob").isObject() && millis(body.get("dob")) != me.birthday);
        if (body.hasNonNull("name")) me.name = text(body, "name");
        if (body.hasNonNull("fcm")) me.fcm = text(body, "fcm");
        if (body.hasNonNull("profile")) me.profilePic = text(body, "profile");
        if (body.hasNonNull("email")) me.email = text(body, "email");
        if (body.hasNonNull("about")) me.about = text(body, "about");
        if (body.hasNonNull("phone")) me.phone = text(body, "phone");
        if (username != null) me.username = username;
        if (body.hasNonNull("gender")) me.gender = body.get("gender").asInt();
        if (body.path("dob").isObject()) me.birthday = millis(body.get("dob"));
        return out;
    }

    synchronized String updateLocation(User me, JsonNode body) {
        me.location = text(body, "country") != null ? text(body, "country") : me.location;
        return "Location updated";
    }

    /** A user as another user sees it in lists. */
    ObjectNode userData(User u, User viewer) {
        return JSON.createObjectNode().put("id", u.id).put("username", u.username).put("fullName", u.name)
                .put("location", u.location).put("availability", isAvailable(u) ? 1 : 0)
                .put("friends_count", friendsOf(u).size()).put("gummy_bears", u == viewer ? u.gummyBears : 0)
                .put("profile_pic", u.profilePic);
    }

    private boolean isAvailable(User u) {
        return online.contains(u) || System.currentTimeMillis() - u.availableAt < AVAILABLE_MILLIS;
    }

    synchronized String refreshAvailability(User me, String username) throws ApiError {
        if (!me.username.equalsIgnoreCase(username)) throw new ApiError(PRIVATE_CONTENT, "Not your account");
        me.availableAt = System.currentTimeMillis();
        return "Availability refreshed";
    }

    /** Users whose name or username holds the query, as search results of type 0 (a user). */
    synchronized List<JsonNode> search(User me, int page, String q) {
        List<JsonNode> found = new ArrayList<>();
        String query = q == null ? "" : q.toLowerCase();
        for (User u : users.values())
            if (u != me && (u.username.toLowerCase().contains(query) || u.name.toLowerCase().contains(query)))
                found.add(JSON.createObjectNode().put("type", 0).put("id", u.id).put("title", u.name).put("subtitle", u.username));
        return page(found, page);
    }

    /** The other users who are on line now or said lately that they are available, with their talk's price. */
    synchronized List<JsonNode> liveUsers(User me) {
        List<JsonNode> live = new ArrayList<>();
        for (User u : users.values())
            if (u != me && isAvailable(u))
                live.add(userData(u, me).put("gems_per_talk", LIVE_PRICE).put("talk_time", LIVE_SECONDS));
        return page(live, 1);
    }

    synchronized ObjectNode reportProfile(User me, String username) throws ApiError {
        return friendship(me, user(username));
    }

    // ---- friends

    private static String pair(User a, User b) {
        return a.id.compareTo(b.id) < 0 ? a.id + ":" + b.id : b.id + ":" + a.id;
    }

    private List<Friendship> friendsOf(User u) {
        List<Friendship> out = new ArrayList<>();
        for (Friendship f : friendships.values()) if (f.accepted && (f.friender == u || f.friended == u)) out.add(f);
        return out;
    }

    private boolean friends(User a, User b) {
        Friendship f = friendships.get(pair(a, b));
        return f != null && f.accepted;
    }

    /** 1 friends, 2 request sent by me, 3 request received, 4 not friends. */
    private int friendState(User me, User other) {
        Friendship f = friendships.get(pair(me, other));
        return f == null ? 4 : f.accepted ? 1 : f.friender == me ? 2 : 3;
    }

    private ObjectNode friendship(User me, User other) {
        Friendship f = friendships.get(pair(me, other));
        ObjectNode out = JSON.createObjectNode().put("state", friendState(me, other));
        out.set("friender", userData(f == null ? me : f.friender, me));
        out.set("friended", userData(f == null ? other : f.friended, me));
        return out;
    }

    synchronized JsonNode friendAction(User me, String username, String action) throws ApiError {
        User other = user(username);
        if (other == me) throw new ApiError(PRIVATE_CONTENT, "That is you");
        String key = pair(me, other);
        Friendship f = friendships.get(key);
        switch (action) {
            case "add":
                if (f == null) friendships.put(key, new Friendship(me, other));
                else if (f.friended == me) f.accepted = true;
                return friendship(me, other);
            case "accept":
                if (f == null || f.friended != me) throw new ApiError(NOT_FOUND, "No friend request from " + username);
                f.accepted = true;
                return friendship(me, other);
            case "decline":
            case "cancel":
                if (f == null || f.accepted || (f.friended == me) != action.equals("decline"))
                    throw new ApiError(NOT_FOUND, "No friend request");
                friendships.remove(key);
                return JSON.getNodeFactory().textNode(action.equals("decline") ? "Friend request declined" : "Friend request cancelled");
            default:
                if (f == null || !f.accepted) throw new ApiError(NOT_FOUND, "Not friends");
                friendships.remove(key);
                return JSON.getNodeFactory().textNode("Friend removed");
        }
    }

    synchronized List<JsonNode> friends(User me, String username, int page) throws ApiError {
        User u = user(username);
        List<JsonNode> out = new ArrayList<>();
        for (Friendship f : friendsOf(u)) {
            ObjectNode row = JSON.createObjectNode().put("state", friendState(me, f.friender == u ? f.friended : f.friender));
            row.set("friender", userData(f.friender, me));
            row.set("friended", userData(f.friended, me));
            out.add(row);
        }
        return page(out, page);
    }

    synchronized List<JsonNode> friendRequests(User me, int page) {
        List<JsonNode> out = new ArrayList<>();
        for (Friendship f : friendships.values()) if (!f.accepted && f.friended == me) out.add(friendship(me, f.friender));
        return page(out, page);
    }

    // ---- conversations and messages

    private ObjectNode message(Message m) {
        ObjectNode out = JSON.createObjectNode().put("_id", m.id).put("type", m.type).put("name", m.from.name)
                .put("senderId", m.from.id).put("sentToId", m.to.id).put("createdAt", m.createdAt);
        out.putObject("message").put("text", m.text).put("extra", m.extra);
        return out;
    }

    private boolean between(Message m, User a, User b) {
        return (m.from == a && m.to == b) || (m.from == b && m.to == a);
    }

    /** A non-friend chat is premium: a sender without VIP has a few free messages, then pays a gem each. */
    private int freeLeft(User me, User other) {
        return freeMessagesLeft.getOrDefault(me.id + ">" + other.id, FREE_MESSAGES);
    }

    private ObjectNode conversation(User me, User other) {
        Message last = null;
        int unread = 0;
        for (Message m : messages)
            if (between(m, me, other)) {
                last = m;
                if (m.to == me && !m.read) unread++;
            }
        ObjectNode out = JSON.createObjectNode().put("_id", other.id).put("type", 0).put("unread", unread)
                .put("dialogPhoto", other.profilePic).put("dialogName", other.name).put("respondTo", other.id)
                .put("blocked", me.blocked.contains(other.id)).put("isPremium", !friends(me, other))
                .put("free_messages_Left", freeLeft(me, other));
        out.set("usersInfo", userData(other, me));
        if (last != null) out.set("lastMessage", message(last));
        return out;
    }

    synchronized List<JsonNode> conversations(User me, int page) {
        List<User> partners = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            User other = m.from == me ? m.to : m.to == me ? m.from : null;
            if (other != null && !partners.contains(other)) partners.add(other);
        }
        List<JsonNode> out = new ArrayList<>();
        for (User u : partners) out.add(conversation(me, u));
        return page(out, page);
    }

    /** A page of the chat with a user, newest first; the messages to me on it are read now. */
    synchronized ObjectNode messages(User me, String otherId, int page) throws ApiError {
        User other = user(otherId);
        List<JsonNode> list = new ArrayList<>();
        List<Message> shown = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--)
            if (between(messages.get(i), me, other)) shown.add(messages.get(i));
        for (Message m : page(shown, page)) {
            if (m.to == me) m.read = true;
            list.add(message(m));
        }
        ObjectNode out = JSON.createObjectNode();
        out.putArray("messages").addAll(list);
        out.putArray("usersInfo").add(userData(me, me)).add(userData(other, me));
        return out;
    }

    synchronized ObjectNode send(User me, String toId, Map<String, String> form) throws ApiError {
        User to = user(toId);
        if (to.blocked.contains(me.id) || me.blocked.contains(to.id))
            throw new ApiError(PRIVATE_CONTENT, "Messages with " + to.name + " are blocked");
        if (!friends(me, to) && me.vip < System.currentTimeMillis()) {
            int free = freeLeft(me, to);
            if (free > 0) freeMessagesLeft.put(me.id + ">" + to.id, free - 1);
            else if (me.gummyBears > 0) me.gummyBears--;
            else throw new ApiError(NOT_ENOUGH_GEMS, "Not enough gems");
        }
        Message m = new Message();
        m.id = newId();
        m.from = me;
        m.to = to;
        m.type = parseInt(form.get("type"), 0);
        m.text = form.get("message_text");
        m.extra = form.get("message_extra");
        m.createdAt = System.currentTimeMillis();
        messages.add(m);
        ObjectNode out = message(m);
        notify(to, 0, me, me.name, m.text, out.toString());
        return out;
    }

    synchronized ObjectNode deleteMessage(User me, String id) throws ApiError {
        for (Message m : messages)
            if (m.id.equals(id) && m.from == me) {
                messages.remove(m);
                return JSON.createObjectNode();
            }
        throw new ApiError(NOT_FOUND, "Message not found");
    }

    synchronized ObjectNode block(User me, String otherId, boolean block) throws ApiError {
        String id = user(otherId).id;
        if (block) me.blocked.add(id);
        else me.blocked.remove(id);
        return JSON.createObjectNode();
    }

    // ---- calls and the stranger queue

    ObjectNode call(Call c, User me) {
        User other = c.other(me);
        ObjectNode out = JSON.createObjectNode().put("id", c.id).put("callId", c.id).put("createdAt", c.createdAt)
                .put("friendship_state", friendState(me, other))
                // The call log puts its direction icon in place of the first character.
                .put("subtitle", "  " + ("declined".equals(c.state) ? "Declined call" : c.caller == me ? "Outgoing call" : "Incoming call"));
        out.set("caller", userData(c.caller, me));
        out.set("other", userData(other, me));
        return out;
    }

    private Call newCall(User caller, User callee) {
        Call c = new Call();
        c.id = newId();
        c.caller = caller;
        c.callee = callee;
        c.createdAt = System.currentTimeMillis();
        calls.put(c.id, c);
        notify(callee, 7, caller, "Incoming call", caller.name + " is calling you", call(c, callee).toString());
        return c;
    }

    synchronized ObjectNode callUser(User me, String username) throws ApiError {
        User other = user(username);
        if (other == me) throw new ApiError(PRIVATE_CONTENT, "You can't call yourself");
        if (other.blocked.contains(me.id)) throw new ApiError(PRIVATE_CONTENT, other.name + " can't be called");
        return call(newCall(me, other), me);
    }

    synchronized ObjectNode declineCall(User me, String callId, Rooms rooms) throws ApiError {
        Call c = calls.get(callId);
        if (c == null || (c.caller != me && c.callee != me)) throw new ApiError(NOT_FOUND, "Call not found");
        c.state = "declined";
        rooms.bye(c.other(me), me);
        return call(c, me);
    }

    /** The newest call of a user that has not been declined, or null. */
    synchronized Call currentCall(User me) {
        Call current = null;
        for (Call c : calls.values()) if ((c.caller == me || c.callee == me) && !"declined".equals(c.state)) current = c;
        return current;
    }

    synchronized List<JsonNode> callLog(User me, int page) {
        List<JsonNode> out = new ArrayList<>();
        List<Call> all = new ArrayList<>(calls.values());
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i).caller == me || all.get(i).callee == me) out.add(call(all.get(i), me));
        return page(out, page);
    }

    /** A wish fits a user when its gender ("Male", "Female", else any) and its region ("Global" or a country) do. */
    private static boolean fits(String[] wish, User u) {
        boolean gender = wish[0].equalsIgnoreCase("Male") ? u.gender == 1 : !wish[0].equalsIgnoreCase("Female") || u.gender == 2;
        return gender && (wish[1].equalsIgnoreCase("Global") || wish[1].equalsIgnoreCase(u.location));
    }

    /**
     * Pairs the user with the longest-waiting stranger whose wish fits both ways, who is then called
     * (notified like a callee); else queues the user.
     */
    synchronized ObjectNode searchStranger(User me, String gender, String location) throws ApiError {
        String[] wish = {gender, location};
        waiting.remove(me);
        for (Map.Entry<User, String[]> e : waiting.entrySet())
            if (fits(wish, e.getKey()) && fits(e.getValue(), me)) {
                User other = e.getKey();
                waiting.remove(other);
                return call(newCall(me, other), me);
            }
        waiting.put(me, wish);
        throw new ApiError(SEARCHING, "Searching for a stranger");
    }

    synchronized String stopSearch(User me) {
        return waiting.remove(me) != null ? "Search stopped" : "Not searching";
    }

    // ---- gems, VIP and purchases

    /** Only a test's own call records a purchase (the store stand-in answers unpaid). */
    synchronized void recordPurchase(String purchaseToken, String productId) {
        purchases.put(purchaseToken, productId);
    }

    /** Gem packs (gems_<count>), VIP (vip_managed) and a username change are bought with money. */
    synchronized String spendMoney(User me, JsonNode body) throws ApiError {
        String product = text(body, "product_id");
        String token = text(body, "purchase_token");
        if (product == null || token == null || !product.equals(purchases.get(token)))
            throw new ApiError(NOT_FOUND, "Purchase not found");
        purchases.remove(token);
        if (product.equals("vip_managed")) me.vip = Math.max(me.vip, System.currentTimeMillis()) + VIP_MILLIS;
        else if (product.startsWith("gems_")) me.gummyBears += parseInt(product.substring(5), 0);
        else if (product.equals("username")) me.usernameChanges++;
        else throw new ApiError(NOT_FOUND, "Unknown product");
        return "Purchase applied";
    }

    /** A region costs REGION_PRICE gems; the list keeps it as the app matches it, "United States" as "unitedstates". */
    synchronized String spendGems(User me, JsonNode body) throws ApiError {
        String region = text(body, "region");
        if (region == null || !"region".equals(text(body, "transaction_type")))
            throw new ApiError(NOT_FOUND, "Unknown product");
        if (me.gummyBears < REGION_PRICE) throw new ApiError(NOT_ENOUGH_GEMS, "Not enough gems");
        me.gummyBears -= REGION_PRICE;
        region = region.toLowerCase().replaceAll("\\s+", "");
        if (!me.regions.contains(region)) me.regions.add(region);
        return "Region unlocked";
    }

    // ---- notifications

    /** Keeps a push notification for the user and hands it to the socket. extra.extra holds the payload. */
    synchronized void notify(User to, int type, User from, String title, String body, String payload) {
        ObjectNode n = JSON.createObjectNode().put("id", ++notificationIds).put("type", type).put("title", title)
                .put("body", body).put("createdAt", System.currentTimeMillis());
        n.putObject("extra").put("username", from == null ? null : from.username)
                .put("user_id", from == null ? null : from.id).put("extra", payload);
        to.notifications.add(n);
        notifier.push(to, n);
    }

    synchronized void delivered(long notificationId) {
        delivered.add(notificationId);
    }

    /** The user's oldest notification of this type that no socket acknowledged, now counted as delivered. */
    synchronized ObjectNode takeUndelivered(User me, int type) {
        for (ObjectNode n : me.notifications) {
            long id = n.get("id").asLong();
            if (n.get("type").asInt() == type && delivered.add(id)) return n;
        }
        return null;
    }

    synchronized void setOnline(User u, boolean on) {
        if (on) online.add(u);
        else online.remove(u);
    }

    // ---- helpers

    static String text(JsonNode body, String field) {
        JsonNode v = body == null ? null : body.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static boolean changed(JsonNode body, String field, String old) {
        return body.hasNonNull(field) && !body.get(field).asText().equals(old);
    }

    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(Math.max(page - 1, 0) * PAGE, all.size());
        return all.subList(from, Math.min(from + PAGE, all.size()));
    }
}
