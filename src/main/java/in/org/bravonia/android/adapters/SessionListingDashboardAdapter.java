/*
 * Adds two things to SessionThumbnailAdapter: a way to replace the session list in place, and
 * delivery of row taps to an OnItemClickListener.
 */
package in.org.bravonia.android.adapters;

import android.annotation.SuppressLint;

import java.util.List;

import in.org.bravonia.android.api.response.SyllabusResponse;

/**
 * Video thumbnails of the sessions of the subject chosen on the student dashboard.
 */
public class SessionListingDashboardAdapter extends SessionThumbnailAdapter {
    private final OnItemClickListener onClickListener;

    public SessionListingDashboardAdapter(List<SyllabusResponse.DataBean.PeriodsBean> list, OnItemClickListener onClickListener) {
        super(list);
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the sessions with listData; a null list clears them.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<SyllabusResponse.DataBean.PeriodsBean> listData) {
        // If the caller passes the adapter's own list, clearing it first would also empty the
        // source before addAll ran. So in that case the copy is skipped and only the refresh
        // happens. The constructor's list must be mutable for clear and addAll to work.
        if (listData != list) {
            list.clear();
            if (listData != null) {
                list.addAll(listData);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    void onSessionClick(SyllabusResponse.DataBean.PeriodsBean period, int position) {
        // onClickListener is never checked for null, so the constructor needs a real listener.
        onClickListener.onItemCLick(period, position);
    }

    public interface OnItemClickListener {
        void onItemCLick(SyllabusResponse.DataBean.PeriodsBean data, int position);
    }
}
