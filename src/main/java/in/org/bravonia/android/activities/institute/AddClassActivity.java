/*
 * Collects a class name, board, grade and teaching language, checks that each one is set, and
 * posts them as one AddClassRequestBody. BoardGradePicker handles picking the board and grade, and
 * onActivityResult forwards every result to it first. The language list opens through the picker's
 * openChoices helper, but its answer is handled here. On success the form sets RESULT_OK and
 * closes; an error response shows ApiErrors' message and keeps the form open for another try.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.ArrayList;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.request.AddClassRequestBody;
import in.org.bravonia.android.databinding.ActivityAddClassBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The institute's add-class form, opened from the institute home (Add button and menu): the class
 * name, its board and grade (each from the server) and its teaching language. A class that was
 * added closes the form with RESULT_OK, so the home reloads its classes.
 */
public class AddClassActivity extends BaseActivity {

    /**
     * Request code for the language choice. The picker sees every result first, so a code it also
     * claimed would never reach the language branch.
     */
    private static final int REQUEST_SELECT_LANGUAGE = 1003;

    /** The teaching languages the app offers, as sent to the server, and their labels. */
    public static final String[] LANGUAGES = {"English", "Hindi", "Hinglish", "Odia"};
    /**
     * Parallel to LANGUAGES: the label at index i stands for LANGUAGES[i], and onActivityResult
     * relies on that order. For example, picking the second label sends "Hindi".
     */
    public static final int[] LANGUAGE_LABELS = {R.string.language_english, R.string.language_hindi,
            R.string.language_hinglish, R.string.language_odia};

    private ActivityAddClassBinding binding;
    private InstituteApiInterface instituteApi;
    private BoardGradePicker picker;
    /**
     * Localized labels built from LANGUAGE_LABELS in onCreate, in the same order, and shown in the
     * choice list.
     */
    private final ArrayList<String> languageNames = new ArrayList<>();
    /**
     * The label currently chosen, passed to the choice list as its current selection; it stays
     * empty until a choice is made.
     */
    private String selectedLanguageName = "";
    /**
     * Server value of the chosen language; it stays null until a choice is made, and submit()
     * blocks on that null.
     */
    private String selectedLanguage;

    /** Takes the caller's arguments; the class goes to the active batch, so none is carried. */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddClassActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_add_class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The picker keeps the chosen board and grade ids, which submit() reads back.
        picker = new BoardGradePicker(this, binding.tvBoard, binding.tvGrade, R.string.some_error_occurred);
        instituteApi = BaseApi.getClient(this).create(InstituteApiInterface.class);
        for (int label : LANGUAGE_LABELS) {
            languageNames.add(getString(label));
        }

        binding.boardLayout.setOnClickListener(v -> picker.pickBoard());
        binding.gradeLayout.setOnClickListener(v -> picker.pickGrade());
        binding.languageLayout.setOnClickListener(v -> BoardGradePicker.openChoices(this, languageNames,
                R.string.select_language, selectedLanguageName, REQUEST_SELECT_LANGUAGE));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Checks the fields in the order they appear and stops at the first gap. The name error is
     * shown on the field itself, the others as messages.
     */
    private void submit() {
        // Trimmed, so a name made only of spaces counts as empty and a valid name is sent without
        // padding.
        String className = binding.etClassName.getText().toString().trim();
        binding.etClassName.setError(null);
        if (TextUtils.isEmpty(className)) {
            binding.etClassName.setError(getString(R.string.class_name_required));
            return;
        }
        // -1 is treated here as the picker having no board chosen yet; the grade check below works
        // the same way.
        if (picker.getSelectedBoardId() == -1) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        if (picker.getSelectedGradeId() == -1) {
            showMessage(getString(R.string.please_select_grade));
            return;
        }
        if (selectedLanguage == null) {
            showMessage(getString(R.string.please_select_language));
            return;
        }
        final CustomDialogFragment progressDialog = Utils.getCustomProgressDialog(getString(R.string.adding_class), false);
        progressDialog.show(getSupportFragmentManager(), "TAG");
        instituteApi.postAddClass(new AddClassRequestBody(className, picker.getSelectedBoardId(), picker.getSelectedGradeId(),
                selectedLanguage))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        progressDialog.dismiss();
                        // Once the activity is finishing, the result is dropped: no message is
                        // shown and finish() is not called again.
                        if (isFinishing()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            showMessage(getString(R.string.class_added_successfully));
                            // The result must be set before finish() so the opening screen
                            // receives RESULT_OK and reloads its classes.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        if (!isFinishing()) {
                            showMessage(getString(R.string.some_error_occurred));
                        }
                    }
                });
    }

    private void showError(Response<?> response) {
        showMessage(ApiErrors.message(this, response));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker handles its own request codes first and returns true when it did. Only after
        // that are cancelled or empty results dropped. For example, a board pick returns here at
        // once, while a language pick falls through.
        if (picker.onActivityResult(requestCode, resultCode, data) || resultCode != RESULT_OK || data == null) {
            return;
        }
        String selected = data.getStringExtra(Constants.selectedItem);
        if (requestCode == REQUEST_SELECT_LANGUAGE) {
            // The returned label is matched back to its index in languageNames, which has the same
            // order as LANGUAGES. An unknown label changes nothing.
            int index = languageNames.indexOf(selected);
            if (index >= 0) {
                selectedLanguageName = selected;
                selectedLanguage = LANGUAGES[index];
                binding.tvLanguage.setText(selected);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
