package com.zalnobex.videous.fragments.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.defaults.live.LiveFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsFragment;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsFragment;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;

import java.time.Duration;
import java.util.function.Supplier;

import messenger.messenger.videocall.messenger.R;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.VideousServer;

/**
 * The home screen's tabs (discover with live and camera, explore, logs, profile, gems) as the
 * app's graph builds them, for a signed-in user against the replacement server. Other users are
 * clients of their own that talk to the server directly.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private static VideousServer server;
    private static int runs;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);
    private String me;
    private ActivityController<HomeActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = new VideousServer().start();
        System.setProperty("videous.server", server.url());
        Constants.ServerBaseURL = Constants.ServerURL = server.url();
    }

    /** Signs a new user in through the app's own repository, as the login screens do. */
    @Before
    public void signIn() throws Exception {
        me = "alice" + ++runs;
        AuthTokenRefreshInterceptor interceptor = new AuthTokenRefreshInterceptor(app, database);
        CoreRetrofitManager core = new CoreRetrofitManager(app, database, interceptor);
        UserRemoteRepository users = new UserRemoteRepository(core.getApis(), core.getCachedApis(), database, app);
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername(me);
        request.setFb_access_token("secret");
        value(users.registerUser(request));
        assertTrue(value(users.getTokenWithPassword(me, "secret")));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void cameraMatchesAStrangerOfTheChosenGenderAndSearchesAgainAfterTheCall() throws Exception {
        String carol = peer("carol" + runs, 2), bob = peer("bob" + runs, 1);
        assertEquals("Searching for a stranger", error(post(carol, "/api/test/stranger/Female/Global/search", "")));
        assertEquals("Searching for a stranger", error(post(bob, "/api/test/stranger/Balanced/Global/search", "")));
        post(database.getAccessToken(), "/api/user/profile/update", null, new JSONObject().put("gender", 1).toString());
        HomeActivity home = start();
        find(home, DiscoverFragment.class).openPage(1);
        CameraFragment camera = await(() -> find(home, CameraFragment.class));

        camera.onGenderSelected(2);
        assertEquals("Male", database.getSelectedGender());
        long stopped = System.currentTimeMillis() + 500;  // the choice first stops any search
        await(() -> System.currentTimeMillis() > stopped ? true : null);
        camera.getView().findViewById(R.id.start_searching_btn).performClick();
        Intent match = await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(MatchingCallActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("bob" + runs, ((Call) match.getParcelableExtra("CALL")).getOther().getUsername());

        // Back from the call: three seconds, then the search starts again, still for a man.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        TextView countdown = camera.getView().findViewById(R.id.reconnecting_timeleft);
        assertEquals(View.VISIBLE, camera.getView().findViewById(R.id.reconnecting_stranger).getVisibility());
        assertTrue(countdown.getText().toString().startsWith("Reconnecting in "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Finding a match…", countdown.getText().toString());
        String dave = peer("dave" + runs, 1);
        await(() -> post(dave, "/api/test/stranger/Balanced/Global/search", "").contains(me) ? true : null);
    }

    @Test
    public void cameraTakesAFreeRegionWithoutGemsAndSendsAnotherToItsUnlockScreen() {
        HomeActivity home = start();
        find(home, DiscoverFragment.class).openPage(1);
        CameraFragment camera = await(() -> find(home, CameraFragment.class));

        camera.onRegionSelected(1);
        assertEquals("India", database.getSelectedLocation());
        camera.onRegionSelected(2);
        assertNotNull(await(() -> find(home, RegionalPreferenceFragment.class)));
        assertEquals("India", database.getSelectedLocation());
    }

    @Test
    public void liveUsersCallWhenTapped() throws Exception {
        String bob = peer("bob" + runs, 1);
        post(bob, "/refresh/availability/bob" + runs, "");
        // A live talk costs gems: the test's own store purchase pays for them.
        server.recordPurchase("live-token" + runs, "gems_500");
        post(database.getAccessToken(), "/api/transactions/spend/money", null, new JSONObject()
                .put("product_id", "gems_500").put("purchase_token", "live-token" + runs).toString());
        HomeActivity home = start();
        await(() -> database.getGummyBears() == 500 ? true : null);
        LiveFragment live = find(home, LiveFragment.class);
        RecyclerView grid = live.getView().findViewById(R.id.live_rv);
        await(() -> grid.getAdapter().getItemCount() > 0 ? true : null);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent call = await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(DialingCallActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void exploreSearchesPeopleAndOpensAProfile() throws Exception {
        String bob = "bob" + runs;
        peer(bob, 1);
        HomeActivity home = start();
        home.openPage(1);
        ExploreFragment explore = await(() -> find(home, ExploreFragment.class));
        SearchView search = explore.getView().findViewById(R.id.search_view);
        View results = explore.getView().findViewById(R.id.search_rv_rl);
        search.setQuery("bo", false);
        assertEquals(View.GONE, results.getVisibility());

        search.setQuery(bob, false);
        await(() -> results.getVisibility() == View.VISIBLE ? true : null);
        RecyclerView list = explore.getView().findViewById(R.id.search_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProfileFragment profile = await(() -> find(home, ProfileFragment.class, bob));
        await(() -> profile.getView() != null && bob.equals(text(profile, R.id.username_tv)) ? true : null);
    }

    @Test
    public void logsListCallsAndChatsAndRefuseLongSearches() throws Exception {
        String bob = peer("bob" + runs, 1);
        post(bob, "/api/user/" + me + "/call", "");
        String myId = new JSONObject(post(bob, "/api/user/profile/" + me, null)).getJSONObject("data").getString("id");
        post(bob, "/api/messages/" + myId + "/send", "message_text=hello");
        HomeActivity home = start();
        home.openPage(2);
        LogsFragment logs = await(() -> find(home, LogsFragment.class));
        RecyclerView calls = await(() -> find(home, CallsFragment.class)).getView().findViewById(R.id.main_rv);
        await(() -> calls.getAdapter().getItemCount() == 1 ? true : null);

        logs.openPage(1);
        RecyclerView chats = await(() -> find(home, ChatsFragment.class)).getView().findViewById(R.id.main_rv);
        await(() -> chats.getAdapter().getItemCount() == 1 ? true : null);

        ((SearchView) logs.getView().findViewById(R.id.search_view)).setQuery("x".repeat(41), false);
        assertEquals("Too many characters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilesShowMeAndSendAFriendRequest() throws Exception {
        String bob = peer("bob" + runs, 1);
        HomeActivity home = start();
        home.openPage(3);
        ProfileFragment mine = await(() -> find(home, ProfileFragment.class, me));
        await(() -> mine.getView().findViewById(R.id.ll_me_tray).getVisibility() == View.VISIBLE ? true : null);

        home.openProfile("bob" + runs);
        ProfileFragment other = await(() -> find(home, ProfileFragment.class, "bob" + runs));
        await(() -> other.getView() != null
                && other.getView().findViewById(R.id.ll_other_not_friends_tray).getVisibility() == View.VISIBLE ? true : null);
        other.getView().findViewById(R.id.add_friend).performClick();
        assertEquals(View.VISIBLE, other.getView().findViewById(R.id.ll_other_friend_request_tray).getVisibility());
        await(() -> post(bob, "/api/user/friends/requests/1", null).contains(me) ? true : null);
    }

    @Test
    public void aGuestsProfileShowsGemsAndOffersSignIn() throws Exception {
        database.setGuest(true);
        server.recordPurchase("store-token" + runs, "gems_500");
        post(database.getAccessToken(), "/api/transactions/spend/money", null, new JSONObject()
                .put("product_id", "gems_500").put("purchase_token", "store-token" + runs).toString());
        HomeActivity home = start();
        home.openPage(3);
        GuestProfileFragment guest = await(() -> find(home, GuestProfileFragment.class));
        await(() -> me.equals(text(guest, R.id.username_tv)) ? true : null);

        assertEquals("500", text(guest, R.id.gems_count));

        guest.getView().findViewById(R.id.sign_in).performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theGemsStoreShowsTheCountAndAsksToRetryAnAdThatHasNotLoaded() {
        HomeActivity home = start();
        home.openGemsScreen();
        GemsFragment gems = await(() -> find(home, GemsFragment.class));
        database.setGummyBears(12);
        assertEquals("12", text(gems, R.id.gummybears));

        gems.getView().findViewById(R.id.watch_ad).performClick();
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    }

    private HomeActivity start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T find(HomeActivity home, Class<T> type) {
        return find(home.getSupportFragmentManager(), type, null);
    }

    private static <T extends Fragment> T find(HomeActivity home, Class<T> type, String username) {
        return find(home.getSupportFragmentManager(), type, username);
    }

    /** The added fragment of that type, at any depth; with a username, the profile of that user. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type, String username) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && (username == null
                    || username.equals(fragment.getArguments().getString(ProfileFragment.ARG_USERNAME))))
                return type.cast(fragment);
            if (fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type, username);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T value(Single<T> single) {
        TestObserver<T> observer = single.test();
        return await(() -> observer.valueCount() > 0 ? observer.values().get(0) : null);
    }

    /** Runs the main looper until the value is there; requests run on real threads. */
    private static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        T found;
        while ((found = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(found);
        return found;
    }

    // ---- another user's client

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Registers a user of that gender and returns its access token. */
    private static String peer(String username, int gender) throws Exception {
        String body = new JSONObject().put("username", username).put("password", "pw").put("gender", gender).toString();
        HTTP.newCall(new Request.Builder().url(server.url() + "/api/user/register")
                .post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute().close();
        String token = HTTP.newCall(new Request.Builder().url(server.url() + "/api/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", username).add("password", "pw").build()).build())
                .execute().body().string();
        return new JSONObject(token).getString("access_token");
    }

    /** A POST with a form body, or a GET when form is null; the response body. */
    private static String post(String token, String path, String form) {
        return post(token, path, form, null);
    }

    private static String post(String token, String path, String form, String json) {
        Request.Builder request = new Request.Builder().url(server.url() + path).header("Authorization", "Bearer " + token);
        if (form != null)
            request.post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        if (json != null)
            request.post(RequestBody.create(MediaType.get("application/json"), json));
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String error(String response) throws Exception {
        return new JSONObject(response).optString("message");
    }
}
