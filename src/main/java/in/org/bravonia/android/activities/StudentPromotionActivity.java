/*
 * Lets a student who has not yet been promoted choose a board, a grade and their school, then
 * sends the promotion. A StudentClassForm holds the board and grade lists fetched from the server.
 * Each spinner shows those names after a prompt, so spinner position p stands for list index p -
 * 1. Picking a board clears the grades and fetches that board's grades. submit checks both picks
 * and passes the chosen ids, the school answer and the district text to form.submit as a
 * postPromoteStudent request.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;


import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.registration.StudentClassForm;
import in.org.bravonia.android.api.request.student.StudentPromoteRequestBody;
import in.org.bravonia.android.databinding.ActivityStudentPromotionBinding;

/**
 * Where a student who has not been promoted yet is sent (from the STUDENT_NOT_PROMOTED status):
 * the student picks the board and grade of the new year (from the server) and their school, and
 * postPromoteStudent moves them into that grade's class of this year. The app then starts again at
 * the splash, which routes the promoted student home.
 */
public class StudentPromotionActivity extends BaseActivity {

    private ActivityStudentPromotionBinding binding;
    /**
     * Owns the fetched boards and grades whose ids submit sends. Its lists are read with the
     * position minus one.
     */
    private StudentClassForm form;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StudentPromotionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentPromotionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_promotion);
        // The pickers and fields of the older forms in this layout: the spinners replace them.
        for (View unused : new View[]{binding.btnTeachingBoard, binding.btnGrade, binding.btnTeachingLanguage,
                binding.btnSelectDistrict, binding.btnSelectLocation, binding.spnLanguage, binding.etAadharNumber,
                binding.tvLocation, binding.useLocation}) {
            unused.setVisibility(View.GONE);
        }
        form = new StudentClassForm(this);
        // Until a board is chosen, the grade spinner holds only its prompt.
        setNames(binding.spnGrade, R.string.select_grade, new ArrayList<>());
        binding.spnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt; a board's grades replace the ones shown.
                form.getGrades().clear();
                // The grade spinner is reset even when the prompt is picked, so grades from an
                // earlier board never remain.
                setNames(binding.spnGrade, R.string.select_grade, new ArrayList<>());
                if (position > 0) {
                    // Example: spinner position 2 is the board at index 1. Its grades arrive later
                    // through the callback, which fills the spinner.
                    form.fetchGrades(form.getBoards().get(position - 1).getId(),
                            names -> setNames(binding.spnGrade, R.string.select_grade, names));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The school name section is shown only while "yes" is checked.
        binding.radioGroupSchool.setOnCheckedChangeListener((group, checkedId) ->
                binding.schoolLayout.setVisibility(checkedId == binding.rbYes.getId() ? View.VISIBLE : View.GONE));
        // Hidden at first, because neither answer is checked yet.
        binding.schoolLayout.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(v -> submit());
        // Boards are fetched last, after the board listener is in place.
        form.fetchBoards(names -> setNames(binding.spnBoard, R.string.select_board, names));
    }

    /** A prompt first, then the names. */
    private void setNames(Spinner spinner, int prompt, List<String> names) {
        // Inserts into the given list itself, so it must be mutable. Position 0 is always the
        // prompt.
        names.add(0, getString(prompt));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void submit() {
        int board = binding.spnBoard.getSelectedItemPosition();
        int grade = binding.spnGrade.getSelectedItemPosition();
        // Position 0 or below means the prompt, or nothing, is selected.
        if (board <= 0) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        // A grade position also needs loaded grades. This stops a stale position from indexing an
        // empty list.
        if (grade <= 0 || form.getGrades().isEmpty()) {
            showMessage(getString(R.string.please_select_grade));
            return;
        }
        // form.submit supplies the API and the school answer. The lambda only builds the request,
        // turning both spinner positions back into list indexes.
        form.submit(binding.radioGroupSchool, binding.rbYes, binding.etSchoolName, (api, goingToSchool, schoolName) ->
                api.postPromoteStudent(new StudentPromoteRequestBody(form.getBoards().get(board - 1).getId(),
                        form.getGrades().get(grade - 1).getId(), goingToSchool, schoolName,
                        binding.sltDistrict.getText().toString().trim())));
    }
}
