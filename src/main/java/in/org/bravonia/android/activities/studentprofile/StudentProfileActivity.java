/*
 * Shows and edits the signed-in student's profile using one layout it shares with another screen.
 * fetchProfile stores the server's profile in the profile field and show fills the views from it.
 * Every edit path (the basic-details form, the school dialog, the avatar grid and the course
 * screen) sends its change and then calls fetchProfile again, so the screen always redraws from
 * the server's copy. profile stays null until the first successful load, and the details, school
 * and course actions check it before opening. All requests go through the single api client
 * created in onCreate.
 */
package in.org.bravonia.android.activities.studentprofile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.settings.SettingsActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.StudentDetailsUpdateRequestBody;
import in.org.bravonia.android.api.request.UpdateStudentBasicDetailsBody;
import in.org.bravonia.android.api.response.student_profile.StudentProfileResponse;
import in.org.bravonia.android.api.response.student_profile.UpdateStudentBasicDetailsResponse;
import in.org.bravonia.android.beans.AvatarListResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivityStudentBasicDetailsEditBinding;
import in.org.bravonia.android.databinding.ItemAvatarBinding;
import in.org.bravonia.android.databinding.RevisedProfileLayoutBinding;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in student's own profile, opened from the drawer header and the student home: basic
 * details, class and school (getStudentProfileResponse), refreshed by a pull. The student edits the
 * basic details (postStudentBasicDetail) and the school (postStudentDetails), takes an avatar as
 * photo (getAvatar), narrows the course (StudentCourseEditActivity) and opens the settings.
 */
public class StudentProfileActivity extends BaseActivity {

    /**
     * Request code for the course screen; onActivityResult reloads only when that screen returns
     * RESULT_OK.
     */
    private static final int REQUEST_EDIT_COURSE = 1001;

