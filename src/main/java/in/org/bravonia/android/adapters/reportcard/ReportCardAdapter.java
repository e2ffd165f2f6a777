/*
 * Each bind turns two pairs of counts into percentages with percent and shows each one as a bar
 * tinted by Utils.getSyllabusColor and as text such as "78%". The row and its button share one
 * listener, which reports the position while a listener is set. StudentReportAdapter reuses
 * percent, so both report screens round the same way. The empty message given to the constructor
 * is what getEmptyString returns.
 */
package in.org.bravonia.android.adapters.reportcard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.interfaces.OnItemClickListener;
import in.org.bravonia.android.api.response.studentreportcard.StudentReportCardResponse;
import in.org.bravonia.android.databinding.StudentReportCardViewBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * A student's report card by subject: syllabus attended out of released periods and marks
 * obtained out of total, each as a percentage bar. A row or its "view exams" button reports its
 * position. The list is the caller's, kept by reference.
 */
public class ReportCardAdapter extends CheckEmptyAdapter<ReportCardAdapter.ViewHolder> {
    private final List<StudentReportCardResponse.DataBean.SubjectsBean> list;
    private final Context context;
    private final String emptyMessage;
    private OnItemClickListener onItemClickListener;

    public ReportCardAdapter(List<StudentReportCardResponse.DataBean.SubjectsBean> list, Context context, String emptyMessage) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(StudentReportCardViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, final int position) {
        StudentReportCardResponse.DataBean.SubjectsBean subject = list.get(position);
        StudentReportCardViewBinding binding = holder.binding;
        String name = subject.getName();
        binding.tvSubjectName.setText(name);
        // A null name is passed as an empty string when choosing the subject icon.
        binding.imgSubjectName.setImageResource(Utils.getSubjectDrawable(name == null ? "" : name));

        // Syllabus progress is attended periods out of released periods; the exam bar below uses
        // the same colour rule.
        int syllabusPercent = percent(subject.getAttendedPeriods(), subject.getReleasedPeriods());
        binding.pbSyllabus.setProgress(syllabusPercent);
        binding.pbSyllabus.setProgressTintList(ColorStateList.valueOf(Utils.getSyllabusColor(syllabusPercent, context)));
        binding.tv1.setText(String.format(Locale.getDefault(), "%d%%", syllabusPercent));

        int examPercent = percent(subject.getObtained_marks(), subject.getTotal_marks());
        binding.pbExamResult.setProgress(examPercent);
        binding.pbExamResult.setProgressTintList(ColorStateList.valueOf(Utils.getSyllabusColor(examPercent, context)));
        binding.tv2.setText(String.format(Locale.getDefault(), "%d%%", examPercent));

        // The position is captured at bind time and reported with the tapped view, which is either
        // the view exams button or the row itself.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        };
        binding.btnViewExams.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);
    }

    /**
     * part of whole as a whole-number percentage; 0 when whole is 0.
     */
    public static int percent(double part, double whole) {
        // A zero or negative whole gives 0 instead of being divided by, which covers a subject
        // with no released periods or no total marks.
        if (whole <= 0) {
            return 0;
        }
        // Math.round rounds halves up: 7 of 9 is 77.78 and gives 78, and 1 of 8 is 12.5 and gives
        // 13. Nothing caps the result, so 12 of 10 gives 120.
        return (int) Math.round(part * 100 / whole);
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
        final StudentReportCardViewBinding binding;

        ViewHolder(StudentReportCardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
