/*
 * Shows each subject row of the today's-class listing as an inflated item view: the subject name
 * and icon, the session title, a premium mark and a thumbnail loaded by Glide. A tap on the
 * session frame is passed to an optional Callback. The caller's list is kept by reference and read
 * by position at bind time. getListItemCount gives the list's size and getEmptyString gives the
 * message the caller passed in.
 */
package in.org.bravonia.android.adapters.todaysclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.todaysclass.TodayClassListingResponse;
import in.org.bravonia.android.databinding.TodayClassItemViewBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Today's subjects of an offline class, each with the session for today (thumbnail, title and a
 * premium mark). Tapping a subject's session reports it with its recorded class id, its id and
 * its position. The batch ids and the student flag the caller passes do not change the rows.
 */
public class TodayClassAdapter extends CheckEmptyAdapter<TodayClassAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind.
     */
    private final List<TodayClassListingResponse.DataBean.SubjectsBean> list;
    private final Context context;
    private final String emptyMessage;
    /**
     * May stay null. The click handler checks it at tap time, so a callback set after rows were
     * bound still receives taps.
     */
    private Callback callback;

    public TodayClassAdapter(List<TodayClassListingResponse.DataBean.SubjectsBean> list, Context context, String emptyMessage,
                             int activeBatchId, int selectedBatchId, boolean isAasStudent) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        return new ViewHolder(TodayClassItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, final int position) {
        // The position reported on a tap is the one captured here at bind time.
        final TodayClassListingResponse.DataBean.SubjectsBean subject = list.get(position);
        TodayClassItemViewBinding binding = holder.binding;
        String subjectName = subject.getSubject_name();
        binding.tvSubjectName.setText(subjectName);
        // A null name is swapped for an empty string so that Utils.getSubjectDrawable always gets
        // a non-null argument.
        binding.imgSubjectName.setImageResource(Utils.getSubjectDrawable(subjectName == null ? "" : subjectName));
        binding.tvUploadSession.setText(subject.getTitle());
        // GONE rather than INVISIBLE, so a non-premium row leaves no empty space where the mark
        // would be.
        binding.ivSt.setVisibility(subject.isIs_premium() ? View.VISIBLE : View.GONE);
        // The same watch-history drawable shows while the thumbnail loads and when the load fails.
        // centerCrop fills the view and trims the overflow. Loading into a recycled row's view
        // replaces that view's earlier Glide request.
        Glide.with(context)
                .load(subject.getVideo_thumbnail())
                .placeholder(R.drawable.ic_thumbnail_watch_history)
                .error(R.drawable.ic_thumbnail_watch_history)
                .centerCrop()
                .into(binding.iv);
        binding.sessionFrameHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before any callback is set are ignored.
                if (callback != null) {
                    callback.onVideoItemClicked(subject.getRecorded_class_id(), subject.getId(), position,
                            subject.getTitle(), subject.isIs_premium(), subject);
                }
            }
        });
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return emptyMessage;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reaches the row's views directly instead of looking them up each
         * time.
         */
        final TodayClassItemViewBinding binding;

        ViewHolder(TodayClassItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onVideoItemClicked(String recordedClassId, String id, int position, String title, boolean isPremium,
                                TodayClassListingResponse.DataBean.SubjectsBean classBean);
    }
}
