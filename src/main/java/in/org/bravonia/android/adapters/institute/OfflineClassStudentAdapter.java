/*
 * Each bind fills a recycled row from the student at that position and sets the menu button's
 * listener. That listener gives the callback the student and the tapped view, so the caller can
 * place a menu on that view; taps are ignored while no callback is set. The static initials helper
 * is shared with OfflineClassAttendanceAdapter.
 */
package in.org.bravonia.android.adapters.institute;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.OfflineClassStudentsResponse;
import in.org.bravonia.android.databinding.OfflineClassStudentListingItemViewBinding;

/**
 * The students of an institute's offline class: initials, name, age and parent; the menu reports the
 * student and its anchor. The list is the caller's, kept by reference.
 */
public class OfflineClassStudentAdapter extends CheckEmptyAdapter<OfflineClassStudentAdapter.ViewHolder> {
    private final List<OfflineClassStudentsResponse.DataBean.StudentsBean> list;
    private final Context context;
    private final String emptyMessage;
    private Callback callback;

    public OfflineClassStudentAdapter(List<OfflineClassStudentsResponse.DataBean.StudentsBean> list, Context context, String emptyMessage) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(OfflineClassStudentListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final OfflineClassStudentsResponse.DataBean.StudentsBean student = list.get(position);
        OfflineClassStudentListingItemViewBinding binding = holder.binding;
        binding.tvCircle.setText(initials(student.getName()));
        binding.tvName.setText(student.getName());
        // A null age hides the age line and clears its text; otherwise the age is formatted into
        // the age_years string.
        binding.tvAge.setText(student.getAge() == null ? "" : context.getString(R.string.age_years, student.getAge()));
        binding.tvAge.setVisibility(student.getAge() == null ? View.GONE : View.VISIBLE);
        // A null or empty parent name hides the parent line. Text and visibility are both set on
        // every bind so that a recycled row never keeps the previous student's age or parent.
        binding.tvParentName.setText(TextUtils.isEmpty(student.getParent_name()) ? ""
                : context.getString(R.string.student_parent, student.getParent_name()));
        binding.tvParentName.setVisibility(TextUtils.isEmpty(student.getParent_name()) ? View.GONE : View.VISIBLE);
        binding.ivMenu.setOnClickListener(v -> {
            if (callback != null) {
                callback.onMenuClick(student, v);
            }
        });
    }

    /** The first letters of the first two words of a name, upper case. */
    public static String initials(String name) {
        // Leading and trailing spaces are trimmed, and any run of whitespace separates words.
        // Example: "  alpha beta gamma" gives "AB", "alpha" gives "A", and a null or empty name
        // gives an empty string.
        StringBuilder out = new StringBuilder();
        for (String word : (name == null ? "" : name.trim()).split("\\s+")) {
            // An empty word arises only from an empty trimmed name, which splits into a single
            // empty string; the length check stops after two letters.
            if (!word.isEmpty() && out.length() < 2) {
                out.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return out.toString();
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
        final OfflineClassStudentListingItemViewBinding binding;

        ViewHolder(OfflineClassStudentListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onMenuClick(OfflineClassStudentsResponse.DataBean.StudentsBean student, View anchor);
    }
}
