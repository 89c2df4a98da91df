/*
 * Static helpers for games, presence icons and WebRTC signalling. The game helpers map a game key
 * to its fragment, load the game catalogue from a bundled JSON asset, or build the tic-tac-toe
 * entry in code. encodeSDP and decodeSDP are inverse steps applied to a session description
 * exchanged with a peer; both skip all work when the peer's app version is below 2.2.9, so both
 * ends must reach the same version decision.
 */
package com.zalnobex.videous.utils;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.common.utils.JsonUtils;
import app.common.utils.Utils;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.defaults.games.base.BaseGameFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.pojo.games.Game;
import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;

import messenger.messenger.videocall.messenger.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * Returns null for an empty key or any key other than tic_tac_toe, so callers must handle an
     * unsupported game.
     */
    public static BaseGameFragment getGameFragmentByKey(String key, String opponentId) {
        if (Utilities.isEmpty(key)) return null;
        switch (key) {
            case "tic_tac_toe":
                return TicTacToeFragment.getInstance(opponentId);

            default:
                return null;
        }
    }

    /**
     * Returns null if the asset cannot be read; the map is keyed by the keys of the top-level JSON
     * object.
     */
    public static HashMap<String, Game> getGamesList() {
        try {
            String json = Utils.readAssetFile("game_list.json");
            return JsonUtils.fromJsonToObj(json, new TypeToken<HashMap<String, Game>>() {
            }.getType());
        } catch (IOException e) {
            Log.e(TAG, "getGamesList", e);
        }
        return null;
    }

    public static Game getTicTacToeGame() {
        Game game = new Game();
        game.setDeprecated(false);
        game.setIconUrl("https://cdn-images-1.medium.com/max/1200/1*81GhGbn6cnJycDP92rBDqQ.png");
        game.setKey("tic_tac_toe");
        game.setName("Tic Tac Toe");
        game.setVersion(1);
        return game;
    }

    /**
     * A null availability or any value outside 0 to 2 hides the icon, so for example 3 and null
     * look the same to the user.
     */
    public static void updateAvailability(ImageView imageView, Integer availability) {
        if (availability == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // 0 = offline, 1 = online, 2 = busy
            switch (availability) {
                case 0:
                    imageView.setImageResource(R.drawable.offline);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.online);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.busy);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Missing fields fall back to the optString and optInt defaults instead of throwing.
     */
    public static IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        return new IceCandidate(json.optString("id"), json.optInt("label"), json.optString("candidate"));
    }

    public static String encodeSDP(String sdp, String otherVersion) {
        if (Utilities.isOtherVersionSmaller(otherVersion, "2.2.9")) {
            //String version is smaller
            Log.d("SDP_UPDATE", "encode_no");
            return sdp;
        }
        Log.d("SDP_UPDATE", "encode_yes");

        // Each line start followed by the MAP entry at a position, say 3, is shortened to a line
        // start plus X3 and a colon; replaceAll treats each entry as a regular expression.
        for (int position = 0; position < Constants.MAP.length; position++) {
            sdp = sdp.replaceAll("\r\n" + Constants.MAP[position], "\r\nX" + position + ":");
        }
        // Remaining line breaks become #, so the text is a single line before compression.
        String newSDP = sdp.replaceAll("\r\n", "#");
        Log.e(TAG, "NEW SDP ==> " + newSDP);

        try {
            // If compression fails the shortened but uncompressed text is sent, which decodeSDP
            // tolerates by falling back to its input.
            return Utilities.gZipCompress(newSDP);
        } catch (Exception e) {
            Crashlytics.logException(new Throwable("Gzip Decompress Failed. Other App Version=" + otherVersion));
            return newSDP;
        }
    }

    public static String decodeSDP(String sdp, String otherVersion) {
        if (Utilities.isOtherVersionSmaller(otherVersion, "2.2.9")) {
            //String version is smaller
            Log.d("SDP_UPDATE", "decode_no");
            return sdp;
        }
        Log.d("SDP_UPDATE", "decode_yes");

        String newSDP;
        try {
            // A failed decompression keeps the input as is and still undoes the substitutions,
            // matching the uncompressed fallback in encodeSDP.
            newSDP = Utilities.gZipDecompress(sdp);
        } catch (Exception e) {
            Crashlytics.logException(new Throwable("Gzip Decompress Failed. Other App Version=" + otherVersion));
            newSDP = sdp;
        }
        Log.e(TAG, "NEW SDP ==> " + newSDP);

        // Reverses encodeSDP in the opposite order: # back to line breaks first, then each
        // X-prefixed index back to its MAP entry, so a line beginning X3: becomes the entry at MAP
        // position 3.
        String oldSdp = newSDP.replaceAll("#", "\r\n");
        for (int position = 0; position < Constants.MAP.length; position++) {
            oldSdp = oldSdp.replaceAll("\r\nX" + position + ":",
                    "\r\n" + Constants.MAP[position]);
        }
        return oldSdp;
    }
}