    private RevisedProfileLayoutBinding binding;
    private StudentApiInterface api;
    /**
     * The last successfully loaded profile. It is null before the first load and is left unchanged
     * when a later load fails.
     */
    private StudentProfileResponse.DataBean profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the callbacks and show write to its views long after onCreate.
        binding = RevisedProfileLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText(R.string.title_my_profile);
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.ivHome.setVisibility(View.GONE);
        // The teacher's view of a student shares this layout; its report and contact buttons, the
        // Aadhaar row and account deletion are not part of the student's own profile.
        for (int id : new int[]{R.id.recycler, R.id.btnParentVideoChat, R.id.btnAddNote, R.id.btnVideoChat, R.id.tvTextChat}) {
            findViewById(id).setVisibility(View.GONE);
        }
        for (View unused : new View[]{binding.imgNumber, binding.tvHeadAadharNumber, binding.tvAadharNumber, binding.view6,
                binding.basicAccount, binding.view9, binding.tvDeleteAccount}) {
            unused.setVisibility(View.GONE);
        }
        // Created once and shared by the load, the edits and the avatar request.
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        Utils.loadAdMobAds(this, binding.adView);
        // A pull reloads the profile; fetchProfile clears the refreshing state in both of its
        // callbacks.
        binding.simpleSwipeRefreshLayout.setOnRefreshListener(this::fetchProfile);
        binding.btnEditBasicDetails.setOnClickListener(v -> editBasicDetails());
        binding.btnEditAasVidyalayDetails.setOnClickListener(v -> editSchool());
        binding.btnAvatar.setOnClickListener(v -> chooseAvatar());
        binding.ibChooseProfilePic.setOnClickListener(v -> chooseAvatar());
        binding.btnGoToSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.btnChangeClass.setOnClickListener(v -> {
            // Nothing opens until a profile with class details has loaded.
            if (profile != null && profile.getProfessional_details() != null) {
                User user = User.getLoggedInUserInstance(this);
                // The grade comes from the logged-in user when that user's grade is non-zero, and
                // otherwise from SharedPreferencesHelper; a user with grade 0 therefore uses the
                // stored grade id.
                int gradeId = user != null && user.getGrade_id() != 0 ? user.getGrade_id() : new SharedPreferencesHelper(this).getGradeId();
                // The grade is passed as a string, together with the current syllabus, so the
                // course screen starts from what the student has now.
                startActivityForResult(StudentCourseEditActivity.getStartIntent(this, String.valueOf(gradeId),
                        profile.getProfessional_details().getSyllabus()), REQUEST_EDIT_COURSE);
            }
        });
        fetchProfile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled course edit leaves the screen as it was.
        if (requestCode == REQUEST_EDIT_COURSE && resultCode == RESULT_OK) {
            fetchProfile();
        }
    }

    private void fetchProfile() {
        // The progress bar shows on every load, including a pull refresh and the reload that
        // follows an edit.
        binding.progressBar.setVisibility(View.VISIBLE);
        api.getStudentProfileResponse().enqueue(new Callback<StudentProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentProfileResponse> call, @NonNull Response<StudentProfileResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                binding.simpleSwipeRefreshLayout.setRefreshing(false);
                StudentProfileResponse body = response.body();
                // Basic details are required because show reads them without a check; professional
                // details may be absent.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getBasic_details() == null) {
                    showMessage(ApiErrors.message(StudentProfileActivity.this, response));
                    return;
                }
                // Only a complete response replaces the stored profile.
                profile = body.getData();
                show();
            }

            @Override
            public void onFailure(@NonNull Call<StudentProfileResponse> call, @NonNull Throwable t) {
                // A failed load keeps the previous profile and the views already drawn from it.
                binding.progressBar.setVisibility(View.GONE);
                binding.simpleSwipeRefreshLayout.setRefreshing(false);
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void show() {
        StudentProfileResponse.DataBean.BasicDetailsBean basic = profile.getBasic_details();
        // A null last name becomes empty and trim removes the space left behind, so a first name
        // on its own shows without a trailing space.
        String name = (basic.getFirst_name() + " " + (basic.getLast_name() == null ? "" : basic.getLast_name())).trim();
        binding.tvName.setText(name);
        binding.tvProfileName.setText(name);
        binding.tvProfileID.setText(getString(R.string.referral_code_is, Utils.getValidString(basic.getReferal_code(), this)));
        binding.tvMobileNumber.setText(Utils.getValidString(basic.getMobile(), this));
        binding.tvEmail.setText(Utils.getValidString(basic.getEmail(), this));
        binding.tvDob.setText(Utils.getValidString(basic.getDate_of_birth(), this));
        binding.tvLocation.setText(Utils.getValidString(basic.getLocation(), this));
        binding.tvLanguage.setText(Utils.getValidString(basic.getLanguage(), this));
        StudentProfileResponse.DataBean.ProfessionalDetailsBean school = profile.getProfessional_details();
        // Without professional details, the board, grade and school views keep their previous
        // text.
        if (school != null) {
            binding.tvBoard.setText(Utils.getValidString(school.getBoard_name(), this));
            binding.tvGrade.setText(Utils.getValidString(school.getGrade_name(), this));
            // An empty or missing school name shows the section heading instead of the school
            // line.
            binding.educationalDetails.setText(TextUtils.isEmpty(school.getSchool_name())
                    ? getString(R.string.educational_details) : getString(R.string.school_is, school.getSchool_name()));
        }
        // The default user picture serves as both placeholder and error image, so a missing or
        // broken photo link still shows a picture.
        Glide.with(this).load(basic.getProfile_pic()).placeholder(R.drawable.default_user).error(R.drawable.default_user)
                .into(binding.ivProfilePic);
    }

    private void editBasicDetails() {
        // Before the first load there is nothing to prefill, so the tap is ignored.
        if (profile == null) {
            return;
        }
        StudentProfileResponse.DataBean.BasicDetailsBean basic = profile.getBasic_details();
        // A fresh form is inflated for each dialog and prefilled from the loaded profile.
        ActivityStudentBasicDetailsEditBinding form = ActivityStudentBasicDetailsEditBinding.inflate(getLayoutInflater());
        // The address pickers and the Aadhaar number of this form are not kept by the server.
        for (View unused : new View[]{form.btnSelecctCity, form.btnSelectState, form.btnSelectLocation, form.etAadharCard,
                form.useLocation, form.tvCity, form.tvState}) {
            unused.setVisibility(View.GONE);
        }
        form.etFirstName.setText(basic.getFirst_name());
        form.etLastName.setText(basic.getLast_name());
        form.etPhoneNumber.setText(basic.getMobile());
        // The mobile number is shown but cannot be edited, and the body built on submit does not
        // include it.
        form.etPhoneNumber.setEnabled(false);
        form.etDob.setText(basic.getDate_of_birth());
        form.tvLocation.setText(basic.getLocation());
        form.etDob.setOnClickListener(v -> {
            // The picker opens twelve years before today. The chosen date is written as
            // year-month-day, with the picker's zero-based month raised by one; for example, year
            // y, month 4, day 9 becomes y-05-09.
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) ->
                    form.etDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                    now.get(Calendar.YEAR) - 12, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        // show returns the dialog, so the submit handler can dismiss it once validation passes.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_edit_profile).setView(form.getRoot()).show();
        form.btnSubmit.setOnClickListener(v -> {
            String first = form.etFirstName.getText().toString().trim();
            // An empty first name keeps the dialog open and puts an error on that field.
            if (first.isEmpty()) {
                form.etFirstName.setError(getString(R.string.required_field));
                return;
            }
            dialog.dismiss();
            // The email is sent back unchanged from the loaded profile; every other value comes
            // from the form, trimmed.
            saveBasicDetails(UpdateStudentBasicDetailsBody.details(first, form.etLastName.getText().toString().trim(),
                    basic.getEmail(), form.etDob.getText().toString().trim(), form.tvLocation.getText().toString().trim()));
        });
    }

    private void saveBasicDetails(UpdateStudentBasicDetailsBody body) {
        // Serves both the details form and an avatar choice. On success it shows the server's
        // message and reloads the profile.
        api.postStudentBasicDetail(body).enqueue(new Callback<UpdateStudentBasicDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateStudentBasicDetailsResponse> call, @NonNull Response<UpdateStudentBasicDetailsResponse> response) {
                // A success code with no body is treated as a failure.
                if (!response.isSuccessful() || response.body() == null) {
                    showMessage(ApiErrors.message(StudentProfileActivity.this, response));
                    return;
                }
                showMessage(response.body().getMessage());
                fetchProfile();
            }

            @Override
            public void onFailure(@NonNull Call<UpdateStudentBasicDetailsResponse> call, @NonNull Throwable t) {
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    private void editSchool() {
        if (profile == null) {
            return;
        }
        EditText school = new EditText(this);
        school.setHint(R.string.hint_school_name);
        // Prefilled with the current school name, or left empty when the profile has no
        // professional details.
        school.setText(profile.getProfessional_details() == null ? "" : profile.getProfessional_details().getSchool_name());
        new AlertDialog.Builder(this).setTitle(R.string.educational_details).setView(school)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit, (d, which) -> {
                    String name = school.getText().toString().trim();
                    // The positive button has already closed the dialog by this point, so an empty
                    // name only shows a message and the student has to open the dialog again.
                    if (name.isEmpty()) {
                        showMessage(getString(R.string.please_enter_school_name));
                        return;
                    }
                    // The response body is never read; any success code reloads the profile so the
                    // new school appears.
                    api.postStudentDetails(new StudentDetailsUpdateRequestBody(name)).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            if (!response.isSuccessful()) {
                                showMessage(ApiErrors.message(StudentProfileActivity.this, response));
                                return;
                            }
                            fetchProfile();
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                            showMessage(getString(R.string.couldnt_process_request));
                        }
                    });
                }).show();
    }

    private void chooseAvatar() {
        // The avatar list is fetched again on every tap.
        api.getAvatar().enqueue(new Callback<AvatarListResponse>() {
            @Override
            public void onResponse(@NonNull Call<AvatarListResponse> call, @NonNull Response<AvatarListResponse> response) {
                AvatarListResponse body = response.body();
                // If the list is missing at any level, the error message is shown and no grid
                // opens.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getAvatars() == null) {
                    showMessage(ApiErrors.message(StudentProfileActivity.this, response));
                    return;
                }
                showAvatars(body.getData().getAvatars());
            }

            @Override
            public void onFailure(@NonNull Call<AvatarListResponse> call, @NonNull Throwable t) {
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    /** The avatars in a grid; the one tapped becomes the photo. */
    private void showAvatars(List<AvatarListResponse.DataBean.AvatarsBean> avatars) {
        RecyclerView grid = new RecyclerView(this);
        // Three avatars per row.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // The dialog is created before the adapter so the item click handler can dismiss it; it is
        // shown only after the adapter is set.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.choose_avatar).setView(grid).create();
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row; the row's views are bound again from itemView in onBindViewHolder.
                return new RecyclerView.ViewHolder(ItemAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AvatarListResponse.DataBean.AvatarsBean avatar = avatars.get(position);
                // bind re-reads the views of the already inflated row, so the holder needs no
                // fields of its own.
                ItemAvatarBinding item = ItemAvatarBinding.bind(holder.itemView);
                Glide.with(StudentProfileActivity.this).load(avatar.getImage()).placeholder(R.drawable.default_user).into(item.ivAvatar);
                item.getRoot().setOnClickListener(v -> {
                    dialog.dismiss();
                    // User.updatePhoto runs before the request is sent, so it happens whether or
                    // not the save succeeds.
                    User.updatePhoto(avatar.getImage());
                    // Uses the same save path as the form, with the body built by
                    // UpdateStudentBasicDetailsBody.photo; success reloads the profile.
                    saveBasicDetails(UpdateStudentBasicDetailsBody.photo(avatar.getImage()));
                });
            }

            @Override
            public int getItemCount() {
                return avatars.size();
            }
        });
        dialog.show();
    }
}
