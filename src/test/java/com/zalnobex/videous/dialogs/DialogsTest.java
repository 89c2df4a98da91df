/*
 * Tests the gender-filter bottom sheet that the camera tab opens, with the gem balance set
 * straight in the Database. Before each test a fresh HomeActivity is built, discover is moved to
 * page 1 and the shown CameraFragment is found. With 8 gems, choosing female closes the sheet,
 * shows a toast and opens GemsFragment. After going back, balanced is accepted. With 9 gems, male
 * is accepted too. All waiting is done by idling the main looper in simulated time.
 */
package com.zalnobex.videous.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;

import java.time.Duration;

import messenger.messenger.videocall.messenger.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestApp;

/**
 * The bottom sheets that gate the match filters and sell gems, as the home screen's camera opens
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Works on the same storage as the app's screens, so writing gems here changes what the sheet
     * allows, and the selected gender can be read back here.
     */
    private final Database database = new Database(RuntimeEnvironment.getApplication());
    private HomeActivity home;
    private CameraFragment camera;

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /**
     * Runs before each test, so every test starts from a new home screen on the camera page.
     */
    @Before
    public void openTheCamera() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Page 1 of discover holds the camera. The idle after each step lets the pager and
        // fragment transactions settle, since find accepts only fragments that already have a
        // view.
        find(home.getSupportFragmentManager(), DiscoverFragment.class).openPage(1);
        idle();
        camera = find(home.getSupportFragmentManager(), CameraFragment.class);
    }

    @Test
    public void aGenderFilterNeedsNineGems() {
        // 8 gems, one short of the 9 the test name gives, so the female choice below must be
        // refused.
        database.setGummyBears(8);
        Dialog female = filterGender();
        female.findViewById(R.id.female).performClick();
        idle();
        assertFalse(female.isShowing());
        assertEquals("You have insufficient Gems", ShadowToast.getTextOfLatestToast());
        // Refusal leads to the gems screen, not just the toast.
        assertNotNull(find(home.getSupportFragmentManager(), GemsFragment.class));
        // Back leaves the gems screen; the camera is looked up again so later clicks go to the one
        // that is shown now.
        home.onBackPressed();
        idle();
        camera = find(home.getSupportFragmentManager(), CameraFragment.class);

        // Balanced is accepted even with only 8 gems.
        filterGender().findViewById(R.id.balanced).performClick();
        assertEquals("Balanced", database.getSelectedGender());
        // At 9 gems the male choice is accepted.
        database.setGummyBears(9);
        filterGender().findViewById(R.id.male).performClick();
        assertEquals("Male", database.getSelectedGender());
    }

    private Dialog filterGender() {
        camera.getView().findViewById(R.id.filter_gender).performClick();
        // Returns the most recently shown dialog, which is the sheet just opened only if the click
        // opened one.
        return ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown fragment of that type, at any depth. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Searches in fragment-manager order, each fragment before its children, and returns the
        // first match; returns null when nothing matches. A fragment of the type counts only once
        // its view exists, and only added fragments are searched into.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            T found = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }
}
