/*
 * Binds one row per subject teacher from the caller's list and wires six click targets to an
 * optional Callback. Each target reports the row's adapter position rather than the teacher
 * object. Only that position is passed, so identifying the teacher depends on the same list this
 * adapter reads. Photos load through the supplied Glide request manager into each row's image
 * view.
 */
package in.org.bravonia.android.adapters.teacherlisting;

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
import in.org.bravonia.android.databinding.TeacherListingItemViewBinding;

/**
 * A student's subject teachers: photo, name, subject and rating, with profile, connect, diary,
 * text chat and query buttons. Every action reports the row's position. The list is the
 * caller's, kept by reference; images load through the caller's Glide request manager.
 */
public class TeacherListingAdapter extends CheckEmptyAdapter<TeacherListingAdapter.ViewHolder> {
    private final List<TeacherListingResponse.DataBean.SubjectTeacherBean> list;
    /**
     * Used for every photo load; the adapter never creates a request manager of its own.
     */
    private final RequestManager glide;
    private final Context context;
    private final String emptyMessage;
    private Callback callback;

    public TeacherListingAdapter(List<TeacherListingResponse.DataBean.SubjectTeacherBean> list, RequestManager glide,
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
        return new ViewHolder(TeacherListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, final int position) {
        TeacherListingResponse.DataBean.SubjectTeacherBean teacher = list.get(position);
        TeacherListingItemViewBinding binding = holder.binding;
        binding.tvName.setText(teacher.getName());
        binding.tvSubjects.setText(teacher.getSubject_name());
        binding.rb.setRating(teacher.getRating());
        // Loaded as a bitmap; default_user shows while loading and again if the load fails.
        glide.asBitmap()
                .load(teacher.getProfilePhoto())
                .placeholder(R.drawable.default_user)
                .error(R.drawable.default_user)
                .into(binding.ivProfile);

        // A tap on the row container reports onItemClick.
        binding.parentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener checks for a callback at click time, so a callback set after
                // binding still receives taps.
                if (callback != null) {
                    callback.onItemClick(position);
                }
            }
        });
        binding.btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onViewProfileClick(position);
                }
            }
        });
        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConnectClick(position);
                }
            }
        });
        // The diary button reports through onDairyClick, as the interface names it.
        binding.btnDiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDairyClick(position);
                }
            }
        });
        binding.btnTextChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onTextChatClick(position);
                }
            }
        });
        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onViewQueryClick(position);
                }
            }
        });
    }

    @Override
    public int getListItemCount() {
        // The count comes from the list's current size, so the caller's changes appear after it
        // notifies the adapter.
        return list.size();
    }

    @Override
    public String getEmptyString() {
        // The caller-supplied empty message is returned as given.
        return emptyMessage;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TeacherListingItemViewBinding binding;

        ViewHolder(TeacherListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Every method receives the position the row was bound at, not the teacher; with no callback
     * set, all six taps are ignored.
     */
    public interface Callback {
        void onItemClick(int position);

        void onViewProfileClick(int position);

        void onConnectClick(int position);

        void onDairyClick(int position);

        void onTextChatClick(int position);

        void onViewQueryClick(int position);
    }
}
