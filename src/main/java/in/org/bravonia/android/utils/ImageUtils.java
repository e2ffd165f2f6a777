/*
 * Shrinks photos before use. compressImage first reads only the image bounds, then decodes a
 * power-of-two subsample that is no smaller than the target, then scales it exactly and rotates it
 * by EXIF orientation with one matrix before writing a JPEG. calculateInSampleSize and
 * getExifRotation are the two helpers it calls, and they return a neutral value (1 or 0) when no
 * change is needed or the metadata cannot be read.
 */
package in.org.bravonia.android.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    private static final String TAG = "ImageUtils";
    /**
     * Bounding box in pixels; images already inside it are not enlarged.
     */
    private static final float MAX_WIDTH = 1280f;
    private static final float MAX_HEIGHT = 1280f;
    /**
     * JPEG quality on the 0 to 100 scale used by Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 80;

    private ImageUtils() {
    }

    /**
     * Writes a scaled-down JPEG copy of the image at filePath, upright according to its EXIF
     * orientation, beside the original (or in the activity's cache directory when that folder is
     * not writable). Returns the copy's path, or null when the image cannot be read or written.
     * The original is left alone.
     */
    public static String compressImage(String filePath, Activity activity) {
        if (filePath == null || filePath.isEmpty() || !new File(filePath).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel memory
        // is allocated.
        BitmapFactory.decodeFile(filePath, options);
        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;
        // Non-positive bounds mean the file could not be decoded as an image.
        if (actualWidth <= 0 || actualHeight <= 0) {
            return null;
        }

        // Keeps the aspect ratio while fitting inside MAX_WIDTH x MAX_HEIGHT.
        float scale = Math.min(1f, Math.min(MAX_WIDTH / actualWidth, MAX_HEIGHT / actualHeight));
        // Example: 4000 x 3000 gives scale min(1, 0.32, 0.4267) = 0.32 and a target of 1280 x 960;
        // the max(1, ...) keeps a very thin image from rounding to zero.
        int targetWidth = Math.max(1, Math.round(actualWidth * scale));
        int targetHeight = Math.max(1, Math.round(actualHeight * scale));

        // For 4000 x 3000 to 1280 x 960 this returns 2, so the decode gives 2000 x 1500, which the
        // matrix then scales by 0.64.
        options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        try {
            decoded = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "compressImage: out of memory", e);
            return null;
        }
        if (decoded == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // Scaling is applied before rotating, so the target size is the size before rotation; a 90
        // or 270 degree turn swaps the output width and height.
        matrix.postScale((float) targetWidth / decoded.getWidth(), (float) targetHeight / decoded.getHeight());
        int rotation = getExifRotation(filePath);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

        File source = new File(filePath);
        File directory = source.getParentFile();
        // Uses the cache directory when the original's folder is missing or cannot be written.
        if (directory == null || !directory.canWrite()) {
            directory = activity.getCacheDir();
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String baseName = dot > 0 ? name.substring(0, dot) : name;
        // The millisecond suffix keeps repeated compressions of the same file apart instead of
        // overwriting earlier copies.
        File target = new File(directory, baseName + "_compressed_" + System.currentTimeMillis() + ".jpg");

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            // A false return means the bitmap was not written; the partial file is closed and
            // removed.
            if (!result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                out.close();
                out = null;
                target.delete();
                return null;
            }
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "compressImage: could not write " + target, e);
            target.delete();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // createBitmap can return the same object when the matrix changes nothing, so
            // recycling it here as well would recycle that bitmap twice.
            if (result != decoded) {
                result.recycle();
            }
            // Both bitmaps are recycled on success and on failure alike, because only the file
            // path leaves this method.
            decoded.recycle();
        }
        return target.getAbsolutePath();
    }

    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Doubles while the halved size still covers the target in both directions, so the decoded
        // bitmap is never smaller than the target. Example: 4000 x 3000 to 1280 x 960: 2000 >=
        // 1280 and 1500 >= 960 gives 2, then 1000 < 1280 stops the loop.
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static int getExifRotation(String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // A missing tag counts as normal orientation; mirrored orientations also fall through
            // to 0, so they are neither rotated nor flipped.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable EXIF block leaves the image as decoded instead of failing the whole
            // compression.
            return 0;
        }
    }
}
