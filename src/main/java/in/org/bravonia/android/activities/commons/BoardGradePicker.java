/*
 * Keeps one board and one grade choice for a host screen and shows them in two TextViews.
 * pickBoard fetches the syllabus, rebuilds boardNames alongside boards, and opens
 * ChoiceSelectionActivity under REQUEST_SELECT_BOARD; pickGrade does the same for the chosen
 * board's grades under REQUEST_SELECT_GRADE. The host must pass its results to onActivityResult,
 * which maps the returned name back to its position in the names list and reads the id from the
 * bean list at that position. Each names list must stay index-aligned with its bean list, so both
 * are rebuilt together on every successful fetch. Choosing a different board clears the grade.
 */
package in.org.bravonia.android.activities.commons;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen's board and grade rows (SelectBoardActivity, AddClassActivity): pick a board, then one of
 * its grades, each from the server in ChoiceSelectionActivity. The screen hands its activity results
 * to {@link #onActivityResult}.
 */
public class BoardGradePicker {

    /**
     * The host must not reuse these codes for its own startActivityForResult calls, because
     * onActivityResult claims any result carrying either of them.
     */
    public static final int REQUEST_SELECT_BOARD = 1001;
    public static final int REQUEST_SELECT_GRADE = 1002;

    private final BaseActivity activity;
    private final TextView tvBoard;
    private final TextView tvGrade;
    @StringRes
    private final int failureText;
    private final UserApiInterface userApi;
    private final QuestionApiInterface questionApi;
    /**
     * Replaced on every successful fetch. Index i of boards matches index i of boardNames, and
     * that is how a returned name finds its board id.
     */
    private List<ProperSyllabusResponse.DataBean.BoardsBean> boards = new ArrayList<>();
    private List<GradeListResponse.DataBean.GradesBean> grades = new ArrayList<>();
    /**
     * These are final and rebuilt in place. They are the lists sent to ChoiceSelectionActivity and
     * searched on its result.
     */
    private final ArrayList<String> boardNames = new ArrayList<>();
    private final ArrayList<String> gradeNames = new ArrayList<>();
    /**
     * Passed as the preselected item, so the choice list opens with the current choice checked.
     */
    private String selectedBoard = "";
    private String selectedGrade = "";
    /**
     * -1 means nothing is chosen. pickGrade refuses to run while the board id is -1, and the
     * getters hand -1 to the host.
     */
    private int selectedBoardId = -1;
    private int selectedGradeId = -1;

    /** failureText is shown when a list can't be fetched. */
    public BoardGradePicker(BaseActivity activity, TextView tvBoard, TextView tvGrade, @StringRes int failureText) {
        this.activity = activity;
        this.tvBoard = tvBoard;
        this.tvGrade = tvGrade;
        this.failureText = failureText;
        // Both interfaces are created from the same BaseApi client for this activity.
        userApi = BaseApi.getClient(activity).create(UserApiInterface.class);
        questionApi = BaseApi.getClient(activity).create(QuestionApiInterface.class);
    }

    /** The chosen board's id, or -1. */
    public int getSelectedBoardId() {
        return selectedBoardId;
    }

    /** The chosen grade's id, or -1. */
    public int getSelectedGradeId() {
        return selectedGradeId;
    }

    /** Opens ChoiceSelectionActivity for one of the names, with the selected one checked. */
    public static void openChoices(Activity activity, ArrayList<String> names, @StringRes int titleRes,
                                   String selected, int requestCode) {
        Intent intent = new Intent(activity, ChoiceSelectionActivity.class);
        intent.putExtra(Constants.items, names);
        intent.putExtra(Constants.title, activity.getString(titleRes));
        intent.putExtra(Constants.isMultiple, false);
        intent.putExtra(Constants.selectedItem, selected);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Fetches the boards and offers them. */
    public void pickBoard() {
        // The dialog is dismissed in both callbacks, so it never stays over the screen after the
        // call ends.
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(activity.getString(R.string.getting_board_list), false);
        dialog.show(activity.getSupportFragmentManager(), "TAG");
        userApi.getProperSyllabus().enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProperSyllabusResponse> call, @NonNull Response<ProperSyllabusResponse> response) {
                dialog.dismiss();
                // A missing level anywhere in the body counts as a failure. The server's error
                // message is then built from the response by ApiErrors.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getBoards() != null) {
                    // The names are rebuilt before the choices open, so the later index lookup in
                    // onActivityResult runs against exactly this list.
                    boards = response.body().getData().getBoards();
                    boardNames.clear();
                    for (ProperSyllabusResponse.DataBean.BoardsBean board : boards) {
                        boardNames.add(board.getName());
                    }
                    openChoices(activity, boardNames, R.string.select_board, selectedBoard, REQUEST_SELECT_BOARD);
                } else {
                    activity.showMessage(ApiErrors.message(activity, response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProperSyllabusResponse> call, @NonNull Throwable t) {
                dialog.dismiss();
                // onFailure has no response to read, so the caller's failureText is shown instead.
                activity.showMessage(activity.getString(failureText));
            }
        });
    }

    /** Fetches the chosen board's grades and offers them; asks for a board first when there is none. */
    public void pickGrade() {
        // Grades are fetched per board id, so no request is made until a board is chosen.
        if (selectedBoardId == -1) {
            activity.showMessage(activity.getString(R.string.please_select_board_first));
            return;
        }
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(activity.getString(R.string.getting_grade_list), false);
        dialog.show(activity.getSupportFragmentManager(), "TAG");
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
                    // The current grade name is passed so it shows as checked when it is still in
                    // the new list.
                    openChoices(activity, gradeNames, R.string.select_grade, selectedGrade, REQUEST_SELECT_GRADE);
                } else {
                    activity.showMessage(ApiErrors.message(activity, response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GradeListResponse> call, @NonNull Throwable t) {
                dialog.dismiss();
                // Network failures show the same caller-supplied text as a failed board fetch.
                activity.showMessage(activity.getString(failureText));
            }
        });
    }

    /** Takes a board or grade choice; false when the result belongs to another request. */
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Returning false lets the host handle its other request codes itself.
        if (requestCode != REQUEST_SELECT_BOARD && requestCode != REQUEST_SELECT_GRADE) {
            return false;
        }
        // A cancelled or empty result is still claimed (true), but it changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return true;
        }
        // ChoiceSelectionActivity only returns names from the list it was given, so indexOf below
        // normally finds it.
        String selected = data.getStringExtra(Constants.selectedItem);
        if (requestCode == REQUEST_SELECT_BOARD) {
            // indexOf takes the first match, so with duplicate names the first board's id wins.
            // Example: boardNames [A, B] and selected "B" give index 1, then
            // boards.get(1).getBoard_id().
            int index = boardNames.indexOf(selected);
            // Choosing the current board again does nothing, which keeps the chosen grade.
            if (index >= 0 && !selected.equals(selectedBoard)) {
                selectedBoard = selected;
                selectedBoardId = boards.get(index).getBoard_id();
                tvBoard.setText(selectedBoard);
                // Grades belong to a board, so a new board clears the grade.
                selectedGrade = "";
                selectedGradeId = -1;
                tvGrade.setText(R.string.select_grade);
            }
        } else {
            // Same name-to-index lookup as for boards. Choosing the same grade again just writes
            // the same values.
            int index = gradeNames.indexOf(selected);
            if (index >= 0) {
                selectedGrade = selected;
                selectedGradeId = grades.get(index).getId();
                tvGrade.setText(selectedGrade);
            }
        }
        return true;
    }
}
