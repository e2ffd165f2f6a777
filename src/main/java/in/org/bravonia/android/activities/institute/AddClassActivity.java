package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.AddClassRequestBody;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;
import in.org.bravonia.android.databinding.ActivityAddClassBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The institute's add-class form, opened from the institute home (Add button and menu): the class
 * name, its board and grade (each from the server) and its teaching language. A class that was
 * added closes the form with RESULT_OK, so the home reloads its classes.
 */
public class AddClassActivity extends BaseActivity {

    private static final int REQUEST_SELECT_BOARD = 1001;
    private static final int REQUEST_SELECT_GRADE = 1002;
    private static final int REQUEST_SELECT_LANGUAGE = 1003;

    /** The teaching languages the app offers, as sent to the server, and their labels. */
    private static final String[] LANGUAGES = {"English", "Hindi", "Hinglish", "Odia"};
    private static final int[] LANGUAGE_LABELS = {R.string.language_english, R.string.language_hindi,
            R.string.language_hinglish, R.string.language_odia};

    private ActivityAddClassBinding binding;
    private UserApiInterface userApi;
    private QuestionApiInterface questionApi;
    private InstituteApiInterface instituteApi;
    private List<ProperSyllabusResponse.DataBean.BoardsBean> boards = new ArrayList<>();
    private List<GradeListResponse.DataBean.GradesBean> grades = new ArrayList<>();
    private final ArrayList<String> boardNames = new ArrayList<>();
    private final ArrayList<String> gradeNames = new ArrayList<>();
    private final ArrayList<String> languageNames = new ArrayList<>();
    private String selectedBoard = "";
    private String selectedGrade = "";
    private String selectedLanguageName = "";
    private int selectedBoardId = -1;
    private int selectedGradeId = -1;
    private String selectedLanguage;

    /** Takes the caller's arguments; the class goes to the active batch, so none is carried. */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddClassActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_add_class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userApi = BaseApi.getClient(this).create(UserApiInterface.class);
        questionApi = BaseApi.getClient(this).create(QuestionApiInterface.class);
        instituteApi = BaseApi.getClient(this).create(InstituteApiInterface.class);
        for (int label : LANGUAGE_LABELS) {
            languageNames.add(getString(label));
        }

        binding.boardLayout.setOnClickListener(v -> getBoardList());
        binding.gradeLayout.setOnClickListener(v -> {
            if (selectedBoardId == -1) {
                showMessage(getString(R.string.please_select_board_first));
            } else {
                getGradeList();
            }
        });
        binding.languageLayout.setOnClickListener(v -> openChoices(languageNames, R.string.select_language,
                selectedLanguageName, REQUEST_SELECT_LANGUAGE));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String className = binding.etClassName.getText().toString().trim();
        binding.etClassName.setError(null);
        if (TextUtils.isEmpty(className)) {
            binding.etClassName.setError(getString(R.string.class_name_required));
            return;
        }
        if (selectedBoardId == -1) {
            showMessage(getString(R.string.please_select_board));
            return;
        }
        if (selectedGradeId == -1) {
            showMessage(getString(R.string.please_select_grade));
            return;
        }
        if (selectedLanguage == null) {
            showMessage(getString(R.string.please_select_language));
            return;
        }
        final CustomDialogFragment progressDialog = Utils.getCustomProgressDialog(getString(R.string.adding_class), false);
        progressDialog.show(getSupportFragmentManager(), "TAG");
        instituteApi.postAddClass(new AddClassRequestBody(className, selectedBoardId, selectedGradeId, selectedLanguage))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        progressDialog.dismiss();
                        if (isFinishing()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            showMessage(getString(R.string.class_added_successfully));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        if (!isFinishing()) {
                            showMessage(getString(R.string.some_error_occurred));
                        }
                    }
                });
    }

    private void getBoardList() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        dialog.show(getSupportFragmentManager(), "TAG");
        userApi.getProperSyllabus().enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProperSyllabusResponse> call, @NonNull Response<ProperSyllabusResponse> response) {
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
            public void onFailure(@NonNull Call<ProperSyllabusResponse> call, @NonNull Throwable t) {
                dialog.dismiss();
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void getGradeList() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        dialog.show(getSupportFragmentManager(), "TAG");
        questionApi.getGradeList(selectedBoardId).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GradeListResponse> call, @NonNull Response<GradeListResponse> response) {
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
            public void onFailure(@NonNull Call<GradeListResponse> call, @NonNull Throwable t) {
                dialog.dismiss();
                showMessage(getString(R.string.some_error_occurred));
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
        showMessage(ApiErrors.message(this, response));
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
        } else if (requestCode == REQUEST_SELECT_LANGUAGE) {
            int index = languageNames.indexOf(selected);
            if (index >= 0) {
                selectedLanguageName = selected;
                selectedLanguage = LANGUAGES[index];
                binding.tvLanguage.setText(selected);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
