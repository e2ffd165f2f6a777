/*
 * Builds the student registration screen on a StudentClassForm. The board list loads when the
 * screen opens; a board tap records its id and reloads the grade list, and a grade tap records its
 * id. The submit button checks both ids before the form collects the school answer. The Save
 * lambda given to the form adds the chosen ids and the typed birth date and district to
 * postStudentProfile's request.
 */
package in.org.bravonia.android.activities.registration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.registration.BoardSelectionAdapter;
import in.org.bravonia.android.api.request.StudentProfileDataUpdateRequestBody;
import in.org.bravonia.android.databinding.ActivityStudentNovRegistrationBinding;

/**
 * Where a student whose profile is incomplete or who has no class yet is sent (the splash, the
 * sign-up): the student picks a board, then one of its grades (both from the server), says whether
 * they go to school and gives their school, birth date and place. The form is saved with
 * postStudentProfile, which puts the student in the grade's class of this year; the app then starts
 * again at the splash, which routes the registered student home.
 */
public class StudentRegistrationActivity2 extends BaseActivity {

    private ActivityStudentNovRegistrationBinding binding;
    private StudentClassForm form;
    /**
     * These lists are changed in place and followed by notifyDataSetChanged, since each adapter
     * was given its list when it was created.
     */
    private final List<String> boardNames = new ArrayList<>();
    private final List<String> gradeNames = new ArrayList<>();
    private BoardSelectionAdapter gradeAdapter;
    /**
     * -1 means nothing has been picked yet, and submit stops while either id is -1.
     */
    private int selectedBoardId = -1;
    private int selectedGradeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentNovRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText(R.string.title_registration);
        binding.toolbar.ivBack.setVisibility(View.GONE);
        binding.toolbar.ivHome.setVisibility(View.GONE);
        // The pickers and fields of the older forms in this layout: the lists below replace them.
        for (View unused : new View[]{binding.btnTeachingBoard, binding.btnGrade, binding.btnTeachingLanguage,
                binding.spnBoard, binding.spnGrade, binding.spnLanguage, binding.tilAadharCard, binding.tilLocation,
                binding.useLocation, binding.ivPoweredBy}) {
            unused.setVisibility(View.GONE);
        }
        form = new StudentClassForm(this);

        binding.rvBoard.setLayoutManager(new LinearLayoutManager(this));
        // The position indexes form.getBoards(), which lines up with boardNames because both are
        // filled from the same response in the same order.
        binding.rvBoard.setAdapter(new BoardSelectionAdapter(this, boardNames, position -> {
            selectedBoardId = form.getBoards().get(position).getId();
            fetchGrades();
        }));
        gradeAdapter = new BoardSelectionAdapter(this, gradeNames,
                position -> selectedGradeId = form.getGrades().get(position).getId());
        binding.rvGrade.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGrade.setAdapter(gradeAdapter);
        // The school name field shows only while yes is checked, and it is hidden below until an
        // answer is given.
        binding.radioGroupSchool.setOnCheckedChangeListener((group, checkedId) ->
                binding.tilSchoolName.setVisibility(checkedId == binding.rbYes.getId() ? View.VISIBLE : View.GONE));
        binding.tilSchoolName.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(v -> submit());
        // Runs once per onCreate; on failure names is never called, so the board list stays empty.
        form.fetchBoards(names -> {
            boardNames.clear();
            boardNames.addAll(names);
            binding.rvBoard.getAdapter().notifyDataSetChanged();
        });
    }

    /** The chosen board's grades; a new board clears the grade picked before. */
    private void fetchGrades() {
        // Reset before the request, so a grade from the previous board is dropped even if this
        // fetch fails.
        selectedGradeId = -1;
        // The names are cleared here and refilled only on success, so the callback adds without
        // clearing again.
        gradeNames.clear();
        gradeAdapter.setSelected(-1);
        form.fetchGrades(selectedBoardId, names -> {
            gradeNames.addAll(names);
            gradeAdapter.notifyDataSetChanged();
        });
    }

    private void submit() {
        if (selectedBoardId == -1) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        if (selectedGradeId == -1) {
            showMessage(getString(R.string.please_select_grade));
            return;
        }
        // The form runs this lambda only after its school checks pass; the birth date and district
        // are sent trimmed as typed, with no check of their own.
        form.submit(binding.radioGroupSchool, binding.rbYes, binding.etSchoolName, (api, goingToSchool, schoolName) ->
                api.postStudentProfile(new StudentProfileDataUpdateRequestBody(selectedBoardId, selectedGradeId, goingToSchool,
                        schoolName, binding.edtDob.getText().toString().trim(), binding.sltDistrict.getText().toString().trim())));
    }
}
