package in.org.bravonia.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;


import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;
import in.org.bravonia.android.databinding.ActivitySelectBoardBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pick a board, then one of its grades (each from the server, in ChoiceSelectionActivity), then go
 * home (DrawerMenuActivity) with the chosen board and grade ids.
 */
public class SelectBoardActivity extends BaseActivity {

    private static final int REQUEST_SELECT_BOARD = 1001;
    private static final int REQUEST_SELECT_GRADE = 1002;

    private ActivitySelectBoardBinding binding;
    private UserApiInterface userApi;
    private QuestionApiInterface questionApi;
    private List<ProperSyllabusResponse.DataBean.BoardsBean> boards = new ArrayList<>();
    private List<GradeListResponse.DataBean.GradesBean> grades = new ArrayList<>();
    private final ArrayList<String> boardNames = new ArrayList<>();
    private final ArrayList<String> gradeNames = new ArrayList<>();
    private String selectedBoard = "";
    private String selectedGrade = "";
    private int selectedBoardId = -1;
    private int selectedGradeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_board);
        }
        userApi = BaseApi.getClient(this).create(UserApiInterface.class);
        questionApi = BaseApi.getClient(this).create(QuestionApiInterface.class);

        binding.boardLayout.setOnClickListener(v -> getBoardList());
        binding.gradeLayout.setOnClickListener(v -> {
            if (selectedBoardId == -1) {
                Toast.makeText(this, R.string.please_select_board_first, Toast.LENGTH_SHORT).show();
            } else {
                getGradeList();
            }
        });
        binding.btnViewCalendar.setOnClickListener(v -> {
            if (selectedBoardId == -1) {
                Toast.makeText(this, R.string.please_select_board, Toast.LENGTH_SHORT).show();
            } else if (selectedGradeId == -1) {
                Toast.makeText(this, R.string.please_select_grade, Toast.LENGTH_SHORT).show();
            } else {
                startActivity(DrawerMenuActivity.getStartIntent(this, selectedBoardId, selectedGradeId));
                finish();
            }
        });
    }

    private void getBoardList() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        dialog.show(getSupportFragmentManager(), "TAG");
        userApi.getProperSyllabus().enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(Call<ProperSyllabusResponse> call, Response<ProperSyllabusResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getBoards() != null) {
                    boards = response.body().getData().getBoards();
                    boardNames.clear();
                    for (ProperSyllabusResponse.DataBean.BoardsBean board : boards) {
                        boardNames.add(board.getName());
                    }
                    openChoices(boardNames, R.string.select_board, selectedBoard, REQUEST_SELECT_BOARD);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ProperSyllabusResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(SelectBoardActivity.this, R.string.couldnt_process_request, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getGradeList() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        dialog.show(getSupportFragmentManager(), "TAG");
        questionApi.getGradeList(selectedBoardId).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(Call<GradeListResponse> call, Response<GradeListResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getGrades() != null) {
                    grades = response.body().getData().getGrades();
                    gradeNames.clear();
                    for (GradeListResponse.DataBean.GradesBean grade : grades) {
                        gradeNames.add(grade.getName());
                    }
                    openChoices(gradeNames, R.string.select_grade, selectedGrade, REQUEST_SELECT_GRADE);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<GradeListResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(SelectBoardActivity.this, R.string.couldnt_process_request, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openChoices(ArrayList<String> names, int titleRes, String selected, int requestCode) {
        Intent intent = new Intent(this, ChoiceSelectionActivity.class);
        intent.putExtra(Constants.items, names);
        intent.putExtra(Constants.title, getString(titleRes));
        intent.putExtra(Constants.isMultiple, false);
        intent.putExtra(Constants.selectedItem, selected);
        startActivityForResult(intent, requestCode);
    }

    private void showError(Response<?> response) {
        Toast.makeText(this, ApiErrors.message(this, response), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String selected = data.getStringExtra(Constants.selectedItem);
        if (requestCode == REQUEST_SELECT_BOARD) {
            int index = boardNames.indexOf(selected);
            if (index >= 0 && !selected.equals(selectedBoard)) {
                selectedBoard = selected;
                selectedBoardId = boards.get(index).getBoard_id();
                binding.tvBoard.setText(selectedBoard);
                // Grades belong to a board, so a new board clears the grade.
                selectedGrade = "";
                selectedGradeId = -1;
                binding.tvGrade.setText(R.string.select_grade);
            }
        } else if (requestCode == REQUEST_SELECT_GRADE) {
            int index = gradeNames.indexOf(selected);
            if (index >= 0) {
                selectedGrade = selected;
                selectedGradeId = grades.get(index).getId();
                binding.tvGrade.setText(selectedGrade);
            }
        }
    }
}
