/*
 * Chooses which installed browser should host a Custom Tab for a link. getPackageNameToUse asks
 * the package manager for every activity that can view the link and keeps those whose package also
 * exposes a Custom Tabs service. It then narrows that list by the default browser and a fixed
 * Chrome order. hasSpecializedHandlerIntents is consulted only when more than one candidate
 * remains. The class keeps no state and its constructor is private, so it is used only through its
 * static method.
 */
package in.org.bravonia.android.chrometabs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the browser package that should open a link in a Custom Tab.
 */
public final class CustomTabsHelper {

    private static final String TAG = "CustomTabsHelper";
    static final String STABLE_PACKAGE = "com.android.chrome";
    static final String BETA_PACKAGE = "com.chrome.beta";
    static final String DEV_PACKAGE = "com.chrome.dev";
    static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";

    private CustomTabsHelper() {
    }

    /**
     * Returns the package of a browser that supports Custom Tabs for this link, or null when none
     * is installed. The user's default browser wins when it supports them and the user has not
     * made a site-specific app the handler of the link; otherwise Chrome (stable, beta, dev, then
     * local builds) is preferred, then any other supporting browser.
     */
    public static String getPackageNameToUse(Context context, Uri uri) {
        PackageManager pm = context.getPackageManager();
        // A null uri falls back to a generic web address, so the lookup still finds the browsers
        // that handle any http link.
        Uri target = uri != null ? uri : Uri.parse("http://www.example.com");
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, target);
        // With no default set, this can be a chooser entry whose package is in no candidate list,
        // so the default-browser branch below does not fire.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null && defaultViewHandlerInfo.activityInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        // Every activity that can view the link is probed for a Custom Tabs service in its own
        // package. Supporters are kept in the order the package manager returned them, and that
        // order decides the last fallback.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        String packageNameToUse;
        if (packagesSupportingCustomTabs.isEmpty()) {
            packageNameToUse = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            // With a single candidate it is used directly, and the specialized-handler query is
            // skipped.
            packageNameToUse = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            // Example: Chrome and another supporting browser are installed and the other browser
            // is the default. The other browser is chosen here, unless some app has a filter
            // naming this link's host and path.
            packageNameToUse = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            packageNameToUse = STABLE_PACKAGE;
        } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
            packageNameToUse = BETA_PACKAGE;
        } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
            packageNameToUse = DEV_PACKAGE;
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            packageNameToUse = LOCAL_PACKAGE;
        } else {
            // No Chrome build supports Custom Tabs, so the first supporter in query order is used.
            packageNameToUse = packagesSupportingCustomTabs.get(0);
        }
        return packageNameToUse;
    }

    /**
     * True when some installed app (not a plain browser) registers a handler for this link's
     * host or path, such as a site's own app.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            // GET_RESOLVED_FILTER fills resolveInfo.filter, which the loop reads. Without it every
            // filter would be null and this method would return false.
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.isEmpty()) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                // A filter without an authority or a path only names a scheme, as a general
                // browser's does. Both must be present for the handler to count as specialized.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                if (resolveInfo.activityInfo == null) continue;
                return true;
            }
        } catch (RuntimeException e) {
            // A runtime failure of the query is logged and treated as no specialized handler, so
            // the caller falls through to the Chrome order.
            Log.e(TAG, "Runtime exception while getting specialized handlers");
        }
        return false;
    }
}
