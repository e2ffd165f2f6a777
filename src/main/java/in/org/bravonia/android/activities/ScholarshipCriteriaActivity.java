/*
 * Collects the scholarship form and posts it as one multipart request. Three image views start a
 * content picker under request codes 1 to 3. onActivityResult reads the chosen file fully into
 * images at that index and previews it. submit checks the nine text fields first, then the radio
 * questions in order, then the follow-up fields that the phone-access and enrolled-school answers
 * reveal, stopping at the first gap. On a successful reply it stores the submitted status in
 * shared preferences and closes.
 */
package in.org.bravonia.android.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivityEdtProgressDetailsBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The scholarship form, opened from the student drawer while the student has not applied: family,
 * income, schooling and phone access, with a photo ID, a caste certificate and last year's report
 * card picked from the device. postSholarshipDetail sends it; the drawer then tells the student the
 * form was submitted.
 */
public class ScholarshipCriteriaActivity extends BaseActivity {

    /**
     * The request codes are also indexes into images, so they must stay distinct and between 1 and
     * 3. onActivityResult ignores any code outside that range.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_CASTE_CERTIFICATE = 2;
    private static final int REQUEST_REPORT_CARD = 3;
    /**
     * Media type of every plain-text form part that text builds.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    private ActivityEdtProgressDetailsBinding binding;
    /** The picked images, by request code (index 0 unused). */
    private final byte[][] images = new byte[4][];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEdtProgressDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_scholarship_criteria);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each listener shows its follow-up block only while the Yes button is checked and hides
        // it on any other choice. submit reads those follow-up answers only when Yes is checked.
        binding.rgAccessPhone.setOnCheckedChangeListener((group, checkedId) ->
                binding.llWhoHasIt.setVisibility(checkedId == R.id.rbAccessPhoneYes ? View.VISIBLE : View.GONE));
        binding.rgEnrolledSchool.setOnCheckedChangeListener((group, checkedId) ->
                binding.llEnrolledSchool.setVisibility(checkedId == R.id.rbEnrolledSchoolYes ? View.VISIBLE : View.GONE));
        // Hidden at start because no button is checked yet, and the listeners run only on a
        // change.
        binding.llWhoHasIt.setVisibility(View.GONE);
        binding.llEnrolledSchool.setVisibility(View.GONE);
        // The aadharCrdFront, aadharCrdBack and reportCrdFront views pick the photo, the caste
        // certificate and the report card. onActivityResult previews each in the image view with
        // the matching name.
        binding.aadharCrdFront.setOnClickListener(v -> pickImage(REQUEST_PHOTO));
        binding.aadharCrdBack.setOnClickListener(v -> pickImage(REQUEST_CASTE_CERTIFICATE));
        binding.reportCrdFront.setOnClickListener(v -> pickImage(REQUEST_REPORT_CARD));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void pickImage(int requestCode) {
        // GET_CONTENT with CATEGORY_OPENABLE asks only for files that openInputStream can read,
        // limited to images.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, requestCode);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the pick, that slot keeps whatever it held before.
            showMessage(getString(R.string.some_error_occurred));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // A cancelled pick, a missing Uri or an unknown code leaves images and the preview
        // untouched, so an earlier pick for that slot survives.
        if (resultCode != RESULT_OK || uri == null || requestCode < REQUEST_PHOTO || requestCode > REQUEST_REPORT_CARD) {
            return;
        }
        // try-with-resources closes the stream on every path, including the IOException thrown
        // just below.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KiB chunks until read returns -1. The whole file stays in memory and is
            // later sent unchanged, with no resizing or recompression.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // A new pick for the same slot replaces the earlier bytes.
            images[requestCode] = out.toByteArray();
            ImageView shown = requestCode == REQUEST_PHOTO ? binding.imgAadharCardFront
                    : requestCode == REQUEST_CASTE_CERTIFICATE ? binding.imgAadharCardBack : binding.imgReportCardFront;
            // The picture when it decodes, else a mark that a file was added.
            Bitmap picture = BitmapFactory.decodeByteArray(images[requestCode], 0, images[requestCode].length);
            if (picture != null) {
                shown.setImageBitmap(picture);
            } else {
                shown.setImageResource(R.drawable.checked_circular_checkbox);
            }
        } catch (IOException | SecurityException e) {
            // A failed read leaves images[requestCode] at its earlier value, so submit can still
            // send a previous pick.
            e.printStackTrace();
            showMessage(getString(R.string.file_not_found));
        }
    }

    /** The field's text, or null (with the field marked) when it is empty. */
    private String required(EditText field) {
        // The text is trimmed, so a field holding only spaces counts as empty and gets the error
        // mark.
        String text = field.getText() == null ? "" : field.getText().toString().trim();
        if (text.isEmpty()) {
            field.setError(getString(R.string.required_field));
            return null;
        }
        return text;
    }

    /** The checked button's text, or null (with a message) when none is checked. */
    private String answer(RadioGroup group) {
        int checked = group.getCheckedRadioButtonId();
        // -1 is RadioGroup's id for "nothing checked".
        if (checked == -1) {
            showMessage(getString(R.string.please_answer_every_question));
            return null;
        }
        // The button's visible label is sent, not its id, so editing the layout text changes what
        // the server receives.
        return String.valueOf(((android.widget.RadioButton) group.findViewById(checked)).getText());
    }

    private static RequestBody text(String value) {
        // null stays null, so a missing optional value, such as schoolName when the student is not
        // enrolled, goes to the Retrofit call as null.
        return value == null ? null : RequestBody.create(TEXT, value);
    }

    private MultipartBody.Part image(int requestCode, String part) {
        byte[] bytes = images[requestCode];
        // Every image part is named part + ".jpg", for example "photo.jpg", whatever the picked
        // file's real format. A slot with no pick gives null.
        return bytes == null ? null : MultipartBody.Part.createFormData(part, part + ".jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes));
    }

    private void submit() {
        // fields[i] holds the text of views[i]: 0 age, 1 father name, 2 father occupation, 3
        // mother name, 4 mother occupation, 5 annual income, 6 family members, 7 district, 8
        // village or town.
        String[] fields = new String[9];
        EditText[] views = {binding.studentAgeEdt, binding.fatherNameEdt, binding.fatherOccuEdt, binding.motherNameEdt,
                binding.motherOccuEdt, binding.annualIncomeEdt, binding.familyMemberEdt, binding.districtTxt, binding.villageTownTxt};
        boolean complete = true;
        // The loop checks every field and does not stop at the first empty one, so all empty
        // fields are marked at once.
        for (int i = 0; i < views.length; i++) {
            fields[i] = required(views[i]);
            complete &= fields[i] != null;
        }
        if (!complete) {
            return;
        }
        // Each question is asked only if the one before was answered, so only the first unanswered
        // question shows the message.
        String access = answer(binding.rgAccessPhone);
        String studied = access == null ? null : answer(binding.rgStudiedOnlineBefore);
        String enrolled = studied == null ? null : answer(binding.rgEnrolledSchool);
        if (enrolled == null) {
            return;
        }
        String phoneOwner = null;
        // The owner question is required only when access is Yes. Otherwise phoneOwner stays null
        // and its part is left out.
        if (binding.rbAccessPhoneYes.isChecked() && (phoneOwner = answer(binding.rgWhoHasIt)) == null) {
            return;
        }
        String schoolName = null;
        String schoolType = null;
        // School name and school type are required only for an enrolled student. Otherwise both
        // stay null.
        if (binding.rbEnrolledSchoolYes.isChecked()) {
            if ((schoolName = required(binding.etSchoolName)) == null || (schoolType = answer(binding.rgTypeOfSchool)) == null) {
                return;
            }
        }
        // Medium and percentage are optional. An empty field is sent as an empty string, not as
        // null.
        String medium = binding.etMediumOfEducation.getText() == null ? "" : binding.etMediumOfEducation.getText().toString().trim();
        String percent = binding.percentEdt.getText() == null ? "" : binding.percentEdt.getText().toString().trim();
        User user = User.getLoggedInUserInstance(this);
        // With no stored user the name is "". With a first name "A" and an empty last name, trim
        // turns "A " into "A".
        String name = user == null ? "" : (user.getFirstName() + " " + user.getLastName()).trim();

        // The dialog can't be cancelled by the user. Both callbacks below dismiss it.
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        // The arguments are positional and must follow postSholarshipDetail's parameter order. The
        // fields are passed by index from the mapping above, not in form order.
        BaseApi.getClient(this).create(StudentApiInterface.class).postSholarshipDetail(
                image(REQUEST_PHOTO, "photo"), image(REQUEST_CASTE_CERTIFICATE, "cast_certificate"), image(REQUEST_REPORT_CARD, "report_card"),
                text(fields[0]), text(fields[7]), text(fields[5]), text(fields[6]), text(fields[1]), text(fields[2]), text(medium),
                text(fields[3]), text(fields[4]), text(percent), text(schoolName), text(fields[8]), text(schoolType),
                text(user == null ? null : user.getIsAasStudent()), text(user == null ? null : String.valueOf(user.getUser_id())),
                text(name), text(user == null ? null : user.getPhoneNumber()), text("1"), text(access), text(studied), text(enrolled),
                text(medium), text(phoneOwner), null, null)
                .enqueue(new Callback<ScholarshipResponseDetails>() {
                    @Override
                    public void onResponse(@NonNull Call<ScholarshipResponseDetails> call, @NonNull Response<ScholarshipResponseDetails> response) {
                        progress.dismiss();
                        // A non-2xx reply or an empty body keeps the screen open with the form
                        // still filled, so it can be sent again.
                        if (!response.isSuccessful() || response.body() == null) {
                            showMessage(ApiErrors.message(ScholarshipCriteriaActivity.this, response));
                            return;
                        }
                        // "1": the form is submitted, as the drawer reads it.
                        new SharedPreferencesHelper(ScholarshipCriteriaActivity.this).setScholarshipStatus("1");
                        showMessage(response.body().getMessage());
                        // The screen closes only after a successful reply has been stored.
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ScholarshipResponseDetails> call, @NonNull Throwable t) {
                        progress.dismiss();
                        // A network or parse failure stores no status and leaves the form as it
                        // was.
                        showMessage(getString(R.string.couldnt_process_request));
                    }
                });
    }
}
