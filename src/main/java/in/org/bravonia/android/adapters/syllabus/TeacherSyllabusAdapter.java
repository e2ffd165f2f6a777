/*
 * Binds a teacher's period items and forwards a tap on a period to an optional Callback. Any
 * object that is not a PeriodsBean has its row collapsed instead. The status text also picks the
 * colour of the row's left bar through the public static reviewColor(). The date is filled in by
 * StudentSyllabusListAdapter.setDate.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;
import in.org.bravonia.android.databinding.TeacherContentSearchListingItemViewBinding;

/**
 * A teacher's periods for one day: date, grade, subject, chapter, section and status. A tap
 * reports the period. Items that are not periods are not shown.
 */
public class TeacherSyllabusAdapter extends CheckEmptyAdapter<TeacherSyllabusAdapter.ViewHolder> {
    private final Context context;
    /**
     * Items are checked with instanceof at bind time, so the list may mix types.
     */
    private final List<Object> list;
    private final String emptyMessage;
    private Callback callback;

    public TeacherSyllabusAdapter(Context context, List<Object> list, String emptyMessage) {
        this.context = context;
        this.list = list;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(TeacherContentSearchListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        Object item = list.get(position);
        TeacherContentSearchListingItemViewBinding binding = holder.binding;
        // Non-period items are hidden and lose their click listener, so a recycled row cannot
        // report an earlier period.
        if (!(item instanceof TeacherScheduleResponseBody.DataBean.PeriodsBean)) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);
            return;
        }
        final TeacherScheduleResponseBody.DataBean.PeriodsBean period = (TeacherScheduleResponseBody.DataBean.PeriodsBean) item;
        // Made visible again because this holder may have been hidden for a non-period item
        // before.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.tvGrade.setText(period.getGrade_name());
        binding.tvSubjectName.setText(period.getSubject_name());
        binding.tvChapterName.setText(period.getChapter_name());
        binding.tvPeriodName.setText(period.getSection_name());
        binding.tvStatus.setText(period.getStatus());
        // The bar colour follows the same status text shown just above it.
        binding.leftView.setBackgroundResource(reviewColor(period.getStatus()));
        // Always hidden in this list; nothing here sets a reason.
        binding.tvRejectedReason.setVisibility(View.GONE);
        StudentSyllabusListAdapter.setDate(binding.tvDate, binding.tvDay, period.getDate());
        binding.itemHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps are ignored.
                if (callback != null) {
                    callback.onItemClick(period);
                }
            }
        });
    }

    /**
     * The colour of a session's review status in the teacher's lists, calendar and legend.
     */
    public static int reviewColor(String status) {
        // Matching is exact and case-sensitive: "approved", null or any unknown status all fall
        // through to the upload-pending colour.
        if ("Approved".equals(status)) {
            return R.color.calendar_grid_approved;
        } else if ("Under review".equals(status)) {
            return R.color.calendar_grid_review_pending;
        } else if ("Rejected".equals(status)) {
            return R.color.red_color;
        }
        // The result is a colour resource id, not a resolved colour, which is why the caller
        // passes it to setBackgroundResource.
        return R.color.calendar_grid_upload_pending;
    }

    @Override
    public int getListItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getEmptyString() {
        return emptyMessage;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TeacherContentSearchListingItemViewBinding binding;

        ViewHolder(TeacherContentSearchListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onItemClick(TeacherScheduleResponseBody.DataBean.PeriodsBean item);
    }
}
