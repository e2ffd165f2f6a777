/*
 * Lists the students of one institute class and lets the user add or remove them. The class id and
 * name come from the start intent, and one InstituteApiInterface instance serves both the list
 * fetch and the remove call. The shared students list is only ever refilled by fetchStudents. That
 * happens at start, after AddStudentActivity returns RESULT_OK, and after each successful removal,
 * so the screen always reloads from the server instead of editing rows locally. Removing a student
 * goes through a pop-up menu and then a confirm dialog.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.institute.OfflineClassStudentAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.response.OfflineClassStudentsResponse;
import in.org.bravonia.android.databinding.ActivityStudentListingBinding;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Students of an institute class, opened from the class pop-up menu: each with age and parent. Add
 * opens AddStudentActivity for this class; a student's menu removes them from the class.
 */
public class StudentListingActivity extends BaseActivity {

    /**
     * Extra key for the class name. The name titles the screen and is passed on to
     * AddStudentActivity.
     */
    private static final String EXTRA_CLASS_NAME = "className";
    /**
     * Request code matched in onActivityResult to pick out the add-student result.
     */
    private static final int REQUEST_ADD_STUDENT = 1000;

    private ActivityStudentListingBinding binding;
    /**
     * Passed to the adapter by reference. It is cleared and refilled, never replaced.
     */
    private final List<OfflineClassStudentsResponse.DataBean.StudentsBean> students = new ArrayList<>();
    private OfflineClassStudentAdapter adapter;
    private InstituteApiInterface instituteApi;
    private int classId;
    private String className;

    public static Intent getStartIntent(Context context, String className, int classId) {
        Intent intent = new Intent(context, StudentListingActivity.class);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        intent.putExtra(Constants.classId, classId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        classId = getIntent().getIntExtra(Constants.classId, -1);
        className = getIntent().getStringExtra(EXTRA_CLASS_NAME);
        // An empty or missing class name falls back to the generic students title.
        setTitle(TextUtils.isEmpty(className) ? getString(R.string.title_students) : className);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        instituteApi = BaseApi.getClient(this).create(InstituteApiInterface.class);
        adapter = new OfflineClassStudentAdapter(students, this, getString(R.string.no_student_in_class));
        // Chooses the student icon for the adapter's empty view, shown with the no-student text.
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_STUDENT);
        // Each row hands its student and the tapped view to showMenu, which anchors the pop-up on
        // that view.
        adapter.setCallback(this::showMenu);
        binding.offlineClassList.setLayoutManager(new LinearLayoutManager(this));
        binding.offlineClassList.setAdapter(adapter);
        // Started for a result so the list reloads only when a student was actually added.
        binding.btnAdd.setOnClickListener(v -> startActivityForResult(
                AddStudentActivity.getStartIntent(this, classId, className), REQUEST_ADD_STUDENT));
        fetchStudents();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled add, leaves the list untouched.
        if (requestCode == REQUEST_ADD_STUDENT && resultCode == RESULT_OK) {
            fetchStudents();
        }
    }

    private void fetchStudents() {
        // Cleared on both reply paths below, so the adapter never stays in its loading view.
        adapter.setLoading(true);
        instituteApi.getClassStudents(classId).enqueue(new Callback<OfflineClassStudentsResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineClassStudentsResponse> call, @NonNull Response<OfflineClassStudentsResponse> response) {
                adapter.setLoading(false);
                OfflineClassStudentsResponse body = response.body();
                // On an error status or missing data the message is shown and the old rows stay.
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    showMessage(ApiErrors.message(StudentListingActivity.this, response));
                    return;
                }
                // Replacing the rows rather than appending keeps repeated fetches from duplicating
                // students.
                students.clear();
                students.addAll(body.getData().getStudents());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<OfflineClassStudentsResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void showMenu(OfflineClassStudentsResponse.DataBean.StudentsBean student, View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // The menu has only this one item, so the click handler does not check which item was
        // chosen.
        menu.getMenu().add(R.string.remove_from_class);
        menu.setOnMenuItemClickListener(item -> {
            // The positive action runs removeStudent and the negative action does nothing. The
            // dialog is cancelable, so it can also be closed without choosing.
            ExamSubmitAlertDialog confirm = ExamSubmitAlertDialog.getInstance(getString(R.string.remove_from_class),
                    getString(R.string.remove_student_confirm, student.getName()), v -> removeStudent(student), v -> {
                    });
            confirm.setCancelable(true);
            confirm.show(getSupportFragmentManager(), confirm.getTag());
            return true;
        });
        menu.show();
    }

    private void removeStudent(OfflineClassStudentsResponse.DataBean.StudentsBean student) {
        // The class id from the intent and the student's id together name the membership to
        // remove. The rows are not touched until the reply comes.
        instituteApi.postRemoveStudent(classId, student.getStudent_id()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (!response.isSuccessful()) {
                    showMessage(ApiErrors.message(StudentListingActivity.this, response));
                    return;
                }
                showMessage(response.body().getAsJsonObject().get("message").getAsString());
                // The list is fetched again instead of dropping the row locally, so it matches
                // what the server holds.
                fetchStudents();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }
}
