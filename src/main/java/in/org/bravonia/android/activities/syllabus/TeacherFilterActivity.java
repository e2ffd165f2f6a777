/*
 * Lets a teacher pick a board, then a grade, then a subject. Each list is fetched over the network
 * and the choice is made in ChoiceSelectionActivity. The teacher then opens either the syllabus
 * calendar or the index for that selection. Each layout click starts a fetch that shows a progress
 * dialog, builds a name list from the response beans, and launches the chooser for a result.
 * onActivityResult maps the chosen name back to an id by its list position and clears the
 * selections that depend on it. The grade fetch needs a board id and the subject fetch needs a
 * grade id, so choices are made top down.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.SubjectsListResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherFilterActivity extends BaseActivity {

    private final static String TAG = "TeacherFilterActivity";
    /**
     * Request codes tell onActivityResult which chooser returned. Each fetch method uses the
     * matching one.
     */
    public final static int REQUEST_SELECT_BOARD = 1001;
    public final static int REQUEST_SELECT_GRADE = 1002;
    public final static int REQUEST_SELECT_SUBJECT = 1003;
    @BindView(R.id.tvBoard)
    TextView tvBoard;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.bottom_bar)
    LinearLayout bottom_bar;
    private QuestionApiInterface api;
    private UserApiInterface userApi;
    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    /**
     * -1 means nothing is chosen yet. The click guards, onApply and onViewIndex all test for it
     * before using an id.
     */
    private int selectedBoardId = -1;
    private int selectedGradeId = -1;
    private int selectedSubjectId = -1;
    /**
     * Display names passed to the chooser. onActivityResult finds a bean by the position of the
     * chosen name here, so each name's index is expected to match its bean's index.
     */
    private ArrayList<String> listBoardName = new ArrayList<>();
    private ArrayList<String> listGradeName = new ArrayList<>();
    private ArrayList<String> listSubjectsName = new ArrayList<>();
    /**
     * The last chosen names. They start empty, are sent to the chooser as the preselected item,
     * and are compared against the returned name to detect a change.
     */
    private String selectedBoard = "", selectedGrade = "",
            selectedSubject = "";
    /**
     * The most recent fetched bean lists. They are replaced on each successful fetch and read by
     * position in onActivityResult.
     */
    private List<ProperSyllabusResponse.DataBean.BoardsBean> boardBean;
    private List<GradeListResponse.DataBean.GradesBean> gradesBean;
    private List<SubjectsListResponse.DataBean.SubjectsBean> subjectsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teacher_filter);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.view_syllabus);
        }

        // Both API interfaces are created from the same BaseApi client: the board list comes from
        // the user API, and grades and subjects come from the question API.
        userApi = BaseApi.getClient(this).create(UserApiInterface.class);
        api = BaseApi.getClient(this).create(QuestionApiInterface.class);
    }

    @OnClick(R.id.boardLayout)
    void onBoardClick() {
        getBoardList();
    }

    @OnClick(R.id.gradeLayout)
    void onGradeClick() {
        // The grade fetch is keyed by board id, so without a chosen board only a prompt is shown.
        if (selectedBoardId != -1) {
            getGradeList();
        } else {
            Toast.makeText(this, R.string.please_select_board, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.subjectLayout)
    void onSubjectClick() {
        // The subject fetch is keyed by grade id. Choosing a new board resets that id to -1, so
        // the prompt returns until a grade is chosen again.
        if (selectedGradeId != -1) {
            getSubjectsList();
        } else {
            Toast.makeText(this, R.string.please_select_a_grade, Toast.LENGTH_SHORT).show();
        }
    }

    void getBoardList() {
        // Cleared before each fetch so that repeated clicks rebuild the list instead of appending
        // the same names again.
        listBoardName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_board_list),
                false);
        // The dialog is kept in the shared dFragment field, which the callbacks below dismiss when
        // the request ends.
        dFragment.show(fm, "TAG");

        // The request runs asynchronously, and Retrofit delivers the callbacks on the main thread,
        // so they may touch views and start activities.
        userApi.getProperSyllabus().enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(Call<ProperSyllabusResponse> call, Response<ProperSyllabusResponse> response) {
                // The dialog is dismissed before the response is inspected, so it closes on both
                // success and error.
                dFragment.dismiss();

                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: fetched successfully");
                    ProperSyllabusResponse properSyllabusResponse = response.body();
                    // The body of a successful response is read without a null check. Its data's
                    // board list may be null, which is handled next.
                    boardBean = properSyllabusResponse.getData().getBoards();
                    if (boardBean != null) {
                        for (ProperSyllabusResponse.DataBean.BoardsBean boardsBean : boardBean) {
                            // Null entries are skipped, so a list containing nulls yields fewer
                            // names than beans.
                            if (boardsBean != null) {
                                listBoardName.add(boardsBean.getName());
                            }
                        }
                    } else {
                        // With no board list the chooser is not opened, and the user sees only the
                        // dialog close.
                        return;
                    }

                    Intent i = new Intent(TeacherFilterActivity.this, ChoiceSelectionActivity.class);
                    // For example, boards named "A" and "B" give a chooser with those two items,
                    // with the previous board name preselected.
                    i.putExtra(Constants.items, listBoardName);
                    i.putExtra(Constants.title, getString(R.string.select_board));
                    i.putExtra(Constants.isMultiple, false);
                    i.putExtra(Constants.selectedItem, selectedBoard);
                    startActivityForResult(i, REQUEST_SELECT_BOARD);
                } else {
                    try {
                        Gson gson = new Gson();
                        // Non-success responses are read as an ErrorResponse JSON body. Any
                        // failure while reading or parsing falls through to the generic message
                        // below.
                        ErrorResponse error = gson.fromJson(response.errorBody().string(),
                                ErrorResponse.class);
                        Toast.makeText(TeacherFilterActivity.this, error.getError(),
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(TeacherFilterActivity.this, getString(R.string.some_error_occurred),
                                Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProperSyllabusResponse> call, Throwable t) {
                // Reached when the request could not complete, for example with no network. Unlike
                // a non-success response, no error body is read.
                dFragment.dismiss();

                Toast.makeText(TeacherFilterActivity.this, getString(R.string.couldnt_process_request),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    void getGradeList() {
        listGradeName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list),
                false);
        dFragment.show(fm, "TAG");

        // Fetches grades for the board chosen earlier. onGradeClick ensures selectedBoardId is not
        // -1.
        api.getGradeList(selectedBoardId).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(Call<GradeListResponse> call, Response<GradeListResponse> response) {
                dFragment.dismiss();

                // Only successful responses are handled here. Otherwise the closed dialog is the
                // only visible result.
                if (response.isSuccessful()) {
                    GradeListResponse gradeListResponse = response.body();
                    gradesBean = gradeListResponse.getData().getGrades();
                    if (gradesBean != null) {
                        for (GradeListResponse.DataBean.GradesBean boardsBean : gradesBean) {
                            if (boardsBean != null) {
                                listGradeName.add(boardsBean.getName());
                            }
                        }
                    } else {
                        return;
                    }

                    Intent i = new Intent(TeacherFilterActivity.this, ChoiceSelectionActivity.class);
                    i.putExtra(Constants.items, listGradeName);
                    i.putExtra(Constants.title, getString(R.string.select_grade));
                    i.putExtra(Constants.isMultiple, false);
                    i.putExtra(Constants.selectedItem, selectedGrade);
                    startActivityForResult(i, REQUEST_SELECT_GRADE);
                }
            }

            @Override
            public void onFailure(Call<GradeListResponse> call, Throwable t) {
                dFragment.dismiss();

                Toast.makeText(TeacherFilterActivity.this, getString(R.string.couldnt_process_request),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    void getSubjectsList() {
        listSubjectsName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list),
                false);
        dFragment.show(fm, "TAG");

        // Fetches subjects for the chosen grade. onSubjectClick ensures selectedGradeId is set.
        api.getSubjectsList(selectedGradeId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                dFragment.dismiss();

                if (response.isSuccessful()) {
                    SubjectsListResponse subjectsListResponse = response.body();
                    subjectsBean = subjectsListResponse.getData().getSubjects();
                    if (subjectsBean != null) {
                        for (SubjectsListResponse.DataBean.SubjectsBean subjectsBean1 : subjectsBean) {
                            if (subjectsBean1 != null) {
                                listSubjectsName.add(subjectsBean1.getName());
                            }
                        }
                    } else {
                        return;
                    }

                    Intent i = new Intent(TeacherFilterActivity.this, ChoiceSelectionActivity.class);
                    i.putExtra(Constants.items, listSubjectsName);
                    i.putExtra(Constants.title, getString(R.string.select_subject));
                    i.putExtra(Constants.isMultiple, false);
                    i.putExtra(Constants.selectedItem, selectedSubject);
                    startActivityForResult(i, REQUEST_SELECT_SUBJECT);
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                dFragment.dismiss();

                Toast.makeText(TeacherFilterActivity.this, getString(R.string.couldnt_process_request),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i;
        // A cancelled chooser, or any result other than OK, leaves every selection as it was.
        if (resultCode == RESULT_OK) {
            String selectedItem = data.getStringExtra(Constants.selectedItem);
            switch (requestCode) {
                case REQUEST_SELECT_BOARD:
                    // Picking the same name again changes nothing, so the grade and subject chosen
                    // under this board are kept.
                    if (!selectedBoard.equals(selectedItem)) {
                        selectedBoard = selectedItem;
                        if (listBoardName == null ||
                                listBoardName.isEmpty()) {
                            return;
                        }

                        if (boardBean == null ||
                                boardBean.isEmpty()) {
                            return;
                        }
                        // Maps the name back to an id by position. For example, names ["A","B"]
                        // and a choice of "b" match at i = 1, so the id comes from
                        // boardBean.get(1). The match ignores case.
                        for (i = 0; i < listBoardName.size(); i++) {
                            if (listBoardName.get(i).equalsIgnoreCase(selectedBoard)) {
                                // Boards expose their id through getBoard_id, while grades and
                                // subjects use getId.
                                selectedBoardId = boardBean.get(i).getBoard_id();
                                tvBoard.setText(selectedBoard);
                                tvBoard.setError(null);

                                // A new board invalidates the grade and subject beneath it. Their
                                // names and labels are reset and the grade id goes to -1, so a
                                // grade must be picked again.
                                selectedGrade = "";
                                selectedGradeId = -1;
                                tvGrade.setText(getString(R.string.select_grade));
                                selectedSubject = "";
                                tvSubject.setText(getString(R.string.select_subject));
                                break;
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_GRADE:
                    if (!selectedGrade.equals(selectedItem)) {
                        selectedGrade = selectedItem;
                        if (listGradeName == null ||
                                listGradeName.isEmpty()) {
                            return;
                        }

                        if (gradesBean == null ||
                                gradesBean.isEmpty()) {
                            return;
                        }

                        for (i = 0; i < listGradeName.size(); i++) {
                            if (listGradeName.get(i).equalsIgnoreCase(selectedGrade)) {
                                // A new grade resets the subject name, id and label, so a subject
                                // has to be chosen again for this grade.
                                selectedGradeId = gradesBean.get(i).getId();
                                tvGrade.setText(selectedGrade);
                                tvGrade.setText(selectedGrade);
                                tvGrade.setError(null);

                                selectedSubject = "";
                                selectedSubjectId = -1;
                                tvSubject.setText(getString(R.string.select_subject));
                                break;
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_SUBJECT:
                    if (!selectedSubject.equals(selectedItem)) {
                        selectedSubject = selectedItem;
                        if (listSubjectsName == null ||
                                listSubjectsName.isEmpty()) {
                            return;
                        }

                        if (subjectsBean == null ||
                                subjectsBean.isEmpty()) {
                            return;
                        }
                        for (i = 0; i < listSubjectsName.size(); i++) {
                            if (listSubjectsName.get(i).equalsIgnoreCase(selectedSubject)) {
                                // Setting the subject id is the last step needed before onApply
                                // and onViewIndex can proceed.
                                selectedSubjectId = subjectsBean.get(i).getId();
                                tvSubject.setText(selectedSubject);
                                tvSubject.setError(null);

                                // The bottom bar becomes visible only once a subject has been
                                // matched.
                                bottom_bar.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button. The item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnViewCalendar)
    void onApply() {
        // Checks run in order board, grade, subject, and only the first missing one is reported.
        if (selectedBoardId == -1) {
            Toast.makeText(this, getString(R.string.please_select_board),
                    Toast.LENGTH_SHORT).show();
        } else if (selectedGradeId == -1) {
            Toast.makeText(this, getString(R.string.please_select_a_grade),
                    Toast.LENGTH_SHORT).show();
        } else if (selectedSubjectId == -1) {
            Toast.makeText(this, getString(R.string.please_select_a_subject),
                    Toast.LENGTH_SHORT).show();
        } else {
            // The ids are passed in the order board, subject, grade, followed by the subject and
            // grade names.
            startActivity(TeacherSyllabusActivity.getStartIntent(TeacherFilterActivity.this,
                    selectedBoardId, selectedSubjectId, selectedGradeId, selectedSubject, selectedGrade));
            // This screen is closed, so going back from the calendar skips the filter.
            finish();
        }
    }

    @OnClick(R.id.btnViewIndex)
    void onViewIndex() {
        if (selectedBoardId == -1) {
            Toast.makeText(this, getString(R.string.please_select_board),
                    Toast.LENGTH_SHORT).show();
        } else if (selectedGradeId == -1) {
            Toast.makeText(this, getString(R.string.please_select_a_grade),
                    Toast.LENGTH_SHORT).show();
        } else if (selectedSubjectId == -1) {
            Toast.makeText(this, getString(R.string.please_select_a_subject),
                    Toast.LENGTH_SHORT).show();
        } else {
            // This screen stays open, so going back from the index returns here with the
            // selections intact. Only the grade, subject and subject name are passed.
            startActivity(TeacherIndexActivity.getStartIntent(TeacherFilterActivity.this,
                    selectedGradeId, selectedSubjectId, selectedSubject));
        }
    }
}
