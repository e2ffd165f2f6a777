/*
 * Renders a mixed list of sessions and exams in one row layout, choosing which parts to show by
 * each item's runtime type. Every bind resets the visibility and text of the parts it uses,
 * because a recycled row may last have shown the other kind or an unknown item. The static setDate
 * turns a stored date string into day and weekday text and is also called by the search and
 * teacher adapters.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.beans.syllabus.StudentExamBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.databinding.ContentSearchListingItemViewBinding;

/**
 * A student's periods: sessions (date, subject, chapter, section, session number) and exams
 * (publish date and status). A tap reports the item. Items of other types are not shown.
 * The batch ids and the student flag the caller passes do not change the rows.
 */
public class StudentSyllabusListAdapter extends CheckEmptyAdapter<StudentSyllabusListAdapter.ViewHolder> {
    /**
     * Holds StudentSessionBean and StudentExamBean items side by side; other objects may be
     * present but are hidden.
     */
    private final ArrayList<Object> list;
    private final Context context;
    private final String emptyMessage;
    private Callback callback;

    public StudentSyllabusListAdapter(ArrayList<Object> list, Context context, String emptyMessage,
                                      int activeBatchID, int selectedBatchID, boolean isAasStudent) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ContentSearchListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final Object item = list.get(position);
        ContentSearchListingItemViewBinding binding = holder.binding;
        // Not used by this list, so these are hidden whatever the item type.
        binding.holidayHolder.setVisibility(View.GONE);
        binding.tvRejectedReason.setVisibility(View.GONE);
        if (item instanceof StudentSessionBean) {
            StudentSessionBean session = (StudentSessionBean) item;
            // Restored because the holder may have been hidden by an unknown item on its last
            // bind.
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.videoThumbHolder.setVisibility(View.VISIBLE);
            binding.examHolder.setVisibility(View.GONE);
            binding.tvExam.setVisibility(View.GONE);
            binding.tvSubjectName.setText(session.getSubject_name());
            binding.tvChapterName.setText(session.getChapter_name());
            binding.tvPeriodName.setText(session.getSection_name());
            binding.tvUploadSession.setText(context.getString(R.string.session_number, session.getSession_no()));
            // Sessions have no status line; it is cleared so an exam's status does not remain on a
            // recycled row.
            binding.tvStatus.setText("");
            setDate(binding.tvDate, binding.tvDay, session.getDate());
        } else if (item instanceof StudentExamBean) {
            StudentExamBean exam = (StudentExamBean) item;
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.videoThumbHolder.setVisibility(View.GONE);
            binding.examHolder.setVisibility(View.VISIBLE);
            binding.tvExam.setVisibility(View.VISIBLE);
            binding.tvExam.setText(R.string.exam);
            // Exams carry none of these fields, so session text left on a recycled row is cleared.
            binding.tvSubjectName.setText("");
            binding.tvChapterName.setText("");
            binding.tvPeriodName.setText("");
            binding.tvUploadSession.setText("");
            // A retest status wins when both the retest result and its status are present;
            // otherwise the exam's own status is shown.
            String status = exam.getRetestResult() != null && exam.getRetestResult().getStatus() != null
                    ? exam.getRetestResult().getStatus() : exam.getStatus();
            binding.tvStatus.setText(status);
            setDate(binding.tvDate, binding.tvDay, exam.getPublish_date());
        } else {
            // Unknown items collapse their row.
            binding.getRoot().setVisibility(View.GONE);
        }
        // The listener reports the raw list item, so the callback may get a session, an exam or
        // another object.
        binding.itemHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick(item);
                }
            }
        });
    }

    /**
     * A "yyyy-MM-dd" date as day of month and short weekday (also for TeacherSyllabusAdapter's
     * rows); anything else leaves both empty.
     */
    public static void setDate(TextView tvDate, TextView tvDay, String date) {
        // Clearing first makes every early return or failed parse end with empty fields, including
        // on recycled rows.
        tvDate.setText("");
        tvDay.setText("");
        if (TextUtils.isEmpty(date)) {
            return;
        }
        try {
            // Parsed with Locale.US so the ASCII digits read the same on any device, then
            // formatted in the device locale. For example, a string ending in "-07" shows "07" and
            // that day's short weekday.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            tvDate.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(parsed));
            tvDay.setText(new SimpleDateFormat("EEE", Locale.getDefault()).format(parsed));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        final ContentSearchListingItemViewBinding binding;

        ViewHolder(ContentSearchListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onItemClick(Object item);
    }
}
