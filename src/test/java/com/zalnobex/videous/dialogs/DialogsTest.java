package com.zalnobex.videous.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.Button;

import com.zalnobex.core.data.Database;

import java.util.ArrayList;
import java.util.List;

import messenger.messenger.videocall.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bottom sheets that sell gems and gate the match filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);

    @Test
    public void aGemPlanIsChosenAtItsStoredPrice() {
        database.putString("gems_1200", "$9");
        List<Integer> chosen = new ArrayList<>();
        GemsDialog dialog = new GemsDialog(app, chosen::add, database);
        dialog.show();

        assertEquals("40$", ((Button) dialog.findViewById(R.id.gems_500)).getText().toString());
        Button plan = dialog.findViewById(R.id.gems_1200);
        assertEquals("$9", plan.getText().toString());
        plan.performClick();

        assertEquals(List.of(1200), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aGenderFilterNeedsNineGems() {
        List<String> outcome = new ArrayList<>();
        GenderDialog.GenderSelectListener listener = new GenderDialog.GenderSelectListener() {
            @Override public void onGenderSelected(int genderId) { outcome.add("gender " + genderId); }
            @Override public void onSelfGenderSelected(int genderId) { }
            @Override public void onGenderSelectionInsufficientGems() { outcome.add("short"); }
        };
        database.setGummyBears(8);
        new GenderDialog(app, listener, database).findViewById(R.id.female).performClick();
        new GenderDialog(app, listener, database).findViewById(R.id.balanced).performClick();
        database.setGummyBears(9);
        new GenderDialog(app, listener, database).findViewById(R.id.male).performClick();

        assertEquals(List.of("short", "gender 0", "gender 2"), outcome);
    }
}
