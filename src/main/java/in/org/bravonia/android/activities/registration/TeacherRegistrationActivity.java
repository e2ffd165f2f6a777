/*
 * Collects a teacher's registration. Board and grade come through a BoardGradePicker whose picks
 * return in onActivityResult, and the picked grade's subjects come from the server into a
 * multi-choice dialog. The teaching language comes from a choice screen, the birth date from a
 * date picker, and the rest from radio and text answers. onActivityResult lets the picker handle
 * its own results first and drops the chosen subjects when the grade changes. submit checks board,
 * grade, subjects and teacher type, maps the other answers to strings or null, and sends a
 * TeacherRegistrationRequestBody through FormCall.
 */
package in.org.bravonia.android.activities.registration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.base.FormCall;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.activities.institute.AddClassActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.request.TeacherRegistrationRequestBody;
import in.org.bravonia.android.api.response.filter.StudentSubjectResponse;
import in.org.bravonia.android.databinding.ActivityStudentRegistrationBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where an approved teacher without classes is sent (PROFILE_INCOMPLETE): the board, grade and
 * subjects they teach in the running batch, whether they are the class teacher, and their details.
 * Once saved, the splash routes the teacher as a registered user.
 */
public class TeacherRegistrationActivity extends BaseActivity {

    /**
     * Request code for the language choice screen's result; onActivityResult checks it only after
     * the picker has declined the result.
     */
    private static final int REQUEST_SELECT_LANGUAGE = 1003;

