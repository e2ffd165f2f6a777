/*
 * Null and whitespace-only text both count as empty, so " \t" gives true.
 */
package in.org.bravonia.android.utils;

/**
 * The app's own emptiness check: unlike android.text.TextUtils, text made only of whitespace
 * also counts as empty.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
