/*
 * Wraps the server calls that the student class screens share. fetchBoards and fetchGrades each
 * show a progress dialog and replace the matching cached list. They hand only the names, in the
 * same order, to the caller's Names callback, so a position the screen picks indexes straight into
 * getBoards or getGrades. submit checks the school answer, builds the request through the screen's
 * Save lambda with the shared api, and on success restarts the app at the splash. Every failure
 * path dismisses its dialog and shows a message through the activity, and the cached lists keep
 * their earlier contents.
 */
package in.org.bravonia.android.activities.registration;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.BoardType;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class a student joins, as the registration (StudentRegistrationActivity2) and the promotion to a
 * new year (StudentPromotionActivity) ask for it: the boards and a board's grades from the server,
 * whether the student goes to school and which, and the save, after which the app starts again at the
 * splash, which routes the student home. Each screen shows the names and the choice its own way.
 */
public class StudentClassForm {

    /** Takes the names of the boards or grades fetched, in their order. */
    public interface Names {
        void show(List<String> names);
    }

    /** The screen's save call, given the school answer (going_to_school 0 for a school student, 1 otherwise). */
    public interface Save {
        Call<StudentBatchResponse> call(StudentApiInterface api, int goingToSchool, @Nullable String schoolName);
    }

    /**
     * The host screen, used for strings, for the fragment manager that shows progress dialogs, for
     * messages and for the final restart.
     */
    private final BaseActivity activity;
    /**
     * One Retrofit interface, built once per form from the activity's client; all three calls use
     * it, and submit hands it to Save.
     */
    private final StudentApiInterface api;
    /**
     * Filled only from a successful board response, in the same order as the names given to Names,
     * so index i of the shown list is boards.get(i).
     */
    private final List<BoardType.DataBean.BoardsBean> boards = new ArrayList<>();
    /**
     * Replaced as a whole on every successful grade fetch, so it holds the grades of the board
     * whose fetch last succeeded.
     */
    private final List<GradeListResponse.DataBean.GradesBean> grades = new ArrayList<>();

    public StudentClassForm(BaseActivity activity) {
        this.activity = activity;
        api = BaseApi.getClient(activity).create(StudentApiInterface.class);
    }

    /** The boards of the last list fetched. */
    public List<BoardType.DataBean.BoardsBean> getBoards() {
        // Returns the live list rather than a copy, so its contents change in place on the next
        // successful fetch.
        return boards;
    }

    /** The grades of the last list fetched. */
    public List<GradeListResponse.DataBean.GradesBean> getGrades() {
        return grades;
    }

    public void fetchBoards(Names names) {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(activity.getString(R.string.getting_board_list), false);
        progress.show(activity.getSupportFragmentManager(), progress.getTag());
        api.getBoardbyType().enqueue(new Callback<BoardType>() {
            @Override
            public void onResponse(@NonNull Call<BoardType> call, @NonNull Response<BoardType> response) {
                progress.dismiss();
                BoardType body = response.body();
                // A failed status, a missing body, or a body without data or boards all count as
                // errors: the message comes from ApiErrors and the earlier boards stay as they
                // were.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getBoards() == null) {
                    activity.showMessage(ApiErrors.message(activity, response));
                    return;
                }
                // Clearing before adding makes a repeated fetch replace the list instead of
                // appending to it.
                boards.clear();
                boards.addAll(body.getData().getBoards());
                // Names are copied in list order: boards [A (id 4), B (id 9)] give ["A", "B"], and
                // a tap on position 1 resolves to id 9 through getBoards.
                List<String> list = new ArrayList<>();
                for (BoardType.DataBean.BoardsBean board : boards) {
                    list.add(board.getName());
                }
                names.show(list);
            }

            @Override
            public void onFailure(@NonNull Call<BoardType> call, @NonNull Throwable t) {
                // Covers network and parsing failures; the dialog is still dismissed and names is
                // never called, so the screen keeps its previous list.
                progress.dismiss();
                activity.showMessage(activity.getString(R.string.couldnt_process_request));
            }
        });
    }

    /**
     * Follows the same flow as fetchBoards for one board's grades; the id is sent as its decimal
     * string, so 12 becomes "12".
     */
    public void fetchGrades(int boardId, Names names) {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(activity.getString(R.string.getting_grade_list), false);
        progress.show(activity.getSupportFragmentManager(), progress.getTag());
        api.getGradebyBoard(String.valueOf(boardId)).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GradeListResponse> call, @NonNull Response<GradeListResponse> response) {
                progress.dismiss();
                GradeListResponse body = response.body();
                // Applies the same error rules as the board response, and a rejected grade
                // response leaves the previous grades in place.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getGrades() == null) {
                    activity.showMessage(ApiErrors.message(activity, response));
                    return;
                }
                grades.clear();
                grades.addAll(body.getData().getGrades());
                // Keeps the grades and their names in matching order, so a picked position maps
                // back to the right grade id.
                List<String> list = new ArrayList<>();
                for (GradeListResponse.DataBean.GradesBean grade : grades) {
                    list.add(grade.getName());
                }
                names.show(list);
            }

            @Override
            public void onFailure(@NonNull Call<GradeListResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                activity.showMessage(activity.getString(R.string.couldnt_process_request));
            }
        });
    }

    /**
     * Asks whether the student goes to school (a school student names it), then saves the form with the
     * screen's call; once saved, the splash checks the account again and routes the student.
     */
    public void submit(RadioGroup school, RadioButton yes, EditText schoolName, Save save) {
        // getCheckedRadioButtonId returns -1 when nothing in the group is checked, so the user
        // must answer before any request is built.
        int checked = school.getCheckedRadioButtonId();
        if (checked == -1) {
            activity.showMessage(activity.getString(R.string.do_you_go_to_school));
            return;
        }
        // Any checked button other than yes counts as not going to school.
        boolean atSchool = checked == yes.getId();
        // The field is read in every case, but it is required to be non-empty after trimming only
        // for a school student.
        String name = schoolName.getText().toString().trim();
        if (atSchool && name.isEmpty()) {
            // The error appears on the field itself rather than as a message, and no request is
            // made.
            schoolName.setError(activity.getString(R.string.please_enter_school_name));
            return;
        }
        // Yes with "  Oak School " gives goingToSchool 0 and "Oak School"; no gives 1 and null,
        // whatever the field holds.
        Call<StudentBatchResponse> call = save.call(api, atSchool ? 0 : 1, atSchool ? name : null);
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(activity.getString(R.string.please_wait), false);
        progress.show(activity.getSupportFragmentManager(), progress.getTag());
        call.enqueue(new Callback<StudentBatchResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentBatchResponse> call, @NonNull Response<StudentBatchResponse> response) {
                progress.dismiss();
                // Only the HTTP status decides success here; the StudentBatchResponse body is not
                // read.
                if (!response.isSuccessful()) {
                    activity.showMessage(ApiErrors.message(activity, response));
                    return;
                }
                activity.restartAtSplash();
            }

            @Override
            public void onFailure(@NonNull Call<StudentBatchResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                activity.showMessage(activity.getString(R.string.couldnt_process_request));
            }
        });
    }
}
