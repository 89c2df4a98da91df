package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until VideousApplication is built
public class AdsManagerTest {

    /** As the splash does: wait for the general interstitial; no ad loads here, so it goes on. */
    @Test
    public void interstitialThatFailsToLoadLetsTheSplashGoOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String placement = "generalInterstitialPlacementId";
        AdsManager.INSTANCE.initTestDevices(Collections.singletonList(
                new AdUnit("ca-app-pub-0000000000000000/0000000001", placement, AdFormat.INTERSTITIAL, true, null)),
                Collections.emptyList());
        AdsManager.INSTANCE.initialize(activity, () -> Unit.INSTANCE);
        AdsManager.AdDisplay.INSTANCE.loadAds(activity, new AbstractMap.SimpleEntry<String, ViewGroup>(placement, null));

        List<String> results = new CopyOnWriteArrayList<>();
        AdsManager.AdDisplay.INSTANCE.loadInterstitialWithTimeout(placement, true, 300L,
                handled -> {
                    results.add("handled=" + handled);
                    return Unit.INSTANCE;
                },
                () -> {
                    results.add("shown");
                    return Unit.INSTANCE;
                });

        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList("handled=false"), results);
        assertFalse(AdsManager.INSTANCE.getInterstitialAds().get(placement).isLoaded());
    }
}
