/*
 * Tests the home screen's tabs for a user signed in with a fresh name for each test, against one
 * in-process replacement server for the whole class. Other users are ServerUser clients that call
 * the server directly to search, call, message or buy. Each test builds HomeActivity through
 * start, which keeps the controller for pause, resume and new intents. Fragments are found through
 * the fragment tree, optionally by profile username. Asynchronous results are waited for with
 * awaitAsTimePasses, and the camera's search state is read from its private presenter.
 */
package com.zalnobex.videous.fragments.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.awaitAsTimePasses;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.fragments.defaults.camera.CameraContract;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.live.LiveFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsFragment;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsFragment;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;

import java.io.IOException;
import java.time.Duration;

import messenger.messenger.videocall.messenger.R;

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
import org.robolectric.util.ReflectionHelpers;

import server.ServerUser;
import server.TestApp;
import server.VideousServer;

/**
 * The home screen's tabs (discover with live and camera, explore, logs, profile, gems) as the
 * app's graph builds them, for a signed-in user against the replacement server. Other users are
 * clients of their own that talk to the server directly.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Shared by all tests in the class; accounts made by earlier tests remain on it.
     */
    private static VideousServer server;
    /**
     * Numbers each test, so user names like alice1 and bob1 never clash with accounts left on the
     * shared server.
     */
    private static int runs;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);
    private String me;
    private ActivityController<HomeActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = TestApp.startServer();
    }

    /** Signs a new user in through the app's own repository, as the login screens do. */
    @Before
    public void signIn() throws Exception {
        // Pre-increment: the first test signs in alice1, and its peers carry the same number, as
        // in bob1 or carol1.
        me = "alice" + ++runs;
        TestApp.signIn(me);
        // Granted before any activity is built, so the screens already hold camera, audio and
        // location permissions when they start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void cameraMatchesAStrangerOfTheChosenGenderAndSearchesAgainAfterTheCall() throws Exception {
        peer("carol" + runs, 2).postJson("/api/test/stranger/Female/Global/search", "{}");
        peer("bob" + runs, 1).postJson("/api/test/stranger/Balanced/Global/search", "{}");
        ServerUser.signIn(server.url(), me).postJson("/api/user/profile/update", "{\"gender\":1}");
        HomeActivity home = start();
        find(home, DiscoverFragment.class).openPage(1);
        CameraFragment camera = awaitAsTimePasses(() -> find(home, CameraFragment.class));

        // Index 2 is stored as "Male", as the next assertion shows.
        camera.onGenderSelected(2);
        assertEquals("Male", database.getSelectedGender());
        long stopped = System.currentTimeMillis() + 500;  // the choice first stops any search
        awaitAsTimePasses(() -> System.currentTimeMillis() > stopped);
        camera.getView().findViewById(R.id.start_searching_btn).performClick();
        Intent match = awaitAsTimePasses(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(MatchingCallActivity.class.getName(), match.getComponent().getClassName());
        // The matched call arrives as a Call parcelable under the extra "CALL", and its other
        // party must be bob, not carol.
        assertEquals("bob" + runs, ((Call) match.getParcelableExtra("CALL")).getOther().getUsername());

        // Back from the call: three seconds, then the search starts again, still for a man.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        TextView countdown = camera.getView().findViewById(R.id.reconnecting_timeleft);
        assertEquals(View.VISIBLE, camera.getView().findViewById(R.id.reconnecting_stranger).getVisibility());
        assertTrue(countdown.getText().toString().startsWith("Reconnecting in "));
        // Four seconds of simulated time covers the three-second countdown, after which the label
        // shows the search again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Finding a match…", countdown.getText().toString());
        // dave is a man who searches with no preference, so he can find me only if the renewed
        // search still asks for a man.
        ServerUser dave = peer("dave" + runs, 1);
        awaitAsTimePasses(() -> dave.postJson("/api/test/stranger/Balanced/Global/search", "{}").toString().contains(me));
    }

    @Test
    public void aCallWhileTheCameraSearchesStopsTheSearch() throws Exception {
        // bob is made but never searches, so nobody matches me and the search stays open.
        ServerUser bob = peer("bob" + runs, 1);
        ServerUser.signIn(server.url(), me).postJson("/api/user/profile/update", "{\"gender\":1}");
        HomeActivity home = start();
        find(home, DiscoverFragment.class).openPage(1);
        CameraFragment camera = awaitAsTimePasses(() -> find(home, CameraFragment.class));
        View startButton = camera.getView().findViewById(R.id.start_searching_btn);
        startButton.performClick();
        // No one else searches: the server keeps the user waiting.
        awaitAsTimePasses(() -> searching(camera));
        // While searching, the start button is hidden; it shows again below once the search stops.
        assertEquals(View.GONE, startButton.getVisibility());

        // The call's push comes over the app's socket.
        awaitAsTimePasses(() -> ((VideousApplication) app).socketConnection.isConnected());
        bob.post("/api/user/" + me + "/call");
        awaitAsTimePasses(() -> startButton.getVisibility() == View.VISIBLE);
        // Both the visible button and the presenter must show that the search stopped.
        awaitAsTimePasses(() -> !searching(camera));
    }

    @Test
    public void cameraTakesAFreeRegionWithoutGemsAndSendsAnotherToItsUnlockScreen() {
        HomeActivity home = start();
        find(home, DiscoverFragment.class).openPage(1);
        CameraFragment camera = awaitAsTimePasses(() -> find(home, CameraFragment.class));

        // Region 1 is taken without gems and stored as "India".
        camera.onRegionSelected(1);
        assertEquals("India", database.getSelectedLocation());
        camera.onRegionSelected(2);
        // Region 2 is not taken: its unlock screen opens and the stored region stays "India".
        assertNotNull(awaitAsTimePasses(() -> find(home, RegionalPreferenceFragment.class)));
        assertEquals("India", database.getSelectedLocation());
    }

    @Test
    public void liveUsersCallWhenTapped() throws Exception {
        ServerUser bob = peer("bob" + runs, 1);
        // bob marks himself available, so he can show up in the live grid.
        bob.post("/refresh/availability/" + bob.username);
        // A live talk costs gems: the test's own store purchase pays for them.
        server.recordPurchase("live-token" + runs, "gems_500");
        ServerUser.signIn(server.url(), me).postJson("/api/transactions/spend/money", new JSONObject()
                .put("product_id", "gems_500").put("purchase_token", "live-token" + runs).toString());
        HomeActivity home = start();
        awaitAsTimePasses(() -> database.getGummyBears() == 500);
        LiveFragment live = find(home, LiveFragment.class);
        RecyclerView grid = live.getView().findViewById(R.id.live_rv);
        awaitAsTimePasses(() -> grid.getAdapter().getItemCount() > 0);
        // A RecyclerView makes view holders only when it is laid out, so without this measure and
        // layout the lookup of position 0 returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent call = awaitAsTimePasses(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(DialingCallActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void exploreSearchesPeopleAndOpensAProfile() throws Exception {
        String bob = peer("bob" + runs, 1).username;
        HomeActivity home = start();
        home.openPage(2);
        ExploreFragment explore = awaitAsTimePasses(() -> find(home, ExploreFragment.class));
        SearchView search = explore.getView().findViewById(R.id.search_view);
        View results = explore.getView().findViewById(R.id.search_rv_rl);
        // A two-letter query leaves the results hidden; the full name below shows them.
        search.setQuery("bo", false);
        assertEquals(View.GONE, results.getVisibility());

        search.setQuery(bob, false);
        awaitAsTimePasses(() -> results.getVisibility() == View.VISIBLE);
        RecyclerView list = explore.getView().findViewById(R.id.search_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The match is made on the profile's username argument, so the opened profile must be
        // bob's.
        ProfileFragment profile = awaitAsTimePasses(() -> find(home, ProfileFragment.class, bob));
        awaitAsTimePasses(() -> profile.getView() != null && bob.equals(text(profile, R.id.username_tv)));
    }

    @Test
    public void logsListCallsAndChatsAndRefuseLongSearches() throws Exception {
        ServerUser bob = peer("bob" + runs, 1);
        // bob calls me and sends me one message, so the logs should hold exactly one call and one
        // chat.
        bob.post("/api/user/" + me + "/call");
        String myId = bob.get("/api/user/profile/" + me).getAsJsonObject().get("id").getAsString();
        bob.post("/api/messages/" + myId + "/send", "message_text", "hello");
        HomeActivity home = start();
        // The link's action "calls" selects tab 3 of the home pager.
        controller.newIntent(link("calls"));
        ViewPager tabs = home.findViewById(R.id.landing_pager);
        awaitAsTimePasses(() -> tabs.getCurrentItem() == 3);
        LogsFragment logs = find(home, LogsFragment.class);
        RecyclerView calls = awaitAsTimePasses(() -> find(home, CallsFragment.class)).getView().findViewById(R.id.main_rv);
        awaitAsTimePasses(() -> calls.getAdapter().getItemCount() == 1);

        controller.newIntent(link("chats"));
        // The inner pager's id comes from the core module's R, not the app's.
        ViewPager lists = logs.getView().findViewById(com.zalnobex.core.R.id.pager);
        // The action "chats" selects page 1 of the logs' inner pager.
        awaitAsTimePasses(() -> lists.getCurrentItem() == 1);
        RecyclerView chats = find(home, ChatsFragment.class).getView().findViewById(R.id.main_rv);
        awaitAsTimePasses(() -> chats.getAdapter().getItemCount() == 1);

        ((SearchView) logs.getView().findViewById(R.id.search_view)).setQuery("x".repeat(41), false);
        assertEquals("Too many characters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilesShowMeWithMySettingsAndSendAFriendRequest() throws Exception {
        ServerUser bob = peer("bob" + runs, 1);
        HomeActivity home = start();
        controller.newIntent(link("profile"));
        ViewPager tabs = home.findViewById(R.id.landing_pager);
        awaitAsTimePasses(() -> tabs.getCurrentItem() == 4);
        ProfileFragment mine = awaitAsTimePasses(() -> find(home, ProfileFragment.class, me));
        // The ll_me_tray is the tray shown on my own profile.
        awaitAsTimePasses(() -> mine.getView().findViewById(R.id.ll_me_tray).getVisibility() == View.VISIBLE);
        mine.getView().findViewById(R.id.settings).performClick();
        assertEquals(NewSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.openProfile("bob" + runs);
        ProfileFragment other = awaitAsTimePasses(() -> find(home, ProfileFragment.class, "bob" + runs));
        awaitAsTimePasses(() -> other.getView() != null
                && other.getView().findViewById(R.id.ll_other_not_friends_tray).getVisibility() == View.VISIBLE);
        other.getView().findViewById(R.id.add_friend).performClick();
        // The request tray shows as soon as the button is clicked; the server side is checked
        // after it.
        assertEquals(View.VISIBLE, other.getView().findViewById(R.id.ll_other_friend_request_tray).getVisibility());
        // bob sees me on page 1 of his friend requests once the request reaches the server.
        awaitAsTimePasses(() -> bob.get("/api/user/friends/requests/1").toString().contains(me));
    }

    @Test
    public void aGuestsProfileShowsGemsAndOffersSignIn() throws Exception {
        // The guest flag is set before home is built, so page 4 shows GuestProfileFragment instead
        // of ProfileFragment.
        database.setGuest(true);
        server.recordPurchase("store-token" + runs, "gems_500");
        ServerUser.signIn(server.url(), me).postJson("/api/transactions/spend/money", new JSONObject()
                .put("product_id", "gems_500").put("purchase_token", "store-token" + runs).toString());
        HomeActivity home = start();
        home.openPage(4);
        GuestProfileFragment guest = awaitAsTimePasses(() -> find(home, GuestProfileFragment.class));
        awaitAsTimePasses(() -> me.equals(text(guest, R.id.username_tv)));

        // The 500 gems of the purchase spent above.
        assertEquals("500", text(guest, R.id.gems_count));

        guest.getView().findViewById(R.id.sign_in).performClick();
        assertEquals(LoginOrRegisterLandingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets up HomeActivity, keeps its controller for later pause, resume or newIntent, and idles
     * one second of simulated time.
     */
    private HomeActivity start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    /** A link into the app whose action names a home page. */
    private static Intent link(String action) {
        // The action values used here are calls, chats and profile, which select tab 3, the logs'
        // chats page and tab 4.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://videous.io/?action=" + action));
    }

    private static String text(Fragment fragment, int id) {
        // The view with that id must be a TextView in the fragment's current view.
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
        // Same order as a depth-first search. With a username, a fragment of the type matches only
        // if its ProfileFragment.ARG_USERNAME argument equals it. Null means no match at any
        // depth.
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

    /** Another user, of that gender (1 a man, 2 a woman), on the server. */
    private static ServerUser peer(String username, int gender) throws IOException {
        // Passes gender as a named field; for example peer("bob1", 1) makes a man named bob1.
        return new ServerUser(server.url(), username, "gender", gender);
    }

    /** Whether the camera's presenter holds a search; the screen shows only its start and stop. */
    private static boolean searching(CameraFragment camera) {
        // Reads the private field named "presenter" by reflection, so renaming that field breaks
        // this check.
        return ReflectionHelpers.<CameraContract.Presenter>getField(camera, "presenter").isSearching();
    }
}
