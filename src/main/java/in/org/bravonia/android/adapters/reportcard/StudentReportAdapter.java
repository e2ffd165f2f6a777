/*
 * Each bind fills the subject name and icon, the my subject label, and the syllabus and exam bars
 * and texts. The percentages come from ReportCardAdapter.percent and the colours from
 * Utils.getSyllabusColor, exactly as on the student's own report card. Rows have no click
 * handling. The count and the rows come straight from the caller's list.
 */
package in.org.bravonia.android.adapters.reportcard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.teacher_my_class.TeacherStudentProfileResponse;
import in.org.bravonia.android.databinding.ReportCardItemViewBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * A student's subject-wise report as a teacher sees it: syllabus and exam percentages, with the
 * teacher's own subjects marked. The list is the caller's, kept by reference.
 */
public class StudentReportAdapter extends RecyclerView.Adapter<StudentReportAdapter.ViewHolder> {
    private final List<TeacherStudentProfileResponse.DataBean.SubjectsBean> list;
    private final Context context;

    public StudentReportAdapter(List<TeacherStudentProfileResponse.DataBean.SubjectsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ReportCardItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeacherStudentProfileResponse.DataBean.SubjectsBean subject = list.get(position);
        ReportCardItemViewBinding binding = holder.binding;
        String name = subject.getName();
        binding.tvSubjectName.setText(name);
        // A null name is passed as an empty string when choosing the icon.
        binding.imgSubjectName.setImageResource(Utils.getSubjectDrawable(name == null ? "" : name));
        // The label text is set on every bind and only its visibility changes: it shows just for
        // subjects where isMySubject is true.
        binding.tvMySubject.setText(R.string.my_subject);
        binding.tvMySubject.setVisibility(subject.isMySubject() ? View.VISIBLE : View.GONE);

        // Zero released periods or zero total marks give 0% instead of a division by zero; 7
        // periods attended out of 9 released shows 78%.
        int syllabusPercent = ReportCardAdapter.percent(subject.getAttendedPeriods(), subject.getReleasedPeriods());
        binding.pbSyllabus.setProgress(syllabusPercent);
        binding.pbSyllabus.setProgressTintList(ColorStateList.valueOf(Utils.getSyllabusColor(syllabusPercent, context)));
        binding.tv1.setText(String.format(Locale.getDefault(), "%d%%", syllabusPercent));

        // Exam marks use the same rounding, so 45 obtained out of 60 total shows 75%.
        int examPercent = ReportCardAdapter.percent(subject.getObtained_marks(), subject.getTotal_marks());
        binding.pbExamResult.setProgress(examPercent);
        binding.pbExamResult.setProgressTintList(ColorStateList.valueOf(Utils.getSyllabusColor(examPercent, context)));
        binding.tv2.setText(String.format(Locale.getDefault(), "%d%%", examPercent));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ReportCardItemViewBinding binding;

        ViewHolder(ReportCardItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
