/*
 * Collects the role, gender, mobile number and, outside India, the e-mail that a social sign-up
 * still lacks, and posts them with the tracking id from the intent. onCreate wires the role tiles,
 * gender radios and country picker, which keep their choices in the role and gender fields. submit
 * checks those fields and the phone input in a fixed order. It then calls postSocialRole behind a
 * progress dialog. On success it hands the number, country code and e-mail to OTPActivity and
 * closes itself.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.SocialRoleRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.databinding.ActivitySocialLoginRoleBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where a Google or Facebook sign-up without a role or a verified number is sent (ROLE_NOT_FOUND,
 * MOBILE_NOT_VERIFIED) with the server's tracking id: the user picks student, teacher or parent,
 * their gender and mobile number (and e-mail outside India), and the number is verified by OTP.
 */
public class SocialLoginRoleActivity extends BaseActivity {

    private ActivitySocialLoginRoleBinding binding;
    /**
     * Sent with every request. The screen cannot work without it, so onCreate finishes when it is
     * missing.
     */
    private String trackingId;
    /**
     * Empty means no role has been chosen yet, and submit refuses to send.
     */
    private String role = "";
    /**
     * Stays empty until a gender radio is checked, and submit refuses to send until then.
     */
    private String gender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialLoginRoleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.sign_up);
        trackingId = getIntent().getStringExtra(Constants.tracking_id);
        // A missing or empty extra ends the screen at once, with a generic error, before any
        // listener is set.
        if (TextUtils.isEmpty(trackingId)) {
            showMessage(getString(R.string.some_error_occurred));
            finish();
            return;
        }
        binding.btnStudent.setOnClickListener(v -> selectRole("student"));
        binding.btnTeacher.setOnClickListener(v -> selectRole("teacher"));
        binding.btnParent.setOnClickListener(v -> selectRole("parent"));
        // Any checked id other than radioMale counts as "female".
        binding.radioGrp.setOnCheckedChangeListener((group, id) -> gender = id == R.id.radioMale ? "male" : "female");
        // Binds the picker to the mobile field, so isValidFullNumber in submit judges the typed
        // number together with the selected country code.
        binding.ccp.registerCarrierNumberEditText(binding.etMobileNumber);
        binding.ccp.setOnCountryChangeListener(this::showEmail);
        // Called once here so the e-mail field matches the initial country; the listener only
        // fires on later changes.
        showEmail();
        binding.btnSignIn.setOnClickListener(v -> submit());
        // The empty role paints all three tiles as unselected and sets the title to the role
        // prompt.
        selectRole("");
    }

    /** The chosen role's tile is white, the others purple, as on the sign-up form. */
    private void selectRole(String role) {
        this.role = role;
        tile(binding.bgStudentLayout, binding.student, binding.tvStudent, "student".equals(role));
        tile(binding.bgTeacherLayout, binding.teacher, binding.tvTeacher, "teacher".equals(role));
        tile(binding.bgParentLayout, binding.parent, binding.tvParent, "parent".equals(role));
        // Any role other than the three known ones, including the empty one, falls through to the
        // please-select prompt.
        binding.tvTitle.setText(role.equals("student") ? R.string.sign_up_as_student : role.equals("teacher")
                ? R.string.sign_up_as_teacher : role.equals("parent") ? R.string.sign_up_as_parent : R.string.please_select_a_role);
    }

    private void tile(View background, android.widget.ImageView icon, android.widget.TextView label, boolean selected) {
        background.setBackgroundResource(selected ? R.drawable.icon_btn_white : R.drawable.icon_btn_purple);
        // Selected tiles tint icon and label with colorPrimary, the others with colorAccent.
        int color = ContextCompat.getColor(this, selected ? R.color.colorPrimary : R.color.colorAccent);
        icon.setColorFilter(color);
        label.setTextColor(color);
    }

    /** Outside India the OTP goes by e-mail, so the address is asked for. */
    private void showEmail() {
        // The picker's code has no plus sign, so India is matched as "91".
        boolean india = "91".equals(binding.ccp.getSelectedCountryCode());
        binding.etEmailId.setVisibility(india ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        // Clears the errors left by an earlier attempt, so only the check that fails now is
        // flagged.
        binding.etMobileNumber.setError(null);
        binding.etEmailId.setError(null);
        // Checks run in the order role, gender, number, e-mail, and the first failure stops the
        // submit.
        if (role.isEmpty()) {
            showMessage(getString(R.string.please_select_a_role));
            return;
        }
        if (gender.isEmpty()) {
            showMessage(getString(R.string.please_select_gender));
            return;
        }
        if (!binding.ccp.isValidFullNumber()) {
            binding.etMobileNumber.setError(getString(R.string.mobile_number_required));
            return;
        }
        // Stays null when the e-mail field is hidden, so Indian numbers are sent with no e-mail.
        String email = null;
        // Visibility is tested instead of the country code; showEmail keeps the two in step.
        if (binding.etEmailId.getVisibility() == View.VISIBLE) {
            email = binding.etEmailId.getEditText().getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.etEmailId.setError(getString(R.string.email_not_valid));
                return;
            }
        }
        final String mobile = binding.etMobileNumber.getText().toString().trim();
        final String countryCode = binding.ccp.getSelectedCountryCode();
        // A final copy for the callback, because email itself is assigned more than once.
        final String sentEmail = email;
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.signing_up), false);
        // Both callbacks dismiss the dialog, whatever the outcome.
        progress.show(getSupportFragmentManager(), "TAG");
        BaseApi.getClient(this).create(UserApiInterface.class)
                .postSocialRole(new SocialRoleRequestBody(trackingId, role, gender, mobile, countryCode, email))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        progress.dismiss();
                        // If the screen is already closing, the reply is dropped without touching
                        // its views.
                        if (isFinishing()) {
                            return;
                        }
                        if (!response.isSuccessful()) {
                            ErrorResponse error = ApiErrors.read(response);
                            // A number that is already registered is reported on the mobile field.
                            // Every other error, including an unreadable one, is shown as a
                            // message.
                            if (error != null && "MOBILE_ALREADY_EXISTS".equals(error.getError())) {
                                binding.etMobileNumber.setError(error.getMessage());
                            } else {
                                showMessage(ApiErrors.message(SocialLoginRoleActivity.this, error));
                            }
                            return;
                        }
                        // On success the OTP screen gets the exact number, code and e-mail that
                        // were sent. The e-mail is null for India.
                        showMessage(getString(R.string.verify_mobile_number));
                        Intent otp = new Intent(SocialLoginRoleActivity.this, OTPActivity.class);
                        otp.putExtra("mobile_number", mobile);
                        otp.putExtra("country_code", countryCode);
                        otp.putExtra("email", sentEmail);
                        startActivity(otp);
                        // Finishing here means Back from the OTP screen does not return to this
                        // form.
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        progress.dismiss();
                        // A network failure keeps the form as filled in, so the user can submit
                        // again.
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }
}
