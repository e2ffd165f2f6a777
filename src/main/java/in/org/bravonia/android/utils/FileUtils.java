/*
 * Static file helper that removes a path recursively, depth first, so each directory is emptied
 * before its own delete.
 */
package in.org.bravonia.android.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a directory together with everything under it. Returns true when nothing
     * is left at the path afterwards.
     */
    public static boolean deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirectory(child);
                }
            }
        }
        // Failures on children are not reported separately; the result only says whether this path
        // is gone.
        return file.delete() || !file.exists();
    }
}
