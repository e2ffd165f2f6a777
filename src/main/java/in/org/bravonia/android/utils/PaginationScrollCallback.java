/*
 * On each forward scroll, compares how far the visible rows reach with the layout's item count and
 * calls loadItems within VISIBLE_THRESHOLD rows of the end.
 */
package in.org.bravonia.android.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadItems() when a scroll towards the end brings the last rows of the list into view.
 * It may fire on every such scroll event; the callers guard against overlapping requests.
 */
public abstract class PaginationScrollCallback extends RecyclerView.OnScrollListener {

    /** How many rows before the end the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;

    public PaginationScrollCallback(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Forward means down for a vertical list and right for a horizontal one; scrolling back
        // never loads.
        boolean forward = layoutManager.getOrientation() == RecyclerView.VERTICAL ? dy > 0 : dx > 0;
        if (!forward) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Example: 10 rows visible from position 30 reach 30 + 10 + 5 = 45, so a list of 45 or
        // fewer items loads more. A negative first position means no row is laid out, and nothing
        // fires.
        if (firstVisibleItemPosition >= 0
                && visibleItemCount + firstVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            loadItems();
        }
    }

    public abstract void loadItems();
}
