/*
 * The caller hands in the teacher list, a Glide request manager, a context for inflating, and the
 * empty-list message that getEmptyString returns. Each bind fills the row from the teacher at that
 * position, hides the diary and profile buttons, and sets the connect and text chat listeners.
 * Those listeners look up the callback when tapped, so a callback set after binding still receives
 * taps, and with none set the taps are ignored.
 */
package in.org.bravonia.android.adapters.institute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.databinding.InstituteTeacherListingItemViewBinding;

/**
 * The subject teachers of an institute's offline class: photo, name, subject and rating, with call and
 * text chat buttons that report the teacher (its user id and number). The list is the caller's, kept by reference; images load
 * through the caller's Glide request manager.
 */
public class InstituteTeacherListingAdapter extends CheckEmptyAdapter<InstituteTeacherListingAdapter.ViewHolder> {
    private final List<TeacherListingResponse.DataBean.SubjectTeacherBean> list;
    private final RequestManager glide;
    private final Context context;
    private final String emptyMessage;
    private Callback callback;

    public InstituteTeacherListingAdapter(List<TeacherListingResponse.DataBean.SubjectTeacherBean> list, RequestManager glide,
                                          Context context, String emptyMessage) {
        this.list = list;
        this.glide = glide;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(InstituteTeacherListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        // Positions index the caller's list directly; there is no filtering.
        final TeacherListingResponse.DataBean.SubjectTeacherBean teacher = list.get(position);
        InstituteTeacherListingItemViewBinding binding = holder.binding;
        binding.tvName.setText(teacher.getName());
        binding.tvSubjects.setText(teacher.getSubject_name());
        binding.rb.setRating(teacher.getRating());
        // The default user picture shows while the photo loads and stays when the load fails.
        glide.asBitmap().load(teacher.getProfilePhoto()).placeholder(R.drawable.default_user).error(R.drawable.default_user)
                .into(binding.ivProfile);
        // An institute has no notes to teachers and no teacher profile screen.
        binding.btnDiary.setVisibility(View.GONE);
        binding.btnProfile.setVisibility(View.GONE);
        // Connect reports both the teacher's user id and alternate number; text chat reports only
        // the number.
        binding.btnConnect.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConnectClick(teacher.getUser_id(), teacher.getAlternate_number());
            }
        });
        binding.btnTextChat.setOnClickListener(v -> {
            if (callback != null) {
                callback.onTextChatClick(teacher.getAlternate_number());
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
        final InstituteTeacherListingItemViewBinding binding;

        ViewHolder(InstituteTeacherListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onConnectClick(int userId, String alternateNumber);

        void onTextChatClick(String alternateNumber);
    }
}
