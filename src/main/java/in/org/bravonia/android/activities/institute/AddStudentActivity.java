/*
 * Collects a student's name, parent name, optional date of birth and, when the checkbox is ticked,
 * a mobile number. It posts them, with the class id from the intent, as an AddStudentRequestBody.
 * The layout's board, grade and subject rows are hidden, and the mobile row follows the checkbox.
 * On success the server's message is shown and RESULT_OK closes the form. An INVALID_MOBILE_NO
 * error is shown on the mobile field, and any other error becomes a message.
 */
package in.org.bravonia.android.activities.institute;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import java.util.Calendar;
import java.util.Locale;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.request.AddStudentRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.databinding.ActivityAddStudentBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a student to an institute's offline class (StudentListingActivity's Add), with the unused
 * first-commit form activity_add_student: the name, the parent's name, the date of birth and, when
 * the student has one, their mobile number (a registered student joins with it). The board, grade and
 * subjects are the class's. A student that was added closes the form with RESULT_OK.
 */
public class AddStudentActivity extends BaseActivity {

    /**
     * Intent key for the class name, which is used only as the action bar subtitle.
     */
    private static final String EXTRA_CLASS_NAME = "className";

    private ActivityAddStudentBinding binding;
    private int classId;
    /**
     * A yyyy-MM-dd string set by the date picker; it stays null if no date is picked, and null is
     * then sent.
     */
    private String dateOfBirth;

    public static Intent getStartIntent(Context context, int classId, String className) {
        Intent intent = new Intent(context, AddStudentActivity.class);
        intent.putExtra(Constants.classId, classId);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddStudentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_add_student);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setSubtitle(getIntent().getStringExtra(EXTRA_CLASS_NAME));
        }
        // -1 if the caller left the extra out.
        classId = getIntent().getIntExtra(Constants.classId, -1);
        // The class sets the board, grade and subjects.
        binding.boardLayout.setVisibility(View.GONE);
        binding.gradeLayout.setVisibility(View.GONE);
        binding.subjectLayout.setVisibility(View.GONE);
        binding.checkbox.setOnCheckedChangeListener((button, checked) ->
                binding.mobileNumberLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        // The listener only fires on later changes, so the row's starting visibility is set once
        // here from the checkbox's current state.
        binding.mobileNumberLayout.setVisibility(binding.checkbox.isChecked() ? View.VISIBLE : View.GONE);
        binding.imgCalendar.setOnClickListener(v -> pickDateOfBirth());
        binding.tvDate.setOnClickListener(v -> pickDateOfBirth());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void pickDateOfBirth() {
        Calendar c = Calendar.getInstance();
        // DatePicker months start at zero, hence month + 1. For example, 5 March 2010 arrives as
        // year 2010, month 2, day 5 and becomes "2010-03-05".
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            dateOfBirth = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            binding.tvDate.setText(dateOfBirth);
        }, c.get(Calendar.YEAR) - 12, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be chosen, so no future birth date is possible.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        dialog.show();
    }

    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String parentName = binding.etParentName.getText().toString().trim();
        // The mobile field is read only while the checkbox is ticked, so text left in the hidden
        // field is not sent.
        String mobile = binding.checkbox.isChecked() ? binding.etMobileNumber.getText().toString().trim() : "";
        binding.etName.setError(null);
        binding.etMobileNumber.setError(null);
        // Only the name is required, plus the mobile number when the checkbox is ticked; the
        // parent name and date of birth are optional.
        if (TextUtils.isEmpty(name)) {
            binding.etName.setError(getString(R.string.student_name_required));
            return;
        }
        if (binding.checkbox.isChecked() && TextUtils.isEmpty(mobile)) {
            binding.etMobileNumber.setError(getString(R.string.mobile_number_required));
            return;
        }
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        progress.show(getSupportFragmentManager(), "TAG");
        // Empty optional strings are sent as null rather than "", and dateOfBirth is null if no
        // date was picked.
        BaseApi.getClient(this).create(InstituteApiInterface.class)
                .postAddStudent(new AddStudentRequestBody(classId, name, parentName.isEmpty() ? null : parentName,
                        mobile.isEmpty() ? null : mobile, dateOfBirth))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        progress.dismiss();
                        // If the activity is already finishing, the response is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // The success text is the "message" string, read straight from the
                            // response's JSON body.
                            showMessage(response.body().getAsJsonObject().get("message").getAsString());
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        // ApiErrors.read gives the parsed error body or null; a null falls through
                        // to the general message.
                        ErrorResponse error = ApiErrors.read(response);
                        // A mobile-number error is shown on that field so the user can correct it
                        // in place; every other error code becomes a message.
                        if (error != null && "INVALID_MOBILE_NO".equals(error.getError())) {
                            binding.etMobileNumber.setError(error.getMessage());
                        } else {
                            showMessage(ApiErrors.message(AddStudentActivity.this, error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        progress.dismiss();
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }
}
