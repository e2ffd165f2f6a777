/*
 * Picks an image through the system content picker, copies it into the cache, and hands the copy
 * to Utils.cropImage. The result of that crop comes back under UCrop.REQUEST_CROP.
 * onActivityResult handles both steps. croppedPath, taken from cropImage's return value, links the
 * two steps and is saved in the instance state, because the activity may be recreated while the
 * picker or cropper is on top. Every path through the activity ends in finish(), and a result is
 * set only after a successful crop.
 */
package in.org.bravonia.android.activities.commons;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.utils.Utils;

/**
 * Lets the user pick an image from the device and crop it (uCrop). Finishes with RESULT_OK and the
 * cropped file's path in Constants.path, or RESULT_CANCELED when the pick or crop is abandoned.
 */
public class CropImageActivity extends BaseActivity {

    /**
     * Used only for the picker. Crop results arrive under UCrop's own request code.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final String KEY_CROPPED_PATH = "croppedPath";

    /**
     * This is the path returned by Utils.cropImage, and it is handed back as Constants.path when
     * the crop succeeds.
     */
    private String croppedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The picker or the cropper is already on top; wait for its result.
            croppedPath = savedInstanceState.getString(KEY_CROPPED_PATH);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CROPPED_PATH, croppedPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            Uri uri = data != null ? data.getData() : null;
            // A cancelled pick finishes without setting a result, so the caller sees
            // RESULT_CANCELED.
            if (resultCode != RESULT_OK || uri == null) {
                finish();
                return;
            }
            try {
                // uCrop reads a file, so the picked content is copied into the app's cache first.
                String picked = copyToCache(uri);
                croppedPath = Utils.cropImage(picked, this);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // If croppedPath is null, for example because the crop never started, no result is set
            // even on RESULT_OK.
            if (resultCode == RESULT_OK && croppedPath != null) {
                Intent result = new Intent();
                result.putExtra(Constants.path, croppedPath);
                setResult(RESULT_OK, result);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    private String copyToCache(Uri uri) throws IOException {
        // A millisecond timestamp names each copy. The copies are not deleted here.
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null. Throwing IOException sends that case to the
            // caller's catch.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            // Bytes are copied in 8 KB chunks until read returns -1. Both streams are closed by
            // try-with-resources, even on failure.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
