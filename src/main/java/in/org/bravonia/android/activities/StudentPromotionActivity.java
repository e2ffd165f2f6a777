package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.student.StudentPromoteRequestBody;
import in.org.bravonia.android.api.response.BoardType;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.databinding.ActivityStudentPromotionBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where a student who has not been promoted yet is sent (from the STUDENT_NOT_PROMOTED status):
 * the student picks the board and grade of the new year (from the server) and their school, and
 * postPromoteStudent moves them into that grade's class of this year. The app then starts again at
 * the splash, which routes the promoted student home.
 */
public class StudentPromotionActivity extends BaseActivity {

    private ActivityStudentPromotionBinding binding;
    private StudentApiInterface api;
    private final List<BoardType.DataBean.BoardsBean> boards = new ArrayList<>();
    private final List<GradeListResponse.DataBean.GradesBean> grades = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StudentPromotionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentPromotionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_promotion);
        // The pickers and fields of the older forms in this layout: the spinners replace them.
        for (View unused : new View[]{binding.btnTeachingBoard, binding.btnGrade, binding.btnTeachingLanguage,
                binding.btnSelectDistrict, binding.btnSelectLocation, binding.spnLanguage, binding.etAadharNumber,
                binding.tvLocation, binding.useLocation}) {
            unused.setVisibility(View.GONE);
        }
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        setNames(binding.spnGrade, R.string.select_grade, new ArrayList<>());
        binding.spnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt; a board's grades replace the ones shown.
                grades.clear();
                setNames(binding.spnGrade, R.string.select_grade, new ArrayList<>());
                if (position > 0) {
                    fetchGrades(boards.get(position - 1).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.radioGroupSchool.setOnCheckedChangeListener((group, checkedId) ->
                binding.schoolLayout.setVisibility(checkedId == binding.rbYes.getId() ? View.VISIBLE : View.GONE));
        binding.schoolLayout.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(v -> submit());
        fetchBoards();
    }

    /** A prompt first, then the names. */
    private void setNames(Spinner spinner, int prompt, List<String> names) {
        names.add(0, getString(prompt));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void fetchBoards() {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        api.getBoardbyType().enqueue(new Callback<BoardType>() {
            @Override
            public void onResponse(@NonNull Call<BoardType> call, @NonNull Response<BoardType> response) {
                progress.dismiss();
                BoardType body = response.body();
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getBoards() == null) {
                    showMessage(ApiErrors.message(StudentPromotionActivity.this, response));
                    return;
                }
                boards.clear();
                boards.addAll(body.getData().getBoards());
                List<String> names = new ArrayList<>();
                for (BoardType.DataBean.BoardsBean board : boards) {
                    names.add(board.getName());
                }
                setNames(binding.spnBoard, R.string.select_board, names);
            }

            @Override
            public void onFailure(@NonNull Call<BoardType> call, @NonNull Throwable t) {
                progress.dismiss();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    private void fetchGrades(int boardId) {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        api.getGradebyBoard(String.valueOf(boardId)).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GradeListResponse> call, @NonNull Response<GradeListResponse> response) {
                progress.dismiss();
                GradeListResponse body = response.body();
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getGrades() == null) {
                    showMessage(ApiErrors.message(StudentPromotionActivity.this, response));
                    return;
                }
                grades.clear();
                grades.addAll(body.getData().getGrades());
                List<String> names = new ArrayList<>();
                for (GradeListResponse.DataBean.GradesBean grade : grades) {
                    names.add(grade.getName());
                }
                setNames(binding.spnGrade, R.string.select_grade, names);
            }

            @Override
            public void onFailure(@NonNull Call<GradeListResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    private void submit() {
        int board = binding.spnBoard.getSelectedItemPosition();
        int grade = binding.spnGrade.getSelectedItemPosition();
        if (board <= 0) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        if (grade <= 0 || grades.isEmpty()) {
            showMessage(getString(R.string.please_select_grade));
            return;
        }
        int checked = binding.radioGroupSchool.getCheckedRadioButtonId();
        if (checked == -1) {
            showMessage(getString(R.string.do_you_go_to_school));
            return;
        }
        boolean school = checked == binding.rbYes.getId();
        String schoolName = binding.etSchoolName.getText().toString().trim();
        if (school && schoolName.isEmpty()) {
            binding.etSchoolName.setError(getString(R.string.please_enter_school_name));
            return;
        }
        StudentPromoteRequestBody body = new StudentPromoteRequestBody(boards.get(board - 1).getId(),
                grades.get(grade - 1).getId(), school ? 0 : 1, school ? schoolName : null,
                binding.sltDistrict.getText().toString().trim());
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        api.postPromoteStudent(body).enqueue(new Callback<StudentBatchResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentBatchResponse> call, @NonNull Response<StudentBatchResponse> response) {
                progress.dismiss();
                if (!response.isSuccessful()) {
                    showMessage(ApiErrors.message(StudentPromotionActivity.this, response));
                    return;
                }
                // The splash checks the account again and routes the promoted student.
                Intent intent = new Intent(StudentPromotionActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<StudentBatchResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }
}
