/*
 * Runs a camera barcode and QR scanner that shows each decoded text and offers copy, open-as-URL
 * and send-SMS actions on it. The camera starts in onCreate when permission is already held,
 * otherwise in onRequestPermissionsResult once it is granted. onPause stops it, and onResume
 * restarts it only if that pause stopped it. handleResult stores the trimmed text in result, which
 * the URL and SMS actions read, while the copy action reads the text view. Back presses go through
 * an interstitial ad call whose callback performs the normal back.
 */
package com.code.scanner;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.common.views.activities.BaseActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

import java.net.MalformedURLException;
import java.net.URL;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import unnamed.AdsManager;
import unnamed.ScannerLayoutIds;
import unnamed.ScannerViewIds;

import kotlin.Unit;

public class CodeScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {
    private ZXingScannerView scannerView;
    private TextView resultText;
    private ImageButton copyButton;
    /**
     * Last decoded text, trimmed; null before any scan or when a scan had no text.
     */
    private String result;
    private ImageButton urlButton;
    private ImageButton smsButton;
    /**
     * Set only when onPause stopped the camera, so onResume restarts it after such a pause and not
     * on the first resume, where onCreate or the permission callback starts it.
     */
    private boolean cameraStoppedOnPause;

    private void displayToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Request code 1 must match the check in onRequestPermissionsResult; the dialog path reuses
     * the same code.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.CAMERA},
                1
        );
    }

    private void showPermissionDialog(String message, DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(CodeScannerActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", callback)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void showToast(String message) {
        this.runOnUiThread(() -> displayToast(message));
    }

    /**
     * Below API 23 the camera permission is granted at install, so only newer versions need the
     * runtime check.
     */
    private boolean hasCameraPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns Unit so it can serve as the completion lambda for the Kotlin ad call in
     * onBackPressed.
     */
    private Unit superBackPressed() {
        super.onBackPressed();
        return Unit.INSTANCE;
    }

    private void requestPermissionFromDialog(DialogInterface dialogInterface, int i) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void handleResult(Result result) {
        this.result = result.getText();
        // Returning here skips resumeCameraPreview, so this result leaves the text and buttons
        // unchanged.
        if(this.result == null) {
            return;
        }
        this.result = this.result.trim();
        // Resuming at once keeps scanning; each later result replaces the shown text and both
        // button states.
        scannerView.resumeCameraPreview(this);
        resultText.setText(this.result);
        boolean isValidUrl = false;
        try {

            new URL(this.result);
            isValidUrl = true;
        } catch (MalformedURLException exception) {

            isValidUrl = false;
            Log.e(getClass().getSimpleName(), "invalid url", exception);
        }
        if(isValidUrl) {
            urlButton.setVisibility(View.VISIBLE);
        } else {
            urlButton.setVisibility(View.GONE);

        }

        // Case-sensitive prefix test: SMSTO:123:hi shows the SMS button, smsto:123 does not.
        boolean isSms = this.result.startsWith("SMSTO");
        if(isSms) {
            smsButton.setVisibility(View.VISIBLE);
        } else {
            smsButton.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        // The normal back action runs only inside the ad call's callback, so leaving the screen
        // depends on that callback being invoked.
        AdsManager.AdDisplay.INSTANCE.showInterstitial("generalInterstitialPlacementId", () -> superBackPressed());
    }

    @Override
    public void onClick(View view) {
        // Copy checks the text view rather than result, so an empty view gets a prompt instead of
        // an empty clip.
        if(view.getId() == copyButton.getId()) {
            if(resultText.getText() == null || resultText.getText().toString().length() == 0) {
                showToast("Please scan a Barcode or QR code");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Scanned", resultText.getText().toString());
            clipboard.setPrimaryClip(clip);
            showToast("Copied to Clipboard!");
        } else if(view.getId() == urlButton.getId()) {
            try {

                // Uses result, which passed the URL check when the button was made visible; any
                // exception here is logged and shown as a toast.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));

                startActivity(browserIntent);
            } catch (Exception exception) {
                Log.e("CodeScannerActivity", "gotoUrl", exception);
                showToast("Invalid url");
            }
        } else if(view.getId() == smsButton.getId()) {
            // A result of just SMSTO splits into one part, so parts[1] throws and the catch shows
            // Invalid format.
            try {
                // SMSTO:<number>:<body>; the body may itself contain colons
                String[] parts = this.result.split(":", 3);
                // With a limit of 3, "SMSTO:123:hi:there" splits into "SMSTO", "123" and
                // "hi:there". "SMSTO:123" has no body, so an empty body is sent.
                Uri uri = Uri.parse("smsto:" + parts[1]);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                sendIntent.putExtra("sms_body", parts.length > 2 ? parts[2] : "");
                startActivity(sendIntent);
            } catch (Exception exception) {
                Log.e("CodeScannerActivity", "sendSms", exception);
                showToast("Invalid format");
            }
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(ScannerLayoutIds.activityScanner);
        scannerView = findViewById(ScannerViewIds.scannerView);
        resultText = findViewById(ScannerViewIds.resultText);
        copyButton = findViewById(ScannerViewIds.copyButton);
        urlButton = findViewById(ScannerViewIds.urlButton);
        smsButton = findViewById(ScannerViewIds.smsButton);
        // Without permission the camera stays off here, and onRequestPermissionsResult starts it
        // once access is granted.
        if (hasCameraPermission()) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        } else {
            requestCameraPermission();
        }
        // Lets long decoded text scroll inside the text view.
        resultText.setMovementMethod(new ScrollingMovementMethod());
        copyButton.setOnClickListener(this);
        urlButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        scannerView.stopCamera();
        super.onDestroy();
    }

    /**
     * Only the first grant result is read, because the request asks only for the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0) {

                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    scannerView.setResultHandler(this);
                    scannerView.startCamera();
                    showToast("Permission Granted");
                } else {
                    showToast("Permission Denied, You cannot access camera");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The dialog re-requests only when the system still allows a rationale;
                        // once further prompts are blocked, just the denial toast remains.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            showPermissionDialog("You need to allow access to both the permissions",
                                    (dialogInterface, i) -> requestPermissionFromDialog(dialogInterface, i));
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Without permission the camera was never started, so the flag stays false and onResume
        // does not start it.
        if (hasCameraPermission()) {
            scannerView.stopCamera();
            cameraStoppedOnPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before restarting, so a later resume without a pause does not
        // restart the camera again.
        if (cameraStoppedOnPause && hasCameraPermission()) {
            cameraStoppedOnPause = false;
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        }

        // Runs on every resume, whether or not the camera was restarted above.
        scannerView.resumeCameraPreview(this);

    }
}
