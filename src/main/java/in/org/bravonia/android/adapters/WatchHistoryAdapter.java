/*
 * Adds watch-history pages to SessionThumbnailAdapter's list of periods and keeps a second list,
 * batchClassIds, index-aligned with it. Both lists must grow together, so every row added to the
 * inherited list gets exactly one id. The inherited onSessionClick hook looks up the row's id by
 * the same position before calling the listener.
 */
package in.org.bravonia.android.adapters;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.api.response.SyllabusResponse;
import in.org.bravonia.android.api.response.WatchHistoryResponse;

/**
 * Watched sessions, shown as video thumbnails. The rows are the periods list given to the
 * constructor; setData appends each page's entries (their periods, and the batch class each was
 * watched in, which a click reports with the period).
 */
public class WatchHistoryAdapter extends SessionThumbnailAdapter {
    // Batch class id of each row, by position; rows given with the constructor have none (0)
    private final List<Integer> batchClassIds = new ArrayList<>();
    private final OnItemClickListener onClickListener;

    public WatchHistoryAdapter(List<SyllabusResponse.DataBean.PeriodsBean> list, OnItemClickListener onClickListener) {
        super(list);
        this.onClickListener = onClickListener;
        // Pads with 0 so each constructor row has an id at the same index.
        for (int i = 0; i < list.size(); i++) {
            batchClassIds.add(0);
        }
    }

    /**
     * Appends one page of history after the rows already shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<WatchHistoryResponse.Data> listData) {
        for (WatchHistoryResponse.Data data : listData) {
            // Entries without periods are skipped for both lists, so the indexes stay aligned.
            if (data.getPeriods() != null) {
                list.add(data.getPeriods());
                batchClassIds.add(data.getBatch_class_id());
            }
        }
        // The whole list is redrawn, although only rows were appended.
        notifyDataSetChanged();
    }

    @Override
    void onSessionClick(SyllabusResponse.DataBean.PeriodsBean period, int position) {
        // The position is used as an index into batchClassIds, which matches the list only while
        // both grow through this class.
        onClickListener.onItemCLick(period, position, batchClassIds.get(position));
    }

    public interface OnItemClickListener {
        void onItemCLick(SyllabusResponse.DataBean.PeriodsBean item, int listPosition, int batch_class_id);
    }
}
