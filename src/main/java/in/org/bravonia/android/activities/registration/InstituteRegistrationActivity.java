/*
 * Collects an institute's name and a typed location, then saves them together with the logged-in
 * user's first and last name as an institute profile update. The location is entered through a
 * small text dialog whose trimmed result goes into the location label, and submit reads that label
 * back as its value. After a successful save through FormCall the user sees a completion message
 * and the app restarts at the splash.
 */
package in.org.bravonia.android.activities.registration;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.base.FormCall;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.request.InstituteProfileUpdateRequestBody;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivityInstituteRegistrationBinding;

/**
 * Where an institute whose profile is incomplete is sent: the institute's name and location, saved
 * with the contact's name given at sign-up. Once saved, the splash routes it as a registered user.
 */
public class InstituteRegistrationActivity extends BaseActivity {

    private ActivityInstituteRegistrationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstituteRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_institute_registration);
        // The location is typed in; there is no place picker behind these.
        binding.useLocation.setVisibility(View.GONE);
        binding.btnSelectLocation.setOnClickListener(v -> askLocation());
        binding.btnAdd.setOnClickListener(v -> submit());
    }

    private void askLocation() {
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // The dialog opens with the location already shown, so editing starts from the earlier
        // text.
        input.setText(binding.tvLocation.getText());
        new AlertDialog.Builder(this)
                .setTitle(R.string.institute_location)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> binding.tvLocation.setText(input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void submit() {
        String name = binding.etInstituteName.getText().toString().trim();
        String location = binding.tvLocation.getText().toString().trim();
        // Clears any earlier name error before validating, so a corrected name no longer shows it.
        binding.etInstituteName.setError(null);
        if (TextUtils.isEmpty(name)) {
            binding.etInstituteName.setError(getString(R.string.institute_name_required));
            return;
        }
        // The location label has no field error of its own, so a message is shown instead.
        if (TextUtils.isEmpty(location)) {
            showMessage(getString(R.string.please_enter_location));
            return;
        }
        User user = User.getLoggedInUserInstance(this);
        // Without a logged-in user there is no contact name to send, so the screen just closes.
        if (user == null) {
            finish();
            return;
        }
        // The first and last names come from the stored user, not from this form; the lambda given
        // to FormCall.send shows the completion message and restarts at the splash.
        FormCall.send(this, BaseApi.getClient(this).create(InstituteApiInterface.class)
                .postUpdateProfile(new InstituteProfileUpdateRequestBody(user.getFirstName(), user.getLastName(), name, location)),
                body -> {
                    showMessage(getString(R.string.registration_complete));
                    restartAtSplash();
                });
    }
}
