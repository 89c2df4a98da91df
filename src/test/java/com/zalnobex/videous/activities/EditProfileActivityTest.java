package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.zalnobex.core.data.Constants;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;

import java.util.Calendar;

import messenger.messenger.videocall.messenger.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.VideousServer;

/**
 * The edit-profile screen as the app's graph builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @BeforeClass
    public static void startServer() {
        // The app's server setting; an earlier test class in this JVM may have changed it.
        Constants.ServerBaseURL = Constants.ServerURL = new VideousServer().start().url();
    }

    @Test
    public void aBirthdayUnderEighteenIsRefused() {
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        TextView birthday = screen.findViewById(R.id.birthday_et);
        int year = Calendar.getInstance().get(Calendar.YEAR);

        pick(birthday, year - 17);
        assertEquals("Min age required is 18", ShadowToast.getTextOfLatestToast());
        assertEquals("", birthday.getText().toString());

        pick(birthday, year - 18);
        assertEquals("01-01-" + (year - 18), birthday.getText().toString());
    }

    private static void pick(TextView birthday, int year) {
        birthday.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
