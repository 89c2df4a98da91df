/*
 * Robolectric tests that drive the app's reusable screens against a local VideousServer. One
 * server is started for the whole class. Before each test, a fresh user is signed in through the
 * app's own repositories and mirrored as a server-side ServerUser, and HomeActivity is built. Each
 * test opens a screen over HomeActivity with open(), makes other users act through HTTP calls, and
 * steps the main looper so UI and network callbacks land. Assertions check both the rendered rows
 * and what the server returns afterwards. Gem purchases go through buyGems, which records the
 * token on the server before the app reports it.
 */
package com.zalnobex.videous.fragments.reusable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.await;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.dialogs.GemsDialog;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationFragment;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListFragment;
import com.zalnobex.videous.fragments.reusable.login.LoginFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.utils.IntentFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import messenger.messenger.videocall.messenger.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ServerUser;
import server.TestApp;
import server.VideousServer;

/**
 * The reusable screens' jobs, each screen opened over the home screen's current tab as the app
 * opens it, for a signed-in user whose friends and chat partners act on the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReusableScreensTest {

    private static VideousServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads what the app's sign-in wrote, such as the user id, username and gem count, from the
     * Robolectric application's storage.
     */
    private final Database database = new Database(app);
    private UserRemoteRepository users;
    private VideousRepository videous;
    /**
     * The signed-in user seen from the server side; its id is copied from the app's database after
     * sign-in.
     */
    private ServerUser alice;
    private ServerUser bob;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = TestApp.startServer();
    }

    @Before
    public void signIn() throws Exception {
        // The suffix keeps usernames apart across tests that share one server: a nanoTime ending
        // in 123456789 gives "alice456789".
        String username = "alice" + System.nanoTime() % 1000000;
        users = TestApp.signIn(username);
        // Built from the same retrofit stack the app uses; buyGems reports purchases through it.
        videous = new VideousRepository(new VideousRetrofitManager(app, new AuthTokenRefreshInterceptor(app, database), database).getApis());
        // Awaited so the profile fetch has finished before the database is read below and before
        // HomeActivity is built.
        await(users.getUpdatedProfile(username).toSingle());
        alice = ServerUser.signIn(server.url(), username);
        alice.id = database.getUserId();
        // Bob exists only on the server; the app never signs in as him.
        bob = new ServerUser(server.url(), "bob" + System.nanoTime() % 1000000);
        // setup() runs create, start and resume; idleFor then advances the clock one second so
        // delayed start-up tasks on the main looper run.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The tall h1000dp screen lets all seven rows be laid out as children at once, so getChildAt
     * can reach each of them.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void friendRequestsAreAcceptedAndDeclined() throws Exception {
        // Six other users each send alice a friend request.
        for (int i = 0; i < 6; i++)
            new ServerUser(server.url(), "user" + i + "x" + System.nanoTime() % 1000000).post("/api/user/" + alice.username + "/friends/add");

        RecyclerView list = open(FriendRequestsFragment.getInstance()).findViewById(R.id.main_rv);
        // Six requests and an ad slot after the third row; the row after the slot is accepted.
        await(() -> list.getChildCount() == 7);
        // Children 0–2 are requests and child 3 is the ad slot, so child 4 is the fourth request.
        String accepted = text(list.getChildAt(4), R.id.username);
        // The left icon accepts; the list drops to five requests plus the ad slot.
        list.getChildAt(4).findViewById(R.id.left_icon).performClick();
        await(() -> list.getChildCount() == 6);
        // A VIP's list has no ad slots: each of the five rows shows its own request.
        buyGems("vip_managed");
        // Rebinding after the VIP purchase lets the adapter drop its ad slot.
        list.getAdapter().notifyDataSetChanged();
        await(() -> list.getChildCount() == 5);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 5; i++) shown.add(text(list.getChildAt(i), R.id.username));
        // Five distinct names means no request is shown twice.
        assertEquals(5, shown.size());
        assertFalse(shown.contains(accepted));
        String declined = text(list.getChildAt(4), R.id.username);
        // The right icon declines.
        list.getChildAt(4).findViewById(R.id.right_icon).performClick();
        await(() -> list.getChildCount() == 4);

        // Six requests minus one accepted and one declined leaves four pending on the server.
        assertEquals(4, alice.get("/api/user/friends/requests/1").getAsJsonArray().size());
        String friends = alice.get("/api/user/" + alice.username + "/friends/1").toString();
        assertTrue(friends.contains(accepted));
        assertFalse(friends.contains(declined));
    }

    @Test
    public void aFriendIsMessagedFromTheFriendsList() throws Exception {
        // Bob requests, alice accepts, and bob sends one text message (type 0), so the chat opens
        // holding one message.
        bob.post("/api/user/" + alice.username + "/friends/add");
        alice.post("/api/user/" + bob.username + "/friends/accept");
        bob.post("/api/messages/" + alice.id + "/send", "type", "0", "message_text", "hi alice");

        View friends = open(FriendsListFragment.getInstanceFor(alice.username));
        RecyclerView list = friends.findViewById(R.id.main_rv);
        await(() -> list.getChildCount() == 1);
        assertEquals("Friends", text(friends, R.id.toolbar_text));
        assertEquals(bob.name, text(row(list, bob.username), R.id.name));
        // The row's right icon opens the chat; its id comes from com.facebook.R, not the app's R.
        row(list, bob.username).findViewById(com.facebook.R.id.right_icon).performClick();
        idle();

        // The chat is looked up from the whole window, not from the friends list's view.
        View screen = home.getWindow().getDecorView();
        RecyclerView messages = screen.findViewById(R.id.messagesList);
        await(() -> messages.getAdapter().getItemCount() == 1);
        send(screen, "hello bob");
        await(() -> messages.getAdapter().getItemCount() == 2);

        // The rows are read in layout order, with the newest message at child 0.
        assertEquals(List.of("hello bob", "hi alice"), texts(messages));
        assertTrue(bob.get("/api/messages/0/" + alice.id + "/1").toString().contains("hello bob"));
    }

    @Test
    public void aPremiumChatSpendsFreeMessagesThenOffersGemsThenSpendsAGemAMessage() throws Exception {
        // The replacement server gives 5 free messages to a stranger: 4 are spent beforehand.
        for (int i = 0; i < 4; i++)
            alice.post("/api/messages/" + bob.id + "/send", "type", "0", "message_text", "earlier " + i);
        // Taken from the app's chat list, which holds bob because of alice's earlier sends.
        View screen = open(PrimeConversationFragment.openChat(conversationWith(bob)));
        RecyclerView messages = screen.findViewById(R.id.messagesList);
        await(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.premium_view).getVisibility());

        send(screen, "free one");
        await(() -> messages.getAdapter().getItemCount() == 5);
        // The fifth message spends the last free one, so the counter starts with "0 ".
        assertTrue(text(screen, R.id.free_text_left).startsWith("0 "));
        assertEquals(0, database.getGummyBears());

        // The price stored under a plan's key is what that plan's button shows.
        database.putString("gems_500", "$4");
        // With no free messages and no gems, sending opens GemsDialog and sends nothing.
        send(screen, "no gems");
        idle();
        Dialog gems = ShadowDialog.getLatestDialog();
        assertTrue(gems instanceof GemsDialog);
        // A plan shows its stored price and names its gem count; the screen buys that plan, which
        // the store here can't sell.
        Button plan = gems.findViewById(R.id.gems_500);
        assertEquals("$4", plan.getText().toString());
        // A plan with no price stored by this test shows this text instead.
        assertEquals("80$", ((Button) gems.findViewById(R.id.gems_1200)).getText().toString());
        plan.performClick();
        idle();
        // Clicking the plan closes the dialog; the message count stays at five.
        assertFalse(gems.isShowing());
        assertEquals(5, messages.getAdapter().getItemCount());

        buyGems("gems_500");
        send(screen, "paid one");
        await(() -> messages.getAdapter().getItemCount() == 6);
        // 500 bought gems minus one for the paid message gives 499, both in the app's database and
        // in the server's profile.
        assertEquals(499, database.getGummyBears());
        assertTrue(alice.get("/api/user/profile/" + alice.username).toString().contains("\"gummy_bears\":499"));
    }

    @Test
    public void aRegionIsUnlockedOnceTheUserHas900Gems() throws Exception {
        View screen = open(RegionalPreferenceFragment.getInstance("United States"));
        // Tapping buy with no gems opens GemsDialog.
        screen.findViewById(R.id.buy_region).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GemsDialog);

        // Two gems_500 purchases give 1000 gems, enough for the 900-gem region.
        buyGems("gems_500");
        buyGems("gems_500");
        // The screen asks for the region again as soon as the user has enough gems; the user's
        // region list then holds it.
        await(() -> database.isRegionAvailable("United States"));
        assertEquals("United States", database.getSelectedLocation());
        // 1000 − 900 leaves 100 gems on the server.
        assertTrue(alice.get("/api/user/profile/" + alice.username).toString().contains("\"gummy_bears\":100"));
    }

    @Test
    public void theLoginScreenOpensTheSignIn() {
        View screen = open(LoginFragment.newInstance());
        screen.findViewById(R.id.login_btn).performClick();
        // Only the target component is compared, not extras or flags.
        assertEquals(IntentFactory.getLoginActivity(home).getComponent(), shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void aLiveUsersCallCoversTheFeedWithTheCallerUntilTheTalentUnblurs() throws Exception {
        // A host's account is made on the server; the host signs in as the login screen does.
        String uid = "fb-" + System.nanoTime();
        // The host account has userType 1 and an external uid.
        ServerUser talent = new ServerUser(server.url(), "talent" + System.nanoTime() % 1000000, "userType", 1, "uid", uid);
        // The steps run in this order: look up the account by uid, take a token with a password
        // for the username the database now holds, then fetch the host's profile.
        await(users.fbUserExists(uid));
        assertTrue(await(users.getTokenWithPassword(database.getUsername(), "secret")));
        await(users.getUpdatedProfile(talent.username).toSingle());
        // Granted before the call screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // The call's push comes over the app's socket.
        ((VideousApplication) app).socketConnection.init();
        await(() -> ((VideousApplication) app).socketConnection.isConnected());
        bob.post("/api/user/" + talent.username + "/call");
        // getNextStartedActivity consumes each intent, so started activities without a "CALL"
        // extra are dropped while polling.
        Intent started = await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.hasExtra("CALL") ? next : null;
        });
        // The system's part: the screen binds to the app's call service.
        CallService service = Robolectric.buildService(CallService.class).create().get();
        // Robolectric hands this binder to any bindService call for CallService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallService.class), service.onBind(null));
        LiveReceivingActivity screen = Robolectric.buildActivity(LiveReceivingActivity.class, started).setup().get();
        assertEquals(LiveReceivingActivity.class.getName(), started.getComponent().getClassName());
        idle();

        // Tapping the blurred feed adds a "liveProfile" fragment that shows the caller.
        screen.findViewById(R.id.feed_blur).performClick();
        idle();
        View cover = screen.getSupportFragmentManager().findFragmentByTag("liveProfile").getView();
        assertEquals(bob.name, text(cover, R.id.fullName));
        assertEquals(bob.username, text(cover, R.id.username));
        cover.findViewById(R.id.unblur).performClick();
        idle();
        // Unblurring removes that fragment and hides the feed cover.
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("liveProfile"));
        assertEquals(View.GONE, screen.findViewById(R.id.hide_feed_container).getVisibility());
    }

    // ---- helpers

    private View open(BaseFragmentView fragment) {
        // The looper is idled so the fragment's view exists before it is returned.
        home.open(fragment);
        idle();
        return fragment.getView();
    }

    /** The chat with a user as the app's chat list gives it. */
    private Conversation conversationWith(ServerUser user) throws Exception {
        // Returns the first conversation whose respondTo equals the user's id, and throws
        // AssertionError when none matches.
        for (Conversation c : await(users.getAllConversations(1)))
            if (c.getRespondTo().equals(user.id)) return c;
        throw new AssertionError("no conversation with " + user.username);
    }

    /** A store purchase that the test makes, applied as the app applies it. */
    private void buyGems(String product) throws Exception {
        // A unique token per call, so repeated purchases of one product are distinct.
        String token = "token-" + System.nanoTime();
        // The server records the purchase before the app reports it through purchased().
        server.recordPurchase(token, product);
        await(videous.purchased(new Transaction(Utilities.getTransactionTypeFromProductId(product), product, token)));
        // Refreshing the profile brings the new gem count into the app's database.
        await(users.getUpdatedProfile(alice.username).toSingle());
        idle();
    }

    private static void send(View screen, String text) {
        // The input's child 0 is the EditText and child 1 the send control.
        ViewGroup input = screen.findViewById(R.id.input);
        ((EditText) input.getChildAt(0)).setText(text);
        input.getChildAt(1).performClick();
    }

    private static View row(RecyclerView list, String username) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (username.equals(text(list.getChildAt(i), R.id.username))) return list.getChildAt(i);
        throw new AssertionError("no row for " + username);
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already queued without advancing the clock, unlike idleFor in signIn.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
