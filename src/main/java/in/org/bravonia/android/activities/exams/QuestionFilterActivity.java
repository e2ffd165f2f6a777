/*
 * Lets the user build a question filter as a chain of board, grade, subject, chapter and section,
 * then returns it to the caller. The starting values come from the launching intent. Tapping a row
 * fetches that level's list from the server, keyed by the id chosen one level up, and opens
 * ChoiceSelectionActivity with the names. onActivityResult maps the returned name back to its id
 * and clears every level below it. The apply button hands all names and ids back through
 * setResult. Parallel name and bean lists and the selected* fields are the state shared between
 * the fetch callbacks and onActivityResult.
 */
package in.org.bravonia.android.activities.exams;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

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
import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.SectionListResponse;
import in.org.bravonia.android.api.response.SubjectsListResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionFilterActivity extends BaseActivity {

    private static final String TAG = "QuestionFilterActivity";
    /**
     * Created once in onCreate and used for the grade, subject, chapter and section requests;
     * boards go through a separate client.
     */
    QuestionApiInterface api;
    /**
     * Holds the progress dialog of the most recent fetch; each callback dismisses whatever dialog
     * this field points to when it runs.
     */
    CustomDialogFragment dFragment;
    FragmentManager fm;
    /**
     * Last list returned by the server for each level; onActivityResult reads the id at the same
     * position as the matching name in the corresponding list* name list.
     */
    List<ProperSyllabusResponse.DataBean.BoardsBean> boardBean;
    List<GradeListResponse.DataBean.GradesBean> gradesBean;
    List<SubjectsListResponse.DataBean.SubjectsBean> subjectsBean;
    List<SectionListResponse.DataBean.SectionsBean> sectionsBean;
    List<ChapterListResponse.DataBean.ChaptersBean> chaptersBean;

    /**
     * Request codes let onActivityResult tell which chooser returned; every chooser sends its
     * answer back under the same extra key.
     */
    public static final int REQUEST_SELECT_BOARD = 1001;
    public static final int REQUEST_SELECT_GRADE = 1002;
    public static final int REQUEST_SELECT_SUBJECT = 1003;
    public static final int REQUEST_SELECT_CHAPTER = 1004;
    public static final int REQUEST_SELECT_SECTION= 1005;

    LinearLayout boardLayout;
    LinearLayout gradeLayout;
    LinearLayout subjectLayout;
    LinearLayout chapterLayout;

    TextView tvBoard;
    TextView tvGrade;
    TextView tvSubject;
    TextView tvChapter;

    /**
     * Name lists handed to the chooser; each is cleared at the start of its fetch, so repeated
     * taps do not pile up old names.
     */
    ArrayList<String> listBoardName = new ArrayList<>();
    ArrayList<String> listGradeName = new ArrayList<>();
    ArrayList<String> listSubjectsName = new ArrayList<>();
    ArrayList<String> listChaptersName = new ArrayList<>();
    ArrayList<String> listSectionsName = new ArrayList<>();

    LinearLayout sectionLayout;
    TextView tvSection;
    /**
     * Display names of the current choices, compared with the chooser's answer to decide whether
     * anything changed.
     */
    private String selectedBoard = "";
    private String selectedGrade = "";
    private String selectedChapter = "";
    private String selectedSection="";
    private String selectedSubject = "";
    /**
     * Ids of the current choices; 0 means "not chosen" and is what the cascade resets write, while
     * an id missing from the launching intent arrives as -1.
     */
    int selectedGradeId, selectedSubjectId, selectedChapterId, selectedBoardId, selectedSectionId = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_filter);
        // Binding is what wires onApply to the filter button through its @OnClick annotation.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.filter);
        }
        // Built before any row can be tapped, because every fetch except the board fetch uses this
        // client.
        api = BaseApi.getClient(this).create(QuestionApiInterface.class);

        boardLayout = findViewById(R.id.boardLayout);
        gradeLayout = findViewById(R.id.gradeLayout);
        subjectLayout = findViewById(R.id.subjectLayout);
        chapterLayout = findViewById(R.id.chapterLayout);
        sectionLayout = findViewById(R.id.sectionlayout);

        tvBoard = findViewById(R.id.tvBoard);
        tvGrade = findViewById(R.id.tvGrade);
        tvSubject = findViewById(R.id.tvSubject);
        tvChapter = findViewById(R.id.tvChapter);
        tvSection = findViewById(R.id.tvSection);

        // Restores the caller's previous filter so the screen opens with the old choices shown and
        // their ids ready for the next level's request.
        Intent intent = getIntent();
        selectedBoard = intent.getStringExtra(Constants.board);
        selectedBoardId = intent.getIntExtra(Constants.boardId, -1);
        selectedGrade = intent.getStringExtra(Constants.gradeName);
        selectedGradeId = intent.getIntExtra(Constants.gradeId, -1);
        selectedSubject = intent.getStringExtra(Constants.subjectName);
        selectedSubjectId = intent.getIntExtra(Constants.subjectId, -1);
        selectedChapter = intent.getStringExtra(Constants.chapterName);
        selectedChapterId = intent.getIntExtra(Constants.chapterId, -1);
        selectedSection = intent.getStringExtra(Constants.sectionName);
        selectedSectionId = intent.getIntExtra(Constants.sectionId, -1);

        // Labels keep their layout text unless the caller supplied a non-empty name.
        if (!TextUtils.isEmpty(selectedBoard))
            tvBoard.setText(selectedBoard);
        if (!TextUtils.isEmpty(selectedGrade))
            tvGrade.setText(selectedGrade);
        if (!TextUtils.isEmpty(selectedSubject))
            tvSubject.setText(selectedSubject);
        if (!TextUtils.isEmpty(selectedChapter))
            tvChapter.setText(selectedChapter);
        if (!TextUtils.isEmpty(selectedSection))
            tvSection.setText(selectedSection);



        // Board needs no precondition. Each deeper row only fetches when the level above has a
        // non-zero id, otherwise it shows a hint instead.
        boardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBoardList();
            }
        });
        gradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the value 0 blocks the request here, so an id of -1 from the launching
                // intent still lets the fetch go ahead.
                if (selectedBoardId != 0) {
                    getGradeList();
                } else {
                    Toast.makeText(QuestionFilterActivity.this, R.string.please_select_board_first, Toast.LENGTH_SHORT).show();
                }
            }
        });
        subjectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedGradeId != 0) {
                    getSubjectsList();
                } else {
                    Toast.makeText(QuestionFilterActivity.this, R.string.please_select_grade_first, Toast.LENGTH_SHORT).show();
                }
            }
        });

        chapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSubjectId != 0) {
                    getChaptersList();
                } else {
                    Toast.makeText(QuestionFilterActivity.this, R.string.please_select_a_subject, Toast.LENGTH_SHORT).show();
                }
            }
        });

        sectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedChapterId != 0) {
                    getSectionList();
                } else {
                    Toast.makeText(QuestionFilterActivity.this, R.string.please_select_a_chapter, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Fetches the full syllabus, collects board names in server order and opens the single-choice
     * chooser; the answer arrives in onActivityResult under REQUEST_SELECT_BOARD.
     */
    void getBoardList() {

        listBoardName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        dFragment.show(fm, "TAG");
        // Boards come from the user API's syllabus call rather than from the question API, so a
        // fresh client is made for each board fetch.
        UserApiInterface userApiInterface = BaseApi.getClient(this).create(UserApiInterface.class);
        userApiInterface.getProperSyllabus().enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(Call<ProperSyllabusResponse> call, Response<ProperSyllabusResponse> response) {
                // The dialog is dismissed first on every path, success, error body or network
                // failure, so it never stays on screen.
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: fetched successfully");
                    ProperSyllabusResponse properSyllabusResponse = response.body();
                    // Null board entries are skipped when names are collected. If the board list
                    // itself is null, no chooser opens and no message is shown.
                    boardBean = properSyllabusResponse.getData().getBoards();
                    if (boardBean != null) {
                        for (ProperSyllabusResponse.DataBean.BoardsBean board : boardBean) {
                            if (board != null)
                                listBoardName.add(board.getName());
                        }

                        Intent intent = new Intent(QuestionFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listBoardName);
                        intent.putExtra(Constants.title, getString(R.string.select_board));
                        intent.putExtra(Constants.isMultiple, false);
                        // The current board name is passed along so the chooser can show it as the
                        // existing choice.
                        intent.putExtra(Constants.selectedItem, selectedBoard);
                        startActivityForResult(intent, REQUEST_SELECT_BOARD);
                    }
                } else {
                    // An error status is parsed as an ErrorResponse and its message is shown; if
                    // the body is missing or not parsable, a generic message is shown instead.
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(QuestionFilterActivity.this, errorResponse.getError(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(QuestionFilterActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProperSyllabusResponse> call, Throwable t) {
                // Network or conversion failure: only a generic toast, the previous selection
                // stays as it was.
                dFragment.dismiss();
                Toast.makeText(QuestionFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as the board fetch, but asks for the grades of selectedBoardId and returns under
     * REQUEST_SELECT_GRADE. Example: with board id 7 chosen, getGradeList(7) is sent.
     */
    void getGradeList() {

        listGradeName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        dFragment.show(fm, "TAG");
        api.getGradeList(selectedBoardId).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(Call<GradeListResponse> call, Response<GradeListResponse> response) {
                dFragment.dismiss();
                // Unlike the board fetch, an unsuccessful status here only closes the dialog and
                // shows no message.
                if (response.isSuccessful()) {
                    GradeListResponse gradeListResponse = response.body();
                    gradesBean = gradeListResponse.getData().getGrades();
                    if (gradesBean != null) {
                        for (GradeListResponse.DataBean.GradesBean grade : gradesBean) {
                            if (grade != null)
                                listGradeName.add(grade.getName());
                        }
                        Intent intent = new Intent(QuestionFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listGradeName);
                        intent.putExtra(Constants.title, getString(R.string.select_grade));
                        intent.putExtra(Constants.isMultiple, false);
                        intent.putExtra(Constants.selectedItem, selectedGrade);
                        startActivityForResult(intent, REQUEST_SELECT_GRADE);
                    }
                }
            }

            @Override
            public void onFailure(Call<GradeListResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(QuestionFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks for the subjects of selectedGradeId and opens the chooser under REQUEST_SELECT_SUBJECT.
     */
    void getSubjectsList() {

        listSubjectsName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        dFragment.show(fm, "TAG");
        api.getSubjectsList(selectedGradeId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    SubjectsListResponse subjectsListResponse = response.body();
                    subjectsBean = subjectsListResponse.getData().getSubjects();
                    if (subjectsBean != null) {
                        for (SubjectsListResponse.DataBean.SubjectsBean subject : subjectsBean) {
                            if (subject != null)
                                listSubjectsName.add(subject.getName());
                        }
                        Intent intent = new Intent(QuestionFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listSubjectsName);
                        intent.putExtra(Constants.title, getString(R.string.select_subject));
                        intent.putExtra(Constants.isMultiple, false);
                        intent.putExtra(Constants.selectedItem, selectedSubject);
                        startActivityForResult(intent, REQUEST_SELECT_SUBJECT);

                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                dFragment.dismiss();
                // The failure message here uses the some_error_occurred text, while the other
                // fetches use couldnt_process_request.
                Toast.makeText(QuestionFilterActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks for the chapters of selectedSubjectId and opens the chooser under
     * REQUEST_SELECT_CHAPTER.
     */
    void getChaptersList() {

        listChaptersName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_chapter_list), false);
        dFragment.show(fm, "TAG");
        api.getChapterList(selectedSubjectId).enqueue(new Callback<ChapterListResponse>() {
            @Override
            public void onResponse(Call<ChapterListResponse> call, Response<ChapterListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    ChapterListResponse chapterListResponse = response.body();
                    chaptersBean = chapterListResponse.getData().getChapters();
                    if (chaptersBean != null) {
                        for (ChapterListResponse.DataBean.ChaptersBean chapterBean : chaptersBean) {
                            if (chapterBean != null)
                                listChaptersName.add(chapterBean.getName());
                        }
                        Intent intent = new Intent(QuestionFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listChaptersName);
                        intent.putExtra(Constants.title, getString(R.string.select_chapter));
                        intent.putExtra(Constants.isMultiple, false);
                        intent.putExtra(Constants.selectedItem, selectedChapter);
                        startActivityForResult(intent, REQUEST_SELECT_CHAPTER);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChapterListResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(QuestionFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Asks for the sections of selectedChapterId and opens the chooser under
     * REQUEST_SELECT_SECTION.
     */
    void getSectionList() {

        listSectionsName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_sections_list), false);
        dFragment.show(fm, "TAG");
        api.getSectionList(selectedChapterId).enqueue(new Callback<SectionListResponse>() {
            @Override
            public void onResponse(Call<SectionListResponse> call, Response<SectionListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    SectionListResponse sectionListResponse = response.body();
                    sectionsBean = sectionListResponse.getData().getSections();
                    if(sectionsBean!=null){
                        for (SectionListResponse.DataBean.SectionsBean sectionBean : sectionsBean) {
                            if (sectionBean != null)
                                listSectionsName.add(sectionBean.getName());
                        }
                        Intent intent = new Intent(QuestionFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listSectionsName);
                        intent.putExtra(Constants.title, getString(R.string.select_section));
                        intent.putExtra(Constants.isMultiple, false);
                        intent.putExtra(Constants.selectedItem, selectedSection);
                        startActivityForResult(intent, REQUEST_SELECT_SECTION);

                    }

                }
            }

            @Override
            public void onFailure(Call<SectionListResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(QuestionFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Turns the chooser's answer into a name and id for one level, then resets every deeper level
     * to "" and 0 with its hint text, so a stale child id is never sent with a new parent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser leaves the whole filter unchanged.
        if (resultCode != RESULT_OK)
            return;

        String selected = data.getStringExtra(Constants.selectedItem);
        switch (requestCode) {
            case REQUEST_SELECT_BOARD:
                // Choosing the same board name again is ignored, so grade and the levels below
                // survive a repeated pick of the same board.
                if (!selectedBoard.equals(selected)) {
                    selectedBoard = selected;
                    // The id is found by walking names and beans in step. Example: names
                    // ["A","B"], answer "b" matches index 1 by equalsIgnoreCase, so
                    // selectedBoardId becomes boardBean.get(1)'s board_id.
                    if (listBoardName != null && !listBoardName.isEmpty() && boardBean != null && !boardBean.isEmpty()) {
                        for (int i = 0; i < listBoardName.size(); i++) {
                            if (listBoardName.get(i).equalsIgnoreCase(selectedBoard)) {
                                selectedBoardId = boardBean.get(i).getBoard_id();
                                tvBoard.setText(selectedBoard);

                                // Grade and every level below depend on the board, so they are
                                // cleared. This makes the subject, chapter and section rows show
                                // their hint until a grade is picked again.
                                selectedGrade = "";
                                selectedGradeId = 0;
                                tvGrade.setText(getString(R.string.select_grade));
                                selectedSubject = "";
                                selectedChapter = "";
                                selectedSection ="";
                                selectedSubjectId = 0;
                                selectedChapterId = 0;
                                selectedSectionId = 0;
                                tvSubject.setText(getString(R.string.select_subject));
                                tvChapter.setText(getString(R.string.select_chapter));
                                tvSection.setText(getString(R.string.select_section));
                                // Stops at the first name that matches, ignoring case, so a later
                                // duplicate name is never used.
                                break;
                            }
                        }
                    }
                }
                break;
            // Same lookup as for the board. Grade ids come from getId, and a new grade clears
            // subject, chapter and section.
            case REQUEST_SELECT_GRADE:
                if (!selectedGrade.equals(selected)) {
                    selectedGrade=selected;
                    if (listGradeName != null && !listGradeName.isEmpty() && gradesBean != null && !gradesBean.isEmpty()) {
                        for (int i = 0; i < listGradeName.size(); i++) {
                            if (listGradeName.get(i).equalsIgnoreCase(selectedGrade)) {
                                selectedGradeId = gradesBean.get(i).getId();
                                tvGrade.setText(selectedGrade);
                                tvGrade.setText(selectedGrade);
                                tvGrade.setError(null);
                                selectedSubject = "";
                                selectedChapter = "";
                                selectedSection = "";
                                selectedSubjectId= 0;
                                selectedChapterId = 0;
                                selectedSectionId = 0;
                                tvSubject.setText(getString(R.string.select_subject));
                                tvChapter.setText(getString(R.string.select_chapter));
                                tvSection.setText(getString(R.string.select_section));
                                break;
                            }
                        }
                    }
                    // This break leaves the switch directly, which ends it the same way as the
                    // break after the if block.
                    break;
                }
                break;
            // A new subject clears only chapter and section; board and grade stay as they are.
            case REQUEST_SELECT_SUBJECT:
                if (!selectedSubject.equals(selected)) {
                    selectedSubject=selected;
                    if (listSubjectsName != null && !listSubjectsName.isEmpty() && subjectsBean != null && !subjectsBean.isEmpty()) {
                        for (int i = 0; i < listSubjectsName.size(); i++) {
                            if (listSubjectsName.get(i).equalsIgnoreCase(selectedSubject)) {
                                selectedSubjectId = subjectsBean.get(i).getId();
                                tvSubject.setText(selectedSubject);
                                tvSubject.setError(null);
                                selectedChapter = "";
                                selectedSection = "";
                                selectedChapterId = 0;
                                selectedSectionId = 0;
                                tvChapter.setText(getString(R.string.select_chapter));
                                tvSection.setText(getString(R.string.select_section));
                                break;
                            }
                        }
                    }
                    break;
                }
                break;
            // A new chapter clears only the section.
            case REQUEST_SELECT_CHAPTER:
                if (!selectedChapter.equals(selected)) {
                    selectedChapter = selected;
                    if (listChaptersName != null && !listChaptersName.isEmpty() && chaptersBean != null && !chaptersBean.isEmpty()) {
                        for (int i = 0; i < listChaptersName.size(); i++) {
                            if (listChaptersName.get(i).equalsIgnoreCase(selectedChapter)) {
                                selectedChapterId = chaptersBean.get(i).getId();
                                tvChapter.setText(selectedChapter);
                                tvChapter.setError(null);
                                selectedSection="";
                                selectedSectionId =0;
                                tvSection.setText(getString(R.string.select_section));
                                break;
                            }
                        }
                    }
                }
                break;
            // Sections are the last level, so nothing is reset. The position comes from indexOf on
            // the names, which is case-sensitive, unlike the loops above.
            case REQUEST_SELECT_SECTION:
                if (!selectedSection.equals(selected)) {
                    selectedSection = selected;
                    int index = listSectionsName.indexOf(selected);
                    selectedSectionId = sectionsBean.get(index).getId();
                    tvSection.setText(selectedSection);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like Back. The call then still falls through to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the filter to the caller, with grade as the only required level.
     */
    @OnClick(R.id.filterButton)
    void onApply() {
        // A grade is missing when its name is empty or its id is still the -1 default from the
        // launching intent. A grade cleared by a board change has id 0 and an empty name, so the
        // empty-name test catches it.
        if (selectedGrade.equals("") || selectedGradeId == -1) {
            Toast.makeText(this, getString(R.string.please_select_a_grade), Toast.LENGTH_SHORT).show();
            return;
        }

        // Every level is sent back even when unset, so the caller gets 0 or -1 ids and empty or
        // null names for levels the user skipped.
        Intent intent = new Intent();
        intent.putExtra(Constants.boardId, selectedBoardId);
        intent.putExtra(Constants.board, selectedBoard);
        // Subject goes back under the selectedSubject and selectedSubjectId keys, not the
        // subjectName and subjectId keys read in onCreate, so the caller must read these keys.
        intent.putExtra(Constants.selectedSubject, selectedSubject);
        intent.putExtra(Constants.selectedSubjectId, selectedSubjectId);
        intent.putExtra(Constants.gradeId, selectedGradeId);
        intent.putExtra(Constants.gradeName, selectedGrade);
        intent.putExtra(Constants.chapterId, selectedChapterId);
        intent.putExtra(Constants.chapterName, selectedChapter);
        intent.putExtra(Constants.sectionId, selectedSectionId);
        intent.putExtra(Constants.sectionName, selectedSection);

        // RESULT_OK with the extras ends the screen; leaving through Back or Up gives the caller
        // no filter.
        setResult(RESULT_OK, intent);
        finish();
    }
}
