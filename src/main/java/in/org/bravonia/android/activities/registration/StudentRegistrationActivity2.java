package in.org.bravonia.android.activities.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.registration.BoardSelectionAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.StudentProfileDataUpdateRequestBody;
import in.org.bravonia.android.api.response.BoardType;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.databinding.ActivityStudentNovRegistrationBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where a student whose profile is incomplete or who has no class yet is sent (the splash, the
 * sign-up): the student picks a board, then one of its grades (both from the server), says whether
 * they go to school and gives their school, birth date and place. The form is saved with
 * postStudentProfile, which puts the student in the grade's class of this year; the app then starts
 * again at the splash, which routes the registered student home.
 */
public class StudentRegistrationActivity2 extends BaseActivity {

    private ActivityStudentNovRegistrationBinding binding;
    private StudentApiInterface api;
    private final List<BoardType.DataBean.BoardsBean> boards = new ArrayList<>();
    private final List<GradeListResponse.DataBean.GradesBean> grades = new ArrayList<>();
    private final List<String> boardNames = new ArrayList<>();
    private final List<String> gradeNames = new ArrayList<>();
    private BoardSelectionAdapter gradeAdapter;
    private int selectedBoardId = -1;
    private int selectedGradeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentNovRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText(R.string.title_registration);
        binding.toolbar.ivBack.setVisibility(View.GONE);
        binding.toolbar.ivHome.setVisibility(View.GONE);
        // The pickers and fields of the older forms in this layout: the lists below replace them.
        for (View unused : new View[]{binding.btnTeachingBoard, binding.btnGrade, binding.btnTeachingLanguage,
                binding.spnBoard, binding.spnGrade, binding.spnLanguage, binding.tilAadharCard, binding.tilLocation,
                binding.useLocation, binding.ivPoweredBy}) {
            unused.setVisibility(View.GONE);
        }
        api = BaseApi.getClient(this).create(StudentApiInterface.class);

        binding.rvBoard.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBoard.setAdapter(new BoardSelectionAdapter(this, boardNames, position -> {
            selectedBoardId = boards.get(position).getId();
            fetchGrades();
        }));
        gradeAdapter = new BoardSelectionAdapter(this, gradeNames,
                position -> selectedGradeId = grades.get(position).getId());
        binding.rvGrade.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGrade.setAdapter(gradeAdapter);
        binding.radioGroupSchool.setOnCheckedChangeListener((group, checkedId) ->
                binding.tilSchoolName.setVisibility(checkedId == binding.rbYes.getId() ? View.VISIBLE : View.GONE));
        binding.tilSchoolName.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(v -> submit());
        fetchBoards();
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
                    showMessage(ApiErrors.message(StudentRegistrationActivity2.this, response));
                    return;
                }
                boards.clear();
                boards.addAll(body.getData().getBoards());
                boardNames.clear();
                for (BoardType.DataBean.BoardsBean board : boards) {
                    boardNames.add(board.getName());
                }
                binding.rvBoard.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<BoardType> call, @NonNull Throwable t) {
                progress.dismiss();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    /** The chosen board's grades; a new board clears the grade picked before. */
    private void fetchGrades() {
        selectedGradeId = -1;
        gradeNames.clear();
        gradeAdapter.setSelected(-1);
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        api.getGradebyBoard(String.valueOf(selectedBoardId)).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GradeListResponse> call, @NonNull Response<GradeListResponse> response) {
                progress.dismiss();
                GradeListResponse body = response.body();
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getGrades() == null) {
                    showMessage(ApiErrors.message(StudentRegistrationActivity2.this, response));
                    return;
                }
                grades.clear();
                grades.addAll(body.getData().getGrades());
                for (GradeListResponse.DataBean.GradesBean grade : grades) {
                    gradeNames.add(grade.getName());
                }
                gradeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<GradeListResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    private void submit() {
        if (selectedBoardId == -1) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        if (selectedGradeId == -1) {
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
        StudentProfileDataUpdateRequestBody body = new StudentProfileDataUpdateRequestBody(selectedBoardId, selectedGradeId,
                school ? 0 : 1, school ? schoolName : null, binding.edtDob.getText().toString().trim(),
                binding.sltDistrict.getText().toString().trim());
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        api.postStudentProfile(body).enqueue(new Callback<StudentBatchResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentBatchResponse> call, @NonNull Response<StudentBatchResponse> response) {
                progress.dismiss();
                if (!response.isSuccessful()) {
                    showMessage(ApiErrors.message(StudentRegistrationActivity2.this, response));
                    return;
                }
                // The splash checks the account again and routes the registered student.
                Intent intent = new Intent(StudentRegistrationActivity2.this, SplashActivity.class);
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
