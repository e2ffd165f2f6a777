/*
 * ReportCardAdapter calls it with the bound row position and the tapped view.
 */
package in.org.bravonia.android.adapters.interfaces;

import android.view.View;

/**
 * Click on a list row, or on a view inside it; view is the view that was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
