/* Stand-in for the app's call-room server: the WebRTC signalling rooms of a call (join, message,
 * leave, request, send) and the call status, relayed between the call's two users. A relayed
 * message reaches the other user as a push notification of type 21 whose payload is
 * {"msg": message, "error": ""}; one the socket did not acknowledge waits for the request route. */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.Backend.User;

final class Rooms {

    static final int WEBRTC_MESSAGE = 21;

    private static final class Room {
        final Map<String, User> clients = new LinkedHashMap<>();
        /** Messages sent while the other side had not joined yet; the next to join gets them. */
        final List<String> pending = new ArrayList<>();
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Backend backend;
    private final Random random = new Random();

    Rooms(Backend backend) {
        this.backend = backend;
    }

    private static ObjectNode result(String result) {
        return Backend.JSON.createObjectNode().put("result", result);
    }

    synchronized ObjectNode join(User me, String roomId, String baseUrl) {
        Room room = rooms.computeIfAbsent(roomId, k -> new Room());
        if (room.clients.containsValue(me)) return result("DUPLICATE_CLIENT");
        if (room.clients.size() >= 2) return result("FULL");
        String clientId = String.valueOf(10000000 + random.nextInt(90000000));
        boolean initiator = room.clients.isEmpty();
        room.clients.put(clientId, me);
        ObjectNode out = result("SUCCESS");
        ObjectNode params = out.putObject("params").put("room_id", roomId).put("client_id", clientId)
                .put("is_initiator", String.valueOf(initiator))
                .put("wss_url", baseUrl.replaceFirst("^http", "ws") + "/").put("wss_post_url", baseUrl);
        room.pending.forEach(params.putArray("messages")::add);
        if (!initiator) room.pending.clear();
        return out;
    }

    synchronized ObjectNode message(User me, String roomId, String clientId, String message) {
        Room room = rooms.get(roomId);
        if (room == null) return result("UNKNOWN_ROOM");
        if (room.clients.get(clientId) != me) return result("UNKNOWN_CLIENT");
        if (room.clients.size() < 2) room.pending.add(message);
        else for (User u : room.clients.values()) if (u != me) relay(me, u, message);
        return result("SUCCESS");
    }

    synchronized ObjectNode leave(User me, String roomId, String clientId) {
        Room room = rooms.get(roomId);
        if (room == null) return result("UNKNOWN_ROOM");
        if (room.clients.get(clientId) != me) return result("UNKNOWN_CLIENT");
        room.clients.remove(clientId);
        for (User u : room.clients.values()) bye(u, me);
        if (room.clients.isEmpty()) rooms.remove(roomId);
        return result("SUCCESS");
    }

    /** The oldest signalling message the socket did not deliver to this client, or {} when none waits. */
    synchronized ObjectNode request(User me, String roomId, String clientId) {
        Room room = rooms.get(roomId);
        if (room == null) return result("UNKNOWN_ROOM");
        if (room.clients.get(clientId) != me) return result("UNKNOWN_CLIENT");
        ObjectNode waiting = backend.takeUndelivered(me, WEBRTC_MESSAGE);
        ObjectNode out = Backend.JSON.createObjectNode();
        if (waiting != null) out.set("data", waiting);
        return out;
    }

    /** The "send" command of the room's socket channel: {cmd, msg, roomid}. */
    synchronized ObjectNode send(User me, JsonNode body) {
        Room room = rooms.get(Backend.text(body, "roomid"));
        if (!"send".equals(Backend.text(body, "cmd")) || Backend.text(body, "msg") == null) return result("INVALID_REQUEST");
        if (room == null || !room.clients.containsValue(me)) return result("UNKNOWN_ROOM");
        for (User u : room.clients.values()) if (u != me) relay(me, u, Backend.text(body, "msg"));
        return result("SUCCESS");
    }

    /** Tells the other user of the caller's current call a status, such as "Received". */
    ObjectNode callStatus(User me, String status) throws Backend.ApiError {
        Backend.Call call = backend.currentCall(me);
        if (call == null) throw new Backend.ApiError(Backend.NOT_FOUND, "No call");
        relay(me, call.other(me), Backend.JSON.createObjectNode().put("type", "call_status").put("event", status)
                .put("event_param", "").toString());
        return result("SUCCESS");
    }

    void bye(User to, User from) {
        relay(from, to, "{\"type\":\"bye\"}");
    }

    private void relay(User from, User to, String message) {
        String payload = Backend.JSON.createObjectNode().put("msg", message).put("error", "").toString();
        backend.notify(to, WEBRTC_MESSAGE, from, "webrtc", null, payload);
    }
}
