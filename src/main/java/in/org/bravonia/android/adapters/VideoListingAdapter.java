/*
 * Binds each teacher session in the caller's list to one row through view binding. The base class
 * adds an empty row when the list is null or empty. The toUpload flag is fixed per adapter and
 * decides the mode of every row. In upload mode a row shows the upload prompt in place of the
 * session title and hides the rating and its icon. Clicks look up the callback when they happen,
 * so it can be set before or after the rows are bound.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.StudentSyllabusListAdapter;
import in.org.bravonia.android.adapters.syllabus.TeacherSyllabusAdapter;
import in.org.bravonia.android.api.response.teacher.TeacherSessionListingResponse.DataBean.SessionsBean;
import in.org.bravonia.android.databinding.VideoListingItemViewBinding;

/**
 * The teacher's sessions on the videos screen: date, grade, subject, chapter and section, review
 * status (with the reason of a rejection) and the students' rating. A session still to upload says
 * so instead of its title and rating. A tap reports the session.
 */
public class VideoListingAdapter extends CheckEmptyAdapter<VideoListingAdapter.ViewHolder> {
    private final Context context;
    private final List<SessionsBean> list;
    /**
     * When true, every row shows R.string.upload_session instead of the title, and rb and ivSt are
     * GONE.
     */
    private final boolean toUpload;
    /**
     * Null until setCallback; a tap with no callback does nothing.
     */
    private Callback callback;

    public VideoListingAdapter(Context context, List<SessionsBean> list, boolean toUpload) {
        this.context = context;
        this.list = list;
        this.toUpload = toUpload;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(VideoListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final SessionsBean session = list.get(position);
        VideoListingItemViewBinding binding = holder.binding;
        // Both the date and the day views are filled from the one session date by
        // StudentSyllabusListAdapter's shared helper.
        StudentSyllabusListAdapter.setDate(binding.tvDate, binding.tvDay, session.getDate());
        binding.tvSubject.setText(session.getGrade_name());
        binding.tvSubjectName.setText(session.getSubject_name());
        // The format string receives the chapter name first and the section name second.
        binding.tvChapterName.setText(context.getString(R.string.chapter_and_session, session.getChapter_name(), session.getSection_name()));
        binding.tvUploadSession.setText(toUpload ? context.getString(R.string.upload_session) : session.getTitle());
        binding.tvStatus.setText(session.getStatus());
        // The colour strip and the status text come from the same status value, so they always
        // agree.
        binding.leftView.setBackgroundResource(TeacherSyllabusAdapter.reviewColor(session.getStatus()));
        binding.tvRejectedReason.setText(session.getRejected_reason());
        // TextUtils.isEmpty treats null and "" alike, so a session with no reason hides the line.
        // Visibility is set on every bind because holders are recycled.
        binding.tvRejectedReason.setVisibility(TextUtils.isEmpty(session.getRejected_reason()) ? View.GONE : View.VISIBLE);
        binding.rb.setRating(session.getAvg_rating());
        binding.rb.setVisibility(toUpload ? View.GONE : View.VISIBLE);
        binding.ivSt.setVisibility(toUpload ? View.GONE : View.VISIBLE);
        // The placeholder shows while the thumbnail loads.
        Glide.with(context).load(session.getThumbnail()).placeholder(R.drawable.ic_thumbnail_watch_history).into(binding.iv);
        // The listener captures this bind's session, so a recycled row reports the session it now
        // shows.
        binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(session);
            }
        });
    }

    @Override
    public int getListItemCount() {
        // A null list counts as 0, which makes the base class show its empty row instead of
        // throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getEmptyString() {
        return context.getString(R.string.no_data_is_found);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoListingItemViewBinding binding;

        ViewHolder(VideoListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onItemClick(SessionsBean session);
    }
}
