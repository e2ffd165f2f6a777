/*
 * Prepares the search box of an options-menu item, reusing the item's own SearchView or making
 * one, and returns it so the caller can attach its query listeners.
 */
package in.org.bravonia.android.utils;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;

public final class SearchUtils {

    private SearchUtils() {
    }

    /**
     * Returns the SearchView of a menu's search item, creating and attaching one when the menu
     * declares none, with the given hint and the activity's searchable configuration (if any).
     */
    public static SearchView setUpSearchView(Activity activity, MenuItem menuItem, String hint) {
        SearchView searchView;
        View actionView = menuItem.getActionView();
        if (actionView instanceof SearchView) {
            searchView = (SearchView) actionView;
        } else {
            // A SearchView made here shows as an action when there is room, and collapses back
            // into the menu icon.
            searchView = new SearchView(activity);
            menuItem.setActionView(searchView);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            // getSearchableInfo gives null for an activity with no searchable configuration, and
            // that null is passed on as it is.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        }
        searchView.setQueryHint(hint);
        // Integer.MAX_VALUE lets the expanded box take the whole toolbar width instead of the
        // default maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Makes the keyboard's action key a search key.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        return searchView;
    }
}
