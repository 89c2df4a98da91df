/* Replacement for Android-Image-Cropper's crop screen (see CropImage): asks the system for an image,
 * crops its centre to the aspect ratio and answers with a PNG in the cache, or with an error when the
 * crop would be smaller than the minimum size. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, crop(data.getData())));
            } catch (IOException e) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
            }
        }
        finish();
    }

    private Uri crop(Uri source) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + source);
        Intent options = getIntent();
        int aspectX = options.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), aspectY = options.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            // Unlike the real cropper, the user moves no frame; the largest centred box of the
            // ratio is taken, so a 4000×3000 image at 1:1 gives 3000×3000 from x 500, y 0.
            width = Math.min(width, bitmap.getHeight() * aspectX / aspectY);
            height = width * aspectY / aspectX;
        }
        if (width < options.getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0) || height < options.getIntExtra(CropImage.EXTRA_MIN_HEIGHT, 0)) {
            throw new IOException("The image is smaller than " + options.getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0) + " px");
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        // One fixed PNG file in the cache; the real library defaults to JPEG in a new temporary
        // file.
        File file = new File(getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
