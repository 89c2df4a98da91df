/*
 * Drives the username form that a new Facebook user fills in, under Robolectric. Each test first
 * stores a fresh Facebook id and token in the app's database. It then fills and submits the form
 * through register and reads either the snackbar or the next started activity. One test shows that
 * bad usernames are refused on the device and nobody is signed in. The other registers a free name
 * against the test server, then shows that a second Facebook account can't take the same name.
 * TestApp.startServer runs once before the tests so that the form's requests have a server to
 * reach.
 */
package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.application.VideousApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestApp;

/**
 * The username screen of a new Facebook user, as the app's graph builds it. The login landing opens
 * it once Facebook's Graph API has answered, which can't be had here, so the test starts at it.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookUsernameActivityTest {

    private VideousApplication app;

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Before
    public void signedInWithFacebook() {
        app = (VideousApplication) RuntimeEnvironment.getApplication();
        // The nanoTime suffix gives each test its own Facebook id, so the server sees a new
        // account rather than one that an earlier test already registered.
        app.database.setFacebookUId("fb-" + System.nanoTime());
        app.database.setFacebookToken("fb-token");
    }

    /**
     * Builds the screen through its whole lifecycle, fills name, username and age, taps register
     * and runs the work queued on the main looper. Any snackbar from local validation is therefore
     * showing when this returns; replies from the server may still be on their way.
     */
    private FacebookUsernameActivity register(String username) {
        FacebookUsernameActivity activity = Robolectric.buildActivity(FacebookUsernameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_et)).setText("Alice");
        ((EditText) activity.findViewById(R.id.username_et)).setText(username);
        ((EditText) activity.findViewById(R.id.age_et)).setText("25");
        activity.findViewById(R.id.register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String snackbar(FacebookUsernameActivity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Null when no snackbar is showing, which is why callers write
        // expected.equals(snackbar(...)) rather than calling equals on this result.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void usernameRuleIsCheckedBeforeAnyRequest() {
        String rule = app.getString(R.string.label__username_range_and_rules);
        // A two-letter name, a nineteen-letter name and a name with an underscore all get the same
        // rule message from the string resource.
        for (String name : new String[]{"ab", "abcdefghijklmnopqrs", "alice_1"}) {
            assertEquals(name, rule, snackbar(register(name)));
        }
        // A five-character name made only of digits gets a separate message, which the screen
        // builds from a literal string and not from a resource.
        assertEquals("Username should consist of alphanumeric characters.", snackbar(register("12345")));
        // None of the attempts above signed anyone in.
        assertFalse(app.database.isUserLoggedIn());
    }

    @Test
    public void freeUsernameRegistersAndSignsIn() {
        // The modulo keeps the suffix to at most five digits, so the name is at most ten
        // characters but still changes from run to run.
        String username = "alice" + System.nanoTime() % 100000;
        FacebookUsernameActivity activity = register(username);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.database.isUserLoggedIn());
        assertEquals(username, app.database.getUsername());

        // The same name is taken for the next person.
        app.database.reset();
        app.database.setFacebookUId("fb-other");
        app.database.setFacebookToken("other-token");
        FacebookUsernameActivity second = register(username);
        String taken = app.getString(R.string.message_username_already_taken);
        await(() -> taken.equals(snackbar(second)));
        // When the name is taken, the screen must not move on to any other activity.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
