/*
 * Builds a multipart report from spinners, a description and an optional copied file, and posts it
 * through FormCall. The related spinner's position indexes RELATED; that value switches the form
 * between the issue list and the teacher list and is also the value sent to the server. Teachers
 * are fetched once on create into a list whose order matches the teacher spinner, so a spinner
 * position maps straight to a teacher id. A picked file is first copied into the cache directory,
 * and the attachment field holds that copy until the report is submitted or the file is removed.
 */
package in.org.bravonia.android.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.base.FormCall;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.teacher.TeacherColleaguesResponse;
import in.org.bravonia.android.databinding.ActivityReportAdminBinding;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Report to admin, opened from the teacher drawer: what the report is about (content, the app, or a
 * teacher of the teacher's classes), the issue or the teacher, a description and an optional file.
 */
public class ReportToAdminActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches before accepting a result.
     */
    private static final int REQUEST_PICK_FILE = 1;
    /** What a report can be about, as the server names it, in the order of R.array.report_related. */
    private static final String[] RELATED = {"content", "app", "teacher"};

    private ActivityReportAdminBinding binding;
    private TeacherApiInterface teacherApi;
    /**
     * Kept in the same order as the names given to spnTeacher, so the spinner's selected position
     * indexes this list.
     */
    private final List<TeacherColleaguesResponse.DataBean.TeachersBean> teachers = new ArrayList<>();
    /**
     * The cache copy of the chosen file, or null when there is none; it is set only through
     * showAttachment.
     */
    private File attachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportAdminBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_report_to_admin);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        binding.spnRelated.setAdapter(new ArrayAdapter<>(this, R.layout.item_report_to_admin,
                getResources().getStringArray(R.array.report_related)));
        binding.spnIssue.setAdapter(new ArrayAdapter<>(this, R.layout.item_report_to_admin,
                getResources().getStringArray(R.array.report_issues)));
        binding.spnRelated.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes RELATED, so R.array.report_related must keep the same order
                // and length.
                boolean teacher = "teacher".equals(RELATED[position]);
                binding.teacherLayout.setVisibility(teacher ? View.VISIBLE : View.GONE);
                binding.issueLayout.setVisibility(teacher ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Hidden up front to match the first related entry, "content", before the listener first
        // runs.
        binding.teacherLayout.setVisibility(View.GONE);
        binding.ibUpload.setOnClickListener(v -> pickFile());
        binding.tvAttach.setOnClickListener(v -> pickFile());
        binding.ibRemove.setOnClickListener(v -> showAttachment(null));
        // Starts with no attachment, which also hides the file name and the remove button.
        showAttachment(null);
        binding.btnSubmit.setOnClickListener(v -> submit());
        fetchTeachers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchTeachers() {
        teacherApi.getColleagues().enqueue(new Callback<TeacherColleaguesResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherColleaguesResponse> call, @NonNull Response<TeacherColleaguesResponse> response) {
                // After a failed or empty reply the teacher spinner stays without items, and
                // submit then rejects any report about a teacher.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    showMessage(ApiErrors.message(ReportToAdminActivity.this, response));
                    return;
                }
                // The old list is replaced before the names are built, so the list and the spinner
                // stay aligned.
                teachers.clear();
                teachers.addAll(response.body().getData().getTeachers());
                List<String> names = new ArrayList<>();
                for (TeacherColleaguesResponse.DataBean.TeachersBean teacher : teachers) {
                    names.add(teacher.getName());
                }
                binding.spnTeacher.setAdapter(new ArrayAdapter<>(ReportToAdminActivity.this, R.layout.item_report_to_admin, names));
            }

            @Override
            public void onFailure(@NonNull Call<TeacherColleaguesResponse> call, @NonNull Throwable t) {
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void pickFile() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted; CATEGORY_OPENABLE limits the picker to content that can be
        // opened as a stream.
        pick.setType("*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_PICK_FILE);
        } catch (ActivityNotFoundException e) {
            // Reached when no app on the device can pick content.
            showMessage(getString(R.string.some_error_occurred));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or a null uri is ignored, whatever the request code.
        Uri uri = data != null ? data.getData() : null;
        if (requestCode != REQUEST_PICK_FILE || resultCode != RESULT_OK || uri == null) {
            return;
        }
        // Every character other than letters, digits, dot, underscore and hyphen becomes "_". For
        // example, "my file(1).pdf" becomes "my_file_1_.pdf". A uri with no last segment is named
        // "attachment".
        String name = uri.getLastPathSegment() == null ? "attachment" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        // A copy with the same name overwrites an earlier one in the cache.
        File file = new File(getCacheDir(), "report_" + name);
        // Both streams are closed on every path. A null input stream from the resolver is turned
        // into an IOException so it shares the error path.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Only a complete copy becomes the attachment; after an error the previous attachment
            // stays.
            showAttachment(file);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            showMessage(getString(R.string.file_not_found));
        }
    }

    private void showAttachment(@Nullable File file) {
        attachment = file;
        binding.tvPath.setText(file == null ? "" : file.getName());
        binding.tvPath.setVisibility(file == null ? View.GONE : View.VISIBLE);
        binding.ibRemove.setVisibility(file == null ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        String description = binding.etDescription.getText().toString().trim();
        // Clears the last error before checking again.
        binding.etDescription.setError(null);
        if (TextUtils.isEmpty(description)) {
            binding.etDescription.setError(getString(R.string.description_required));
            return;
        }
        // The selected position indexes RELATED, as in the selection listener.
        String related = RELATED[binding.spnRelated.getSelectedItemPosition()];
        boolean aboutTeacher = "teacher".equals(related);
        int teacher = binding.spnTeacher.getSelectedItemPosition();
        // A position of -1, meaning nothing is selected (for example when the list failed to
        // load), or an index past the end of teachers stops the submit.
        if (aboutTeacher && (teacher < 0 || teacher >= teachers.size())) {
            showMessage(getString(R.string.please_select_teacher));
            return;
        }
        // Each text field goes as its own text/plain part. Exactly one of issue and teacherId is
        // set, depending on the subject, and Retrofit leaves a null part out of the request.
        MediaType plain = MediaType.parse("text/plain");
        MultipartBody.Part file = attachment == null ? null : MultipartBody.Part.createFormData("attachment", attachment.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), attachment));
        RequestBody issue = aboutTeacher ? null : RequestBody.create(plain, String.valueOf(binding.spnIssue.getSelectedItem()));
        RequestBody teacherId = aboutTeacher ? RequestBody.create(plain, String.valueOf(teachers.get(teacher).getId())) : null;

        // FormCall runs the call and hands the successful body to this lambda, which shows the
        // reply's "message" field and closes the screen.
        FormCall.send(this, teacherApi.postReportToAdmin(file, RequestBody.create(plain, related), issue, teacherId,
                RequestBody.create(plain, description)), body -> {
            showMessage(body.getAsJsonObject().get("message").getAsString());
            finish();
        });
    }
}
