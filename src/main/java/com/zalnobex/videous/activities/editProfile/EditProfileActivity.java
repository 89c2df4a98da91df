/*
 * On create it fills the form from Database. Getters return the field values that the presenter
 * reads when Save is pressed. A changed username goes to the presenter first and may lead to
 * buying the "username" product; the purchase hands the name and transaction back to the
 * presenter. A cropped image is decoded, written as PNG to a cache file and uploaded through
 * TransferUtility with the username as metadata. The "deeplink_source" extra is kept in Database
 * while the screen is in front.
 */
package com.zalnobex.videous.activities.editProfile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.collection.ArrayMap;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.ixvino.pojo.Birthday;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import messenger.messenger.videocall.messenger.R;

import unnamed.AppConstants;

/**
 * Edits the profile fields stored in Database. It also uploads a cropped profile picture to S3
 * and hands the resulting URL to the presenter.
 */
public class EditProfileActivity extends VideousActivityView<EditProfileContract.Presenter>
        implements EditProfileContract.View, VideousActivityView.IBillingListener {

    private ProgressBar progressBar;
    private ImageView profileImage;

    private EditText emailEdit, nameEdit, phoneEdit, aboutEdit;
    private AppCompatEditText usernameEdit;
    /**
     * Epoch millis of the chosen birthday. It is 0 until a date is picked or loaded, and 0 in
     * Database means no birthday.
     */
    private long birthdayMillis;

    private View femaleButton, maleButton;
    private TextView birthdayText;
    private TransferUtility transferUtility;
    /**
     * Counts the retries onError makes across every uploadFile call of this activity; retrying
     * stops once it reaches 5.
     */
    private int uploadRetries = 0;

    Database db;

    private Birthday birthday;

    /**
     * Rounds a scale down to a power of two, never below 1. Example: 3.7 floors to 3 and
     * highestOneBit gives 2. 0.5 floors to 0, which becomes 1.
     */
    private static int calculateInSampleSize(double scale) {
        int inSampleSize = (int) Math.floor(scale);
        inSampleSize = Integer.highestOneBit(inSampleSize);
        inSampleSize = inSampleSize == 0 ? 1 : inSampleSize;
        return inSampleSize;
    }

    /**
     * Decodes in two passes over two separate streams: the first reads only the bounds, the second
     * the pixels. Returns null when the bounds pass reports -1 for the width or height.
     */
    public static Bitmap decodeSampledBitmap(Uri uri, Context context) throws FileNotFoundException, IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);

        BitmapFactory.Options dbo = new BitmapFactory.Options();
        dbo.inJustDecodeBounds = true;
        dbo.inDither = true;//optional
        dbo.inPreferredConfig = Bitmap.Config.ARGB_8888; //optional
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
        // built.
        BitmapFactory.decodeStream(input, null, dbo);
        input.close();

        if (dbo.outWidth == -1 || dbo.outHeight == -1)
            return null;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // calculateInSampleSize(0.5) yields 1, so the image is decoded at full size.
        bitmapOptions.inSampleSize = EditProfileActivity.calculateInSampleSize(0.5);
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        // A new stream is needed because the bounds pass already read and closed the first one.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bm = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bm;
    }

    private void onBirthdayClick(View view) throws Exception {
        showDatePicker();
    }

    private void onMaleClick(View view) throws Exception {
        setGenderSelected(1);
    }

    private void onFemaleClick(View view) throws Exception {
        setGenderSelected(2);
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        // A new username goes through its own checks (and payment, unless VIP).
        if (!getUsername().equalsIgnoreCase(db.getUsername())) {
            presenter.updateUserName(getUsername());
        }
        // Details are sent whether or not the username changed.
        presenter.updateDetails();
    }

    private void onChangeImageClick(View view) {
        // Square crop no smaller than 140×140. The result comes back to onActivityResult.
        CropImage.activity().setAspectRatio(1, 1).setMinCropResultSize(140, 140).start(this);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        // Age is the difference of calendar years only. A difference of 17 shows the toast and
        // keeps the previous birthday; 18 passes whatever the month and day.
        if (today.get(Calendar.YEAR) - year < 18) {
            showToast("Min age required is 18");
        } else {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DATE, dayOfMonth);
            // month stays 0-based as DatePicker gives it, both in Birthday and in the stored
            // millis.
            birthday = new Birthday(dayOfMonth, month, year);
            birthdayMillis = selectedDate.getTimeInMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            birthdayText.setText(dateFormat.format(selectedDate.getTime()));
        }
    }

    private void loadProfileImage() {
        Utilities.loadCircleImage(Utilities.getProfilePicUrl(db.getUsername()), profileImage);
    }

    public Birthday getBirthday() {
        return birthday;
    }

    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        final int day = calendar.get(Calendar.DATE);
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);

        DatePickerDialog.OnDateSetListener onDateSetListener = this::onDateSet;
        // Opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activityContext, onDateSetListener, year, month, day);
        // Future dates cannot be picked; the minimum age is checked later, in onDateSet.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public String getUsername() {
        return usernameEdit.getText() == null ? null
                : usernameEdit.getText().toString().trim();
    }

    public String getEmail() {
        return emailEdit.getText() == null ? null
                : emailEdit.getText().toString().trim();
    }

    public String getPhone() {
        return phoneEdit.getText() == null ? null
                : phoneEdit.getText().toString();
    }

    public int getGender() {
        // Anything other than the male button being selected reads as 2, including neither being
        // selected.
        return maleButton.isSelected() ? 1 : 2;
    }

    public long getBirthdayMillis() {
        return birthdayMillis;
    }

    private void setGenderSelected(int gender) {
        // Any value other than 1 or 2 clears both buttons.
        maleButton.setSelected(gender == 1);
        femaleButton.setSelected(gender == 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CropImage's request code 203 is handled here; super.onActivityResult has already
        // seen every result.
        if (requestCode != 203) return;
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the cropped file's Uri goes to uploadImage. The 204 in the next branch
            // is CropImage's error result code.
            uploadImage(result.getUri());
        } else if (resultCode == 204) {
            // the cropper reported an error
            result.getError().printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        String source = getIntent().getStringExtra("source");
        if (!Utilities.isNullOrEmpty(source)) {
            // Kept in Database while the screen is shown; onPause writes null back.
            db.putString("deeplink_source", source);
        }

        profileImage = findViewById(R.id.thumbnail_userImage);
        usernameEdit = findViewById(R.id.username_et);
        nameEdit = findViewById(R.id.name_et);
        aboutEdit = findViewById(R.id.about_et);
        emailEdit = findViewById(R.id.email_et);
        phoneEdit = findViewById(R.id.phone_et);
        birthdayText = findViewById(R.id.birthday_et);
        maleButton = findViewById(R.id.male);
        femaleButton = findViewById(R.id.female);
        bindClick(R.id.birthday_et, this::onBirthdayClick);
        bindClick(R.id.male, this::onMaleClick);
        bindClick(R.id.female, this::onFemaleClick);
        progressBar = findViewById(R.id.upload_progress);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loadProfileImage();

        usernameEdit.setText(db.getUsername());
        nameEdit.setText(db.getName());
        phoneEdit.setText(db.getPhoneNumber() == null ? "" : db.getPhoneNumber());
        emailEdit.setText(db.getEmail());
        aboutEdit.setText(db.getAbout());
        // 0 means no saved birthday, so the text and the birthday field stay empty.
        if (db.getBirthday() != 0) {
            birthdayMillis = db.getBirthday();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(birthdayMillis);
            // Rebuilds the Birthday from the stored millis with Calendar's 0-based month, the same
            // form onDateSet uses.
            birthday = new Birthday(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            birthdayText.setText(dateFormat.format(new Date(db.getBirthday())));
        }
        setGenderSelected(db.getGender());
        findViewById(R.id.cancel_changes).setOnClickListener(this::onCancelClick);
        findViewById(R.id.save_changes).setOnClickListener(this::onSaveClick);
        findViewById(R.id.change_image).setOnClickListener(this::onChangeImageClick);

        // Cognito credentials feed an S3 client at AppConstants.S3_ENDPOINT with path-style
        // access. uploadFile then uses the TransferUtility built from that client.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                getApplicationContext(),
                "COGNITO_IDENTITY_POOL_ID",
                Regions.AP_NORTHEAST_1
        );
        AmazonS3Client s3 = new AmazonS3Client(credentialsProvider);
        s3.setEndpoint(AppConstants.S3_ENDPOINT);
        s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        transferUtility = TransferUtility.builder().s3Client(s3).context(getApplicationContext()).defaultBucket("example-bucket").build();
    }

    @Override
    protected void onPause() {
        db.putString("deeplink_source", null);
        super.onPause();
    }

    public void uploadImage(Uri uri) {
        // The preview shows the local crop at once. On upload error, onError reloads the picture
        // from the profile URL.
        profileImage.setImageURI(uri);
        Map<String, String> datamap = new ArrayMap<>();
        // The username goes along as S3 user metadata under "user".
        datamap.put("user", db.getUsername());
        ObjectMetadata metaData = new ObjectMetadata();
        metaData.setUserMetadata(datamap);

        progressBar.setVisibility(View.VISIBLE);
        try {
            if (uri != null) uploadFile(uri, metaData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAbout() {
        return aboutEdit.getText() == null ? null
                : aboutEdit.getText().toString();
    }

    public void uploadFile(Uri uri, ObjectMetadata metadata) throws IOException {
        // Every upload reuses the same cache file, and the FileOutputStream below overwrites its
        // contents.
        File file = new File(getCacheDir(), "profile-pic");
        file.createNewFile();

        Bitmap bitmap = decodeSampledBitmap(uri, this);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument 0.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bitmapdata);

        fos.flush();
        fos.close();

        // Username plus current millis gives each upload its own key. The url is built from that
        // key before the upload starts, so the listener can pass it on.
        String name = String.format(AppConstants.S3_KEY_FORMAT, db.getUsername(), System.currentTimeMillis());
        final String url = String.format(AppConstants.S3_URL_FORMAT, name);

        transferUtility.upload("example-bucket", name, file, metadata).setTransferListener(new TransferListener() {

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only completion sends the URL to the server; the presenter then closes the screen.
                if (state == TransferState.COMPLETED) {
                    progressBar.setVisibility(View.GONE);
                    presenter.imageUploaded(url);
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                // A retry reruns uploadFile from decoding onward. The failure message and the
                // reload of the old picture still run on every error, retried or not.
                if (EditProfileActivity.this.uploadRetries < 5) {
                    EditProfileActivity.this.uploadRetries += 1;
                    try {
                        uploadFile(uri, metadata);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                progressBar.setVisibility(View.GONE);
                showSnackBar(getString(R.string.label__failed_to_change_image));
                Utilities.loadCircleImage(Utilities.getProfilePicUrl(db.getUsername()), profileImage);
            }
        });
    }

    public String getName() {
        return nameEdit.getText() == null ? null
                : nameEdit.getText().toString().trim();
    }

    @Override
    public String getNameEt() {
        return getName();
    }

    @Override
    public String getAboutEt() {
        return getAbout();
    }

    @Override
    public String getPhoneEt() {
        return getPhone();
    }

    @Override
    public String getEmailEt() {
        return getEmail();
    }

    @Override
    public void showUpdatedUserName(String userName) {
        usernameEdit.setText(userName);
    }

    /**
     * A username change is a product of its own; once bought, the new name rides in the
     * transaction (EditProfilePresenter.onPaymentComplete).
     */
    @Override
    public void buyUsernameChange() {
        buyProduct("username", this);
    }

    @Override
    public void onPurchased(String productId, TransactionDetails details) {
        // The username is read from the field when the purchase completes, not when it started.
        presenter.onPaymentComplete(getUsername(), details);
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }
}