    private ActivityStudentRegistrationBinding binding;
    private BoardGradePicker picker;
    /**
     * The grade the current subject choice belongs to; it is -1 until a grade is picked, the same
     * unset value the picker's ids are compared with.
     */
    private int pickedGradeId = -1;
    /**
     * Replaced by each subject response; the indexes in the subject dialog refer to this list.
     */
    private List<StudentSubjectResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();
    /**
     * Kept between dialog openings so a reopened dialog shows the earlier checks; cleared when the
     * grade changes.
     */
    private final List<Integer> selectedSubjectIds = new ArrayList<>();
    /**
     * Built from AddClassActivity.LANGUAGE_LABELS in the same order, so an index here also indexes
     * AddClassActivity.LANGUAGES.
     */
    private final ArrayList<String> languageNames = new ArrayList<>();
    /**
     * The shown name, passed back to the choice screen as the current pick; empty means nothing
     * has been chosen yet.
     */
    private String selectedLanguageName = "";
    /**
     * Stays null until a language is chosen, and is sent as null in that case.
     */
    private String selectedLanguage;
    /**
     * The yyyy-MM-dd text set by the date picker; it is null if no date was picked and is sent
     * that way.
     */
    private String dateOfBirth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_teacher_registration);
        picker = new BoardGradePicker(this, binding.tvBoard, binding.tvGrade, R.string.some_error_occurred);
        for (int label : AddClassActivity.LANGUAGE_LABELS) {
            languageNames.add(getString(label));
        }

        binding.btnTeachingBoard.setOnClickListener(v -> picker.pickBoard());
        binding.btnGrade.setOnClickListener(v -> picker.pickGrade());
        binding.btnSubjectSelection.setOnClickListener(v -> pickSubjects());
        binding.btnTeachingLanguage.setOnClickListener(v -> BoardGradePicker.openChoices(this, languageNames,
                R.string.select_language, selectedLanguageName, REQUEST_SELECT_LANGUAGE));
        binding.imgCalendar.setOnClickListener(v -> pickDateOfBirth());
        binding.tvDate.setOnClickListener(v -> pickDateOfBirth());
        // The work details show only while yes is checked, and submit ignores them in every other
        // case.
        binding.rgWorking.setOnCheckedChangeListener((group, id) ->
                binding.workDescriptionLayout.setVisibility(id == R.id.rbYes ? View.VISIBLE : View.GONE));
        binding.spnWorking.setAdapter(new ArrayAdapter<>(this, R.layout.item_report_to_admin,
                getResources().getStringArray(R.array.teacher_working_as)));
        // The location is typed in; there is no place, state or city list behind these.
        binding.useLocation.setVisibility(View.GONE);
        binding.btnSelectState.setVisibility(View.GONE);
        binding.btnSelecctCity.setVisibility(View.GONE);
        // Subjects stay hidden until a grade is picked; onActivityResult shows them once there is
        // one.
        binding.subjectHolder.setVisibility(View.GONE);
        binding.workDescriptionLayout.setVisibility(View.GONE);
        binding.btnDone.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true return means the result was the picker's own board or grade pick, so the language
        // branch below is skipped.
        if (picker.onActivityResult(requestCode, resultCode, data)) {
            // Subjects belong to a grade: a new grade asks for them again.
            if (picker.getSelectedGradeId() != pickedGradeId) {
                // If grade 7 is picked after grade 5, the subjects chosen for 5 are cleared and
                // the label is reset; picking grade 7 again keeps its subjects.
                pickedGradeId = picker.getSelectedGradeId();
                selectedSubjectIds.clear();
                binding.tvSubjects.setText(R.string.select_subjects);
                // A result that leaves no grade (-1) hides the subjects again.
                binding.subjectHolder.setVisibility(pickedGradeId == -1 ? View.GONE : View.VISIBLE);
            }
            return;
        }
        if (requestCode == REQUEST_SELECT_LANGUAGE && resultCode == RESULT_OK && data != null) {
            // The result carries the chosen label; indexOf maps it back, and a label not in the
            // list gives -1 and leaves the old choice in place.
            int index = languageNames.indexOf(data.getStringExtra(Constants.selectedItem));
            if (index >= 0) {
                selectedLanguageName = languageNames.get(index);
                selectedLanguage = AddClassActivity.LANGUAGES[index];
                binding.tvLanguage.setText(selectedLanguageName);
            }
        }
    }

    /** The chosen grade's subjects from the server, several of which can be checked. */
    private void pickSubjects() {
        // Reached only once a grade is picked, since the subject holder stays hidden before that.
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        progress.show(getSupportFragmentManager(), "TAG");
        BaseApi.getClient(this).create(StudentApiInterface.class).getStudentSubjects(pickedGradeId)
                .enqueue(new Callback<StudentSubjectResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StudentSubjectResponse> call, @NonNull Response<StudentSubjectResponse> response) {
                        progress.dismiss();
                        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                            showMessage(ApiErrors.message(TeacherRegistrationActivity.this, response));
                            return;
                        }
                        // The new list is stored before the dialog is built, so the dialog's
                        // indexes match it.
                        subjects = response.body().getData().getSubjects();
                        showSubjects();
                    }

                    @Override
                    public void onFailure(@NonNull Call<StudentSubjectResponse> call, @NonNull Throwable t) {
                        progress.dismiss();
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }

    private void showSubjects() {
        // Two parallel arrays: names for display, and checked seeded from selectedSubjectIds, so
        // ids [3, 8] with 8 saved give checked [false, true].
        String[] names = new String[subjects.size()];
        boolean[] checked = new boolean[subjects.size()];
        for (int i = 0; i < subjects.size(); i++) {
            names[i] = subjects.get(i).getName();
            checked[i] = selectedSubjectIds.contains(subjects.get(i).getId());
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_subjects)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Rebuilt from scratch in list order; an OK with nothing checked leaves it
                    // empty, which submit rejects.
                    selectedSubjectIds.clear();
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            selectedSubjectIds.add(subjects.get(i).getId());
                            chosen.add(names[i]);
                        }
                    }
                    // Shows the chosen names joined by commas, such as "Maths, Science", or the
                    // prompt again when none are chosen.
                    binding.tvSubjects.setText(chosen.isEmpty() ? getString(R.string.select_subjects) : TextUtils.join(", ", chosen));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void pickDateOfBirth() {
        // The dialog opens thirty years back from today on the same month and day, and setMaxDate
        // rules out future dates.
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            // Calendar months are zero-based, hence month + 1: 5 March 1994 arrives as (1994, 2,
            // 5) and becomes "1994-03-05". Locale.US keeps the digits ASCII whatever the device
            // locale.
            dateOfBirth = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            binding.tvDate.setText(dateOfBirth);
        }, c.get(Calendar.YEAR) - 30, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        dialog.show();
    }

    private void submit() {
        if (picker.getSelectedBoardId() == -1) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        if (picker.getSelectedGradeId() == -1) {
            showMessage(getString(R.string.please_select_grade));
            return;
        }
        // The checks run in order and stop at the first failure, so only one message shows at a
        // time.
        if (selectedSubjectIds.isEmpty()) {
            showMessage(getString(R.string.please_select_subjects));
            return;
        }
        int teaching = binding.rgTeaching.getCheckedRadioButtonId();
        if (teaching == View.NO_ID) {
            showMessage(getString(R.string.please_select_teacher_type));
            return;
        }
        // Any checked button other than class teacher or both maps to "subject".
        String type = teaching == R.id.rbClassTeacher ? "class" : teaching == R.id.rbBothTeacher ? "both" : "subject";
        int contentId = binding.rgContent.getCheckedRadioButtonId();
        // No content answer, or any other button, sends null.
        String content = contentId == R.id.rbAasContent ? "aas" : contentId == R.id.rbOwnContent ? "own" : null;
        boolean working = binding.rgWorking.getCheckedRadioButtonId() == R.id.rbYes;
        // No answer gives null, yes gives the spinner item's text, and no gives "no"; occupation
        // and description are sent only with yes.
        String workingAs = binding.rgWorking.getCheckedRadioButtonId() == View.NO_ID ? null
                : working ? String.valueOf(binding.spnWorking.getSelectedItem()) : "no";
        // The subject ids are copied into a new list, so later changes to selectedSubjectIds do
        // not reach this request; text turns blank fields into null.
        TeacherRegistrationRequestBody body = new TeacherRegistrationRequestBody(picker.getSelectedBoardId(),
                picker.getSelectedGradeId(), new ArrayList<>(selectedSubjectIds), type)
                .details(selectedLanguage, content, workingAs, working ? text(binding.etOccupation.getText()) : null,
                        working ? text(binding.etDescription.getText()) : null, text(binding.etAadharNumber.getText()),
                        dateOfBirth, text(binding.tvLocation.getText()));

        // On a saved result a confirmation is shown and the app restarts at the splash.
        FormCall.send(this, BaseApi.getClient(this).create(TeacherApiInterface.class).postRegistration(body), saved -> {
            showMessage(getString(R.string.registration_complete));
            restartAtSplash();
        });
    }

    /** The trimmed text, or null when empty. */
    @Nullable
    private static String text(CharSequence value) {
        // A null value counts as empty: "  " and null both give null, and "  abc " gives "abc".
        String s = value == null ? "" : value.toString().trim();
        return s.isEmpty() ? null : s;
    }
}
