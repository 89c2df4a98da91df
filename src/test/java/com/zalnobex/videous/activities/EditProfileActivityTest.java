/*
 * Drives the edit-profile screen against the test server. One test picks birthdays through the
 * date dialog, chooses a gender and saves. It then reads the stored profile back through another
 * server client and reopens the screen. The other test picks a photo through the crop library's
 * activity and downloads the uploaded profile picture. Both tests sign a user in through TestApp
 * before building the screen, since the screen edits the signed-in user's profile. The pick helper
 * opens the birthday field's date dialog, sets January 1 of the given year and confirms it.
 */
package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.await;
import static server.TestApp.awaitAsTimePasses;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.application.VideousApplication;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import messenger.messenger.videocall.messenger.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerUser;
import server.TestApp;

/**
 * The edit-profile screen as the app's graph builds it, its changes saved on the replacement server
 * and its profile photo going to that server's S3 and Cognito.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void aChangedGenderAndBirthdayAreSavedAndAnUnderAgeBirthdayRefused() throws Exception {
        // Waiting for the updated profile before building the screen lets the screen open with
        // that profile already fetched.
        await(TestApp.signIn("kim").getUpdatedProfile("kim").toSingle());
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        TextView birthday = screen.findViewById(R.id.birthday_et);
        // Years count back from the current one, and every picked date is January 1. A birthday 17
        // years back is therefore always under 18, and one 18 years back never is, whatever day
        // the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        pick(birthday, year - 17);
        assertEquals("Min age required is 18", ShadowToast.getTextOfLatestToast());
        // A refused date leaves the birthday field empty.
        assertEquals("", birthday.getText().toString());

        pick(birthday, year - 18);
        screen.findViewById(R.id.female).performClick();
        screen.findViewById(R.id.save_changes).performClick();
        // Saving goes over the network and closes the screen when it is done, so the test lets
        // time pass until the screen is finishing.
        awaitAsTimePasses(screen::isFinishing);

        JsonObject profile = ServerUser.signIn(Constants.ServerBaseURL, "kim").get("/api/user/profile/kim").getAsJsonObject();
        // Female is stored as gender 2.
        assertEquals(2, profile.get("gender").getAsInt());
        // The birthday is stored as milliseconds at UTC midnight on January 1, whatever the
        // device's time zone. clear removes the current time fields so that only the date set
        // below remains.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year - 18, 0, 1);
        assertEquals(utc.getTimeInMillis(), profile.get("birthday").getAsLong());
        screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Reopened, the screen reads back from the server and shows the date as day-month-year,
        // with the female choice selected.
        assertEquals("01-01-" + (year - 18), ((TextView) screen.findViewById(R.id.birthday_et)).getText().toString());
        assertTrue(screen.findViewById(R.id.female).isSelected());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen previews the crop through ImageDecoder
    public void aPickedPhotoIsCroppedAndBecomesTheProfilePicture() throws Exception {
        // Before this graphics mode's first screen loads AppConstants, which reads the S3 endpoint once.
        TestApp.startServer().pointAws();
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        TestApp.signIn("pat");
        File photo = new File(app.getCacheDir(), "gallery.png");
        // This 300 by 200 image in the cache directory is the photo that the picker returns below.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);

        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        screen.findViewById(R.id.change_image).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The crop activity is built from the intent that the edit screen recorded, and its own
        // picker request is answered next.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The user picks the photo in the system's picker.
        ShadowActivity.IntentForResult picker = shadowOf(cropper).getNextStartedActivityForResult();
        shadowOf(cropper).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop activity's result code and data are handed back to the edit screen the way the
        // system would deliver them.
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Once the profile names the uploaded picture, the screen closes.
        awaitAsTimePasses(screen::isFinishing);

        // The picture served for the user is 200 by 200 while the picked photo was 300 by 200,
        // which shows that the cropped image, not the original, was uploaded.
        try (InputStream served = new URL(Utilities.getProfilePicUrl("pat")).openStream()) {
            BufferedImage picture = ImageIO.read(served);
            assertEquals(200, picture.getWidth());
            assertEquals(200, picture.getHeight());
        }
    }

    private static void pick(TextView birthday, int year) {
        birthday.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's date listener run before pick returns; the listener either
        // fills the field or shows the age toast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
