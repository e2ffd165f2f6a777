/*
 * Works like the class teacher's doubt row but has no buttons and no callback. The question half
 * is always bound, and the teacher half is shown and filled only when the answer text is
 * non-empty. The asked time and the answered time both go through PendingDoubtAdapter.formatDate,
 * so they share its India-time parsing and its fallback to raw text.
 */
package in.org.bravonia.android.adapters.doubts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.teacher.SubjectTeacherQueryResponse;
import in.org.bravonia.android.databinding.ItemSubjectPendingDoubtBinding;

/**
 * A subject teacher's view of a batch's doubts: the student's question and, once answered, the
 * answering teacher's reply. Read only. The list is the caller's, kept by reference.
 */
public class SubjectPendingDoubtAdapter extends CheckEmptyAdapter<SubjectPendingDoubtAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<SubjectTeacherQueryResponse.DataBean.DoubtsBean> list;

    public SubjectPendingDoubtAdapter(Context context, ArrayList<SubjectTeacherQueryResponse.DataBean.DoubtsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSubjectPendingDoubtBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        SubjectTeacherQueryResponse.DataBean.DoubtsBean doubt = list.get(position);
        ItemSubjectPendingDoubtBinding binding = holder.binding;
        binding.tvStudentNote.setText(doubt.getStudent_name());
        binding.tvNote.setText(doubt.getQuery());
        binding.tvTimeStamp.setText(PendingDoubtAdapter.formatDate(doubt.getCreated_at()));
        binding.tvDetails.setText(doubt.getSubject_name());
        // The status is shown exactly as the server sends it.
        binding.tvStatus.setText(doubt.getStatus());
        Glide.with(context)
                .asBitmap()
                .load(doubt.getStudent_photo())
                .placeholder(R.drawable.ic_user_doubt_list)
                .error(R.drawable.ic_user_doubt_list)
                .into(binding.ivStudentImage);

        String answer = doubt.getAnswer();
        // A null or empty answer hides the reply block. The views inside keep any older text, but
        // they are not visible.
        if (TextUtils.isEmpty(answer)) {
            binding.teacherLayout.setVisibility(View.GONE);
        } else {
            binding.teacherLayout.setVisibility(View.VISIBLE);
            // The teacher name goes in tvTeacherNote and the answer text in tvComment.
            binding.tvTeacherNote.setText(doubt.getTeacher_name());
            binding.tvComment.setText(answer);
            binding.tvReplyTimeStamp.setText(PendingDoubtAdapter.formatDate(doubt.getAnswered_date()));
            Glide.with(context)
                    .asBitmap()
                    .load(doubt.getTeacher_photo())
                    .placeholder(R.drawable.ic_user_doubt_list)
                    .error(R.drawable.ic_user_doubt_list)
                    .into(binding.ivTeacherImage);
        }
        // The answered badge uses the same emptiness test as the reply block. Its text is set on
        // every bind, even when it is hidden.
        binding.tvAnswered.setVisibility(TextUtils.isEmpty(answer) ? View.GONE : View.VISIBLE);
        binding.tvAnswered.setText(R.string.answered);
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSubjectPendingDoubtBinding binding;

        ViewHolder(ItemSubjectPendingDoubtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
