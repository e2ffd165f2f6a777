/*
 * Answers whether the device can reach the internet right now, and gives false when there is no
 * context or no connectivity service. From API 23 it first asks the active network's capabilities
 * for internet access. When that check does not pass, it falls back to the connection state that
 * getActiveNetworkInfo reports, which is also the only check on older releases.
 */
package in.org.bravonia.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the device has an active network connection that can reach the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // getActiveNetwork and getNetworkCapabilities exist only from API 23 (M), hence the
        // version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            // With no active network at all, M and later end here with false and skip the older
            // check.
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // A network without the internet capability, or without capabilities, falls through to
            // the NetworkInfo check below rather than returning false.
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        // Otherwise the connection state of the active network decides.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
