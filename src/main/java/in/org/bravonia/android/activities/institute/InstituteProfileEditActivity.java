/*
 * Edits the institute's basic details and sends them to the server in one request. getStartIntent
 * packs the current values as extras, and onCreate copies them into the form only on a fresh
 * start. On submit the trimmed values are checked: first name and institute name are required,
 * while last name and location may be empty. A progress dialog covers the request, and only a
 * successful reply sets RESULT_OK and closes the form; any error leaves it open for another try.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.request.InstituteProfileUpdateRequestBody;
import in.org.bravonia.android.api.response.InstituteProfileResponse;
import in.org.bravonia.android.databinding.ActivityInstituteProfileeditBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The institute's basic-details form, opened from the institute profile with the current values:
 * the contact's first and last name, the institute's name and its location. Saving returns
 * RESULT_OK, and the profile reloads.
 */
public class InstituteProfileEditActivity extends BaseActivity {

    /**
     * Extra keys used by both getStartIntent and onCreate, so the two must stay in step.
     */
    private static final String EXTRA_FIRST_NAME = "firstName";
    private static final String EXTRA_LAST_NAME = "lastName";
    private static final String EXTRA_SCHOOL_NAME = "schoolName";
    private static final String EXTRA_LOCATION = "location";
    private static final String EXTRA_LOCATION_BEAN = "locationBean";

    private ActivityInstituteProfileeditBinding binding;

    public static Intent getStartIntent(Context context, String firstName, String lastName, String schoolName, String location,
                                        InstituteProfileResponse.DataBean.LocationBean locationBean) {
        Intent intent = new Intent(context, InstituteProfileEditActivity.class);
        intent.putExtra(EXTRA_FIRST_NAME, firstName);
        intent.putExtra(EXTRA_LAST_NAME, lastName);
        intent.putExtra(EXTRA_SCHOOL_NAME, schoolName);
        intent.putExtra(EXTRA_LOCATION, location);
        intent.putExtra(EXTRA_LOCATION_BEAN, locationBean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstituteProfileeditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_edit_profile);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on a fresh start: after a recreation the fields restore what the user had typed,
        // and copying the extras again would overwrite it.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            binding.etFirstName.setText(intent.getStringExtra(EXTRA_FIRST_NAME));
            binding.etLastName.setText(intent.getStringExtra(EXTRA_LAST_NAME));
            binding.etSchoolName.setText(intent.getStringExtra(EXTRA_SCHOOL_NAME));
            binding.tvLocation.setText(intent.getStringExtra(EXTRA_LOCATION));
        }
        // The location is typed in; there is no place picker behind these.
        binding.useLocation.setVisibility(View.GONE);
        binding.btnSubmit.setText(R.string.submit);
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void submit() {
        // All four values are trimmed, so a field holding only spaces counts as empty.
        String firstName = binding.etFirstName.getText().toString().trim();
        String lastName = binding.etLastName.getText().toString().trim();
        String schoolName = binding.etSchoolName.getText().toString().trim();
        String location = binding.tvLocation.getText().toString().trim();
        // Checks stop at the first missing field, and only that field shows an error.
        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.setError(getString(R.string.fname_required));
            return;
        }
        if (TextUtils.isEmpty(schoolName)) {
            binding.etSchoolName.setError(getString(R.string.institute_name_required));
            return;
        }
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        BaseApi.getClient(this).create(InstituteApiInterface.class)
                .postUpdateProfile(new InstituteProfileUpdateRequestBody(firstName, lastName, schoolName, location))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // The dialog is closed on every outcome before anything else.
                        progress.dismiss();
                        if (response.isSuccessful()) {
                            // RESULT_OK lets the opening screen know the details changed.
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        // On an error the form stays open with the user's input for another try.
                        Toast.makeText(InstituteProfileEditActivity.this,
                                ApiErrors.message(InstituteProfileEditActivity.this, response), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        progress.dismiss();
                        t.printStackTrace();
                        Toast.makeText(InstituteProfileEditActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
