/*
 * The caller's ArrayList is kept by reference and read for both the count and the rows, so the
 * caller changes it and notifies the adapter itself. Each bind writes the subject name and a topic
 * line, and wires the edit and delete buttons to the callback. The callback is looked up at tap
 * time and may be unset, in which case taps are ignored.
 */
package in.org.bravonia.android.adapters.registration;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.registration.AddSubjectEditCourseActivity.Subject;
import in.org.bravonia.android.databinding.ItemSubjectBinding;

/**
 * Subjects chosen for a student's course, each with its chosen topics (all topics when it has
 * none) and edit and delete buttons that report the row's position.
 */
public class StudentEditCourseAdapter extends RecyclerView.Adapter<StudentEditCourseAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Subject> list;
    private Callback callback;

    public StudentEditCourseAdapter(Context context, ArrayList<Subject> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSubjectBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the subject's name and chapters are read here.
        Subject subject = list.get(position);
        holder.binding.tvSubject.setText(subject.getName());
        List<Subject.Chapter> chapters = subject.getChapters();
        // A null or empty chapter list shows the all topics string; otherwise the chapter names
        // are joined in list order, for example "Algebra, Geometry".
        if (chapters == null || chapters.isEmpty()) {
            holder.binding.tvChapter.setText(R.string.all_topics);
        } else {
            List<String> names = new ArrayList<>();
            for (Subject.Chapter chapter : chapters) {
                names.add(chapter.getName());
            }
            holder.binding.tvChapter.setText(TextUtils.join(", ", names));
        }
        // The position is captured at bind time, so the callback receives the row's position as of
        // its last bind.
        final int clicked = position;
        holder.binding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onEditClick(clicked);
                }
            }
        });
        holder.binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDeleteClick(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSubjectBinding binding;

        ViewHolder(ItemSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onDeleteClick(int position);

        void onEditClick(int position);
    }
}
