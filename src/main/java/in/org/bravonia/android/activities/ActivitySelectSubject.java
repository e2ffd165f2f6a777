/*
 * Lists the subjects passed in the launching Intent and opens the chapter index of the one tapped.
 * The display names come from the items extra and are matched to subjects by position, so subjects
 * sets the row count and any surplus names are ignored. The row whose name equals selectedItem is
 * drawn bold. Tapping a row moves selectedItem to it, starts ActivityStudentIndexNew with the
 * grade from getGradeId and the current batch id, then redraws the list. The home icon clears the
 * task and starts DrawerMenuActivity.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.syllabus.ActivityStudentIndexNew;
import in.org.bravonia.android.api.response.filter.StudentSubjectResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivitySelectSubjectBinding;
import in.org.bravonia.android.databinding.ItemSubjectSelectionBinding;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

/**
 * The student's subjects ("View syllabus"): the names in Constants.items, with the subjects in
 * "subjects" in the same order. Tapping a subject opens its chapter index (ActivityStudentIndexNew).
 */
public class ActivitySelectSubject extends BaseActivity {

    /**
     * Once onCreate has run, names and subjects are parallel lists of equal length, and position i
     * in either refers to the same subject.
     */
    private final ArrayList<String> names = new ArrayList<>();
    /**
     * Stays empty when the Intent has no subjects extra, which leaves the list with no rows.
     */
    private ArrayList<StudentSubjectResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();
    private String selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectSubjectBinding binding = ActivitySelectSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        ArrayList<String> items = intent.getStringArrayListExtra(Constants.items);
        ArrayList<StudentSubjectResponse.DataBean.SubjectsBean> given = intent.getParcelableArrayListExtra("subjects");
        if (given != null) {
            subjects = given;
        }
        // Example: with three subjects and two names in items, rows 0 and 1 show those names and
        // row 2 shows subjects.get(2).getName().
        for (int i = 0; i < subjects.size(); i++) {
            // The names list is built from the subjects in the same order; a missing name falls
            // back to the subject's own.
            String name = items != null && i < items.size() ? items.get(i) : subjects.get(i).getName();
            names.add(name);
        }
        selectedItem = intent.getStringExtra(Constants.selectedItem);

        binding.toolbar.tvTitle.setText(intent.getStringExtra(Constants.title));
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.ivHome.setVisibility(View.VISIBLE);
        binding.toolbar.ivHome.setOnClickListener(v -> {
            Intent home = new Intent(ActivitySelectSubject.this, DrawerMenuActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task before the
            // drawer screen starts; finish() ends this one as well.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
            finish();
        });

        binding.rvSubjectList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubjectList.setAdapter(new SubjectAdapter());
    }

    private void openSubject(int position) {
        StudentSubjectResponse.DataBean.SubjectsBean subject = subjects.get(position);
        selectedItem = names.get(position);
        // The same batch id is passed for both batch arguments of getStartIntent.
        int batchId = Utils.getBatchId(this);
        startActivity(ActivityStudentIndexNew.getStartIntent(this, getGradeId(), subject.getId(),
                subject.getName(), batchId, batchId));
    }

    /**
     * The grade the subjects were listed for, found as the home screen finds it: a guest's saved
     * grade; otherwise the signed-in user's grade, or the stored grade when the student was
     * promoted or the user has none.
     */
    private int getGradeId() {
        SharedPreferences guestPrefs = getSharedPreferences("guestLogin", Context.MODE_PRIVATE);
        // isGuest equal to 1 marks a guest; a guest with no saved grade yields 0.
        if (guestPrefs.getInt("isGuest", 0) == 1) {
            return guestPrefs.getInt("grade", 0);
        }
        SharedPreferencesHelper helper = new SharedPreferencesHelper(this);
        // Any stored UpgradedStudent value, whatever it contains, makes this skip the user's own
        // grade and use the helper's stored grade.
        String upgraded = getSharedPreferences("studentPromoted", Context.MODE_PRIVATE).getString("UpgradedStudent", null);
        User user = User.getLoggedInUserInstance(this);
        // Example: a student who was not promoted and whose grade is 7 gets 7; a promoted student,
        // no signed-in user, or grade 0 falls back to helper.getGradeId().
        if (upgraded == null && user != null && user.getGrade_id() != 0) {
            return user.getGrade_id();
        }
        return helper.getGradeId();
    }

    private class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemSubjectSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String name = names.get(position);
            holder.binding.tvSubjectName.setText(name);
            // Bold is decided by comparing names, so two subjects with the same display name are
            // both bold.
            boolean selected = name != null && name.equals(selectedItem);
            holder.binding.tvSubjectName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            holder.binding.ivSubject.setImageResource(Utils.getSubjectDrawable(name == null ? "" : name));
            final int clicked = position;
            holder.binding.getRoot().setOnClickListener(v -> {
                openSubject(clicked);
                // openSubject has already set selectedItem, so redrawing every row moves the bold
                // marker to the tapped subject.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemSubjectSelectionBinding binding;

            ViewHolder(ItemSubjectSelectionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
