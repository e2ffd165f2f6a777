/*
 * Binds each doubt into a question half, always shown, and an answer half whose four views appear
 * only when the answer text is non-empty. The status picks one of three fixed strings, and the
 * subject name picks the icon through Utils. There is no callback, so rows are display only.
 * Unlike the other doubt adapters, this one supplies a real message for an empty list.
 */
package in.org.bravonia.android.adapters.doubts;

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
import in.org.bravonia.android.api.response.DoubtsByTeacherResponse.DataBean.DoubtsBean;
import in.org.bravonia.android.databinding.ItemSubjectDoubtBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * The student's doubts to one subject teacher as a conversation: the subject, the student's
 * question with its time, and the teacher's answer with its time once answered (or that the doubt
 * was not taken).
 */
public class SubjectDoubtAdapter extends CheckEmptyAdapter<SubjectDoubtAdapter.ViewHolder> {
    private final List<DoubtsBean> list;
    private final Context context;

    public SubjectDoubtAdapter(List<DoubtsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSubjectDoubtBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        DoubtsBean doubt = list.get(position);
        ItemSubjectDoubtBinding binding = holder.binding;
        String subject = doubt.getSubject_name();
        binding.tvSubjectName.setText(subject);
        // A null subject is passed as an empty string, so the icon lookup always receives a
        // non-null name.
        binding.imgSubject.setImageResource(Utils.getSubjectDrawable(subject == null ? "" : subject));
        binding.tvStudentNote.setText(doubt.getQuestion());
        // The student's time stamp is shown as received, not through formatDate.
        binding.tvTimeStamp.setText(doubt.getStudent() == null ? "" : doubt.getStudent().getTime_stamp());
        // Only the exact lower-case strings approved and rejected are recognized. Any other
        // status, including null, shows the waiting text.
        binding.tvNote.setText("approved".equals(doubt.getStatus()) ? R.string.doubt_answered
                : "rejected".equals(doubt.getStatus()) ? R.string.doubt_rejected : R.string.doubt_waiting);
        // Visibility is set on every bind, so recycled rows do not keep a previous answer visible.
        boolean answered = !TextUtils.isEmpty(doubt.getAnswer());
        binding.tvTeacherNote.setVisibility(answered ? View.VISIBLE : View.GONE);
        binding.tvReplyTimeStamp.setVisibility(answered ? View.VISIBLE : View.GONE);
        binding.ivTeacherImage.setVisibility(answered ? View.VISIBLE : View.GONE);
        binding.tvComment.setVisibility(answered ? View.VISIBLE : View.GONE);
        // The answer text, author, time and photo are filled only when a teacher object is
        // present.
        if (answered && doubt.getTeacher() != null) {
            binding.tvComment.setText(context.getString(R.string.answer_by, doubt.getTeacher().getName()));
            binding.tvTeacherNote.setText(doubt.getAnswer());
            binding.tvReplyTimeStamp.setText(doubt.getTeacher().getTime_stamp());
            Glide.with(context).load(doubt.getTeacher().getProfilePhoto()).placeholder(R.drawable.default_teacher)
                    .error(R.drawable.default_teacher).into(binding.ivTeacherImage);
        }
        // The student photo is requested only when a student object exists.
        if (doubt.getStudent() != null) {
            Glide.with(context).load(doubt.getStudent().getProfilePhoto()).placeholder(R.drawable.default_user)
                    .error(R.drawable.default_user).into(binding.ivStudentImage);
        }
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        // Returns localized text rather than null.
        return context.getString(R.string.no_doubts_to_teacher);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSubjectDoubtBinding binding;

        ViewHolder(ItemSubjectDoubtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
