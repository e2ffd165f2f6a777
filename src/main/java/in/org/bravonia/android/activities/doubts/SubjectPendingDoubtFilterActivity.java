/*
 * Shows a filter form for pending doubts. The user narrows them by board, grade, subject, chapter
 * and section, and also by status, a pending/total filter, and teacher and student text. Starting
 * values arrive as intent extras and are shown on the form, and each level from grade down opens
 * only once its parent has an id other than -1. Opening a syllabus level fetches its names with
 * Retrofit and hands them to ChoiceSelectionActivity; onActivityResult then maps the returned name
 * to an id and clears every level below it. The isApiCalling flag allows one fetch in flight at a
 * time, and onApply returns every choice to the caller as result extras.
 */
package in.org.bravonia.android.activities.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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

/**
 * Keeps the chosen name and id of each level in fields. The request codes below tag each picker
 * launch, so onActivityResult knows which level a returned name belongs to.
 */
public class SubjectPendingDoubtFilterActivity extends BaseActivity {

    /**
     * Request codes for the single-choice pickers; each value is distinct so the switch in
     * onActivityResult can route a returned name to its level.
     */
    public static final int REQUEST_SELECT_BOARD = 1001;
    public static final int REQUEST_SELECT_GRADE = 1002;
    public static final int REQUEST_SELECT_SUBJECT = 1003;
    public static final int REQUEST_SELECT_CHAPTER = 1004;
    public static final int REQUEST_SELECT_SECTION = 1005;
    public static final int REQUEST_SELECT_STATUS = 1006;
    private static final int REQUEST_SELECT_FILTER  = 1007;

    /**
     * Log tag, used only when the board list arrives successfully.
     */
    private static final String TAG = "PendingDoubt";
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.tvBoard)
    TextView tvBoard;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.etTeacher)
    EditText etTeacher;
    @BindView(R.id.etStudent)
    EditText etStudent;


    @BindView(R.id.tvSubject)
    TextView tvSubject;

    @BindView(R.id.tvChapter)
    TextView tvChapter;

    @BindView(R.id.tvSection)
    TextView tvSection;

    @BindView(R.id.tvStatus)
    TextView tvStatus;




    /**
     * Tappable rows; each listener set in onCreate opens the picker for one level.
     */
    @BindView(R.id.boardLayout)
    LinearLayout boardLayout;
    @BindView(R.id.gradeLayout)
    LinearLayout gradeLayout;

    @BindView(R.id.subjectLayout)
    LinearLayout subjectLayout;

    @BindView(R.id.chapterLayout)
    LinearLayout chapterLayout;

    @BindView(R.id.sectionlayout)
    LinearLayout sectionlayout;

    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;

    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;



    /**
     * Client for the grade, subject, chapter and section lists; the board list instead uses a
     * UserApiInterface created inside getBoardList.
     */
    private QuestionApiInterface api;
    /**
     * Refreshed on every fetch together with dFragment and used only to show the progress dialog.
     */
    private FragmentManager fm;
    /**
     * Progress dialog for the current fetch. Each get...List call replaces it and the callbacks
     * dismiss whichever one is current; that is the right dialog because isApiCalling allows only
     * one fetch at a time.
     */
    private CustomDialogFragment dFragment;
    /**
     * Raw lists from the last successful fetch of each level. onActivityResult reads an id from
     * them at the same position as the matching name in the name lists below.
     */
    private List<ProperSyllabusResponse.DataBean.BoardsBean> boardBean;
    private List<GradeListResponse.DataBean.GradesBean> gradesBean;
    private List<SubjectsListResponse.DataBean.SubjectsBean> subjectsBean;
    private List<ChapterListResponse.DataBean.ChaptersBean> chaptersBean;
    private List<SectionListResponse.DataBean.SectionsBean> sectionsBean;
    /**
     * Names shown in the pickers, cleared and rebuilt on each fetch. Position i is taken to match
     * position i of the raw list, since the lookups in onActivityResult index both with one
     * counter.
     */
    private ArrayList<String> listBoardName = new ArrayList<>();
    private ArrayList<String> listGradeName = new ArrayList<>();
    private ArrayList<String> listSubjectsName = new ArrayList<>();
    private ArrayList<String> listChaptersName = new ArrayList<>();
    private ArrayList<String> listSectionsName = new ArrayList<>();
    /**
     * Fixed choices that need no server call; they are filled in onCreate and the chosen text is
     * returned unchanged.
     */
    private ArrayList<String> listStatus = new ArrayList<>();
    private ArrayList<String> listfilter = new ArrayList<>();


    /**
     * Chosen names. onCreate overwrites them with intent extras, which are null when the caller
     * did not supply that key.
     */
    private String selectedBoard = "";
    private String selectedGrade = "";

    private String selectedChapter = "";

    private String selectedSubject = "";
    private String selectedSection = "";

    private String selectedStatus = "";
    private String selectedFilter = "";


    /**
     * Chosen ids, where -1 means nothing picked; the click listeners test these to decide whether
     * the next level down may open.
     */
    private int selectedGradeId = -1;

    private int selectedSubjectId = -1;
    private int selectedChapterId = -1;

    private int selectedSectionId = -1;
    private int selectedBoardId = -1;

    /**
     * True from the moment a fetch is started until its callback runs, so repeated taps during a
     * request start no second call or dialog.
     */
    private boolean isApiCalling = false;

    /**
     * Teacher and student text passed in by the caller, used only to prefill the edit boxes;
     * onApply reads the boxes again instead of these fields.
     */
    private String student = "";
    private String teacher = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each bound view in it.
        setContentView(R.layout.activity_subject_pending_doubt_filer);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.filter);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Built once here and reused by the grade, subject, chapter and section fetches.
        api = BaseApi.getClient(this).create(QuestionApiInterface.class);
        // Restores the caller's current filter. Absent int extras fall back to -1, the same value
        // that marks a level as unpicked, so a fresh screen starts with only the board row usable.
        Intent intent = getIntent();
        selectedBoard = intent.getStringExtra(Constants.board);
        selectedBoardId  = intent.getIntExtra(Constants.boardId, -1);
        selectedGrade = intent.getStringExtra(Constants.gradeName);
        selectedGradeId =  intent.getIntExtra(Constants.gradeId, -1);
        selectedSubject = intent.getStringExtra(Constants.subjectName);
        selectedSubjectId =  intent.getIntExtra(Constants.subjectId, -1);
        selectedChapter = intent.getStringExtra(Constants.chapterName);
        selectedChapterId =  intent.getIntExtra(Constants.chapterId, -1);
        selectedSection = intent.getStringExtra(Constants.sectionName);
        selectedStatus = intent.getStringExtra(Constants.status);
        selectedFilter = intent.getStringExtra("filter");

        student = intent.getStringExtra("student");
        teacher = intent.getStringExtra("teacher");
        selectedSectionId = intent.getIntExtra(Constants.sectionId, -1);

        // Fields are initialised per instance, so these lists start empty on each new activity and
        // the fixed options are not duplicated.
        listStatus.add("approved");
        listStatus.add("pending");
        listStatus.add("rejected");

        listfilter.add("pending");
        listfilter.add("total");

        // Only non-empty values replace the labels, so a level that was not passed in keeps the
        // layout's own prompt text.
        if (!TextUtils.isEmpty(selectedBoard)) {
            tvBoard.setText(selectedBoard);
        }
        if (!TextUtils.isEmpty(selectedGrade)) {
            tvGrade.setText(selectedGrade);
        }
        if (!TextUtils.isEmpty(selectedSubject)) {
            tvSubject.setText(selectedSubject);
        }
        if (!TextUtils.isEmpty(selectedChapter)) {
            tvChapter.setText(selectedChapter);
        }
        if (!TextUtils.isEmpty(selectedSection)) {
            tvSection.setText(selectedSection);
        }
        if (!TextUtils.isEmpty(selectedStatus)) {
            tvStatus.setText(selectedStatus);
        }

        if (!TextUtils.isEmpty(selectedFilter)) {
            tvFilter.setText(selectedFilter);
        }

        if (!TextUtils.isEmpty(student)) {
            tvFilter.setText(selectedFilter);
        }
        if (!TextUtils.isEmpty(teacher)) {
            etTeacher.setText(teacher);
        }
        if (!TextUtils.isEmpty(student)) {
            etStudent.setText(student);
        }


        // Board has no parent level, so it is fetched whenever no other fetch is running.
        boardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isApiCalling) {
                    isApiCalling = true;
                    getBoardList();
                }
            }
        });
        // Grades are listed per board, so a board id must be known first; otherwise a toast asks
        // for the board.
        gradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedBoardId != -1) {
                    if (!isApiCalling) {
                        isApiCalling = true;
                        getGradeList();
                    }
                } else {
                    Toast.makeText(SubjectPendingDoubtFilterActivity.this, R.string.please_select_board_first, Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Same pattern one level down: subjects need a grade id, chapters a subject id and
        // sections a chapter id.
        subjectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedGradeId != -1) {
                    if(!isApiCalling) {
                        isApiCalling = true;
                        getSubjectsList();
                    }
                } else {
                    Toast.makeText(SubjectPendingDoubtFilterActivity.this, R.string.please_select_grade_first, Toast.LENGTH_SHORT).show();
                }
            }
        });

        chapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSubjectId != -1) {
                    if(!isApiCalling) {
                        isApiCalling = true;
                        getChaptersList();
                    }
                } else {
                    Toast.makeText(SubjectPendingDoubtFilterActivity.this, R.string.please_select_a_subject, Toast.LENGTH_SHORT).show();
                }
            }
        });
        sectionlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedChapterId != -1) {
                    if(!isApiCalling) {
                        isApiCalling = true;
                        getSectionList();
                    }
                } else {
                    Toast.makeText(SubjectPendingDoubtFilterActivity.this, R.string.please_select_a_chapter, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Status picks from the fixed list without a network call, so it skips the isApiCalling
        // guard; the current status is passed so the picker can mark it.
        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                intent.putExtra(Constants.items, listStatus);
                intent.putExtra(Constants.title, getString(R.string.select_status));
                intent.putExtra(Constants.isMultiple, false);
                intent.putExtra(Constants.selectedItem, selectedStatus);
                startActivityForResult(intent, REQUEST_SELECT_STATUS);
            }
        });
        // Works like the status row, but with the pending/total list and its own request code.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                intent.putExtra(Constants.items, listfilter);
                intent.putExtra(Constants.title, getString(R.string.select_filter));
                intent.putExtra(Constants.isMultiple, false);
                intent.putExtra(Constants.selectedItem, selectedFilter);
                startActivityForResult(intent, REQUEST_SELECT_FILTER);
            }
        });

    }

    /**
     * Clears the old names, shows a progress dialog and fetches the syllabus in the background. On
     * success it collects each non-null board name and opens the board picker with the current
     * board marked. Every other path dismisses the dialog, clears isApiCalling and shows a toast.
     */
    void getBoardList() {
        listBoardName.clear();
        // The callbacks dismiss through dFragment, so this field must still point at this dialog
        // when the response arrives.
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        dFragment.show(fm, "TAG");
        UserApiInterface api;
        api = BaseApi.getClient(this).create(UserApiInterface.class);
        // enqueue runs the request off the main thread and delivers the callbacks back on it, so
        // they may update views and start activities.
        Call<ProperSyllabusResponse> call = api.getProperSyllabus();
        call.enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(Call<ProperSyllabusResponse> call, Response<ProperSyllabusResponse> response) {
                // Dismissed first, so the dialog goes away on both success and error responses.
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    isApiCalling = false;
                    Log.d(TAG, "onResponse: fetched successfully");
                    ProperSyllabusResponse response1 = response.body();
                    // Only the boards part of the syllabus is used. The list is kept in boardBean
                    // so the id can be looked up after the picker returns.
                    boardBean = response1.getData().getBoards();
                    if (boardBean != null) {
                        for (ProperSyllabusResponse.DataBean.BoardsBean boards : boardBean) {
                            if (boards != null) {
                                listBoardName.add(boards.getName());
                            }
                        }
                        // The picker opens only when a boards list is present; otherwise the
                        // screen stays as it was, with isApiCalling already cleared.
                        Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listBoardName);
                        intent.putExtra(Constants.title, getString(R.string.select_board));
                        intent.putExtra(Constants.isMultiple, false);
                        intent.putExtra(Constants.selectedItem, selectedBoard);
                        startActivityForResult(intent, REQUEST_SELECT_BOARD);
                    }
                } else {
                    isApiCalling = false;
                    // The error body is parsed as an ErrorResponse to show the server's message.
                    // Any exception on the way, such as an unreadable body or malformed JSON,
                    // falls back to the generic message.
                    try {
                        Gson gson = new Gson();
                        String errorJson = response.errorBody().string();
                        ErrorResponse errResponse = gson.fromJson(errorJson, ErrorResponse.class);
                        Toast.makeText(SubjectPendingDoubtFilterActivity.this, errResponse.getError(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(SubjectPendingDoubtFilterActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProperSyllabusResponse> call, Throwable t) {
                // Network or conversion failure: no picker is shown, and the guard is released so
                // the row can be tapped again.
                dFragment.dismiss();
                isApiCalling = false;
                Toast.makeText(SubjectPendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the grades of the chosen board and opens the grade picker from their names. Unlike
     * the board fetch, it clears isApiCalling before checking the response, and a non-success
     * response only closes the dialog.
     */
    void getGradeList() {
        listGradeName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        dFragment.show(fm, "TAG");
        // Carries the board id picked earlier; the grade row's listener has already checked that
        // it is not -1.
        Call<GradeListResponse> call = api.getGradeList(selectedBoardId);
        call.enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(Call<GradeListResponse> call, Response<GradeListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    GradeListResponse response1 = response.body();
                    gradesBean = response1.getData().getGrades();
                    if (gradesBean != null) {
                        for(GradeListResponse.DataBean.GradesBean gradesBean : gradesBean) {
                            if (gradesBean != null) {
                                listGradeName.add(gradesBean.getName());
                            }
                        }

                        Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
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
                isApiCalling = false;
                Toast.makeText(SubjectPendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the subjects of the chosen grade and opens the subject picker. Its failure toast
     * uses the generic error text, not the couldn't-process text used by the other fetches.
     */
    void getSubjectsList() {
        listSubjectsName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        dFragment.show(fm, "TAG");
        Call<SubjectsListResponse> call = api.getSubjectsList(selectedGradeId);
        call.enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    SubjectsListResponse response1 = response.body();
                    subjectsBean = response1.getData().getSubjects();
                    if (subjectsBean != null) {
                        for(SubjectsListResponse.DataBean.SubjectsBean subjectsBeen : subjectsBean) {
                            if (subjectsBeen != null) {
                                listSubjectsName.add(subjectsBeen.getName());
                            }
                        }

                        Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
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
                isApiCalling = false;
                Toast.makeText(SubjectPendingDoubtFilterActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches chapters for the chosen subject id, following the same steps as the grade fetch.
     */
    void getChaptersList() {
        listChaptersName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_chapter_list), false);
        dFragment.show(fm, "TAG");
        Call<ChapterListResponse> call = api.getChapterList(selectedSubjectId);
        call.enqueue(new Callback<ChapterListResponse>() {
            @Override
            public void onResponse(Call<ChapterListResponse> call, Response<ChapterListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    ChapterListResponse response1 = response.body();
                     chaptersBean = response1.getData().getChapters();
                    if (chaptersBean != null) {
                        for(ChapterListResponse.DataBean.ChaptersBean chaptersBeen : chaptersBean) {
                            if (chaptersBeen != null) {
                                listChaptersName.add(chaptersBeen.getName());
                            }
                        }

                        Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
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
                isApiCalling = false;
                Toast.makeText(SubjectPendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches sections for the chosen chapter id. This is the lowest syllabus level, so nothing
     * else depends on its result.
     */
    void getSectionList() {
        listSectionsName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_sections_list), false);
        dFragment.show(fm, "TAG");
        Call<SectionListResponse> call = api.getSectionList(selectedChapterId);
        call.enqueue(new Callback<SectionListResponse>() {
            @Override
            public void onResponse(Call<SectionListResponse> call, Response<SectionListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    SectionListResponse response1 = response.body();
                    sectionsBean = response1.getData().getSections();
                    if (sectionsBean != null) {
                        for(SectionListResponse.DataBean.SectionsBean sectionsBeen : sectionsBean) {
                            if (sectionsBeen != null) {
                                listSectionsName.add(sectionsBeen.getName());
                            }
                        }

                        Intent intent = new Intent(SubjectPendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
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
                isApiCalling = false;
                Toast.makeText(SubjectPendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Handles the answer from every picker. A result other than RESULT_OK, such as backing out of
     * the picker, changes nothing. Picking the name already selected also changes nothing, so the
     * lower levels keep their values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            // The picker returns the chosen text under the same key that carried the preselected
            // value into it.
            String selectedItem = intent.getStringExtra(Constants.selectedItem);
            switch (requestCode) {
                case REQUEST_SELECT_BOARD:
                    if (!selectedBoard.equals(selectedItem)) {
                        selectedBoard = selectedItem;


                        if (listBoardName != null && !listBoardName.isEmpty()) {
                            if (boardBean != null && !boardBean.isEmpty()) {

                                // Finds the id by position: the first name that matches
                                // case-insensitively gives index i, and the id is read from
                                // boardBean at i. With names [Board A, Board B] and Board B
                                // chosen, i is 1 and selectedBoardId becomes
                                // boardBean.get(1).getBoard_id().
                                for (int i = 0; i < listBoardName.size(); i++) {
                                    String name = listBoardName.get(i);
                                    if (name.equalsIgnoreCase(selectedBoard)) {
                                        selectedBoardId = boardBean.get(i).getBoard_id();
                                        tvBoard.setText(selectedBoard);

                                        // Changing the board clears grade, subject, chapter and
                                        // section, with their ids and labels, because each lower
                                        // list was fetched for the old board's chain.
                                        selectedGrade = "";
                                        selectedGradeId = -1;
                                        tvGrade.setText(getString(R.string.select_grade));
                                        selectedSubject = "";
                                        selectedChapter = "";
                                        selectedSection = "";


                                        selectedSubjectId = -1;
                                        selectedChapterId = -1;
                                        selectedSectionId = -1;
                                        tvSubject.setText(getString(R.string.select_subject));
                                        tvChapter.setText(getString(R.string.select_chapter));
                                        tvSection.setText(getString(R.string.select_section));


                                        // Stops at the first match, so if names repeat, the
                                        // earliest entry supplies the id.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;

                case REQUEST_SELECT_GRADE:
                    // Same position lookup against gradesBean. A new grade keeps the board but
                    // resets subject, chapter and section to unpicked.
                    if (!selectedGrade.equals(selectedItem)) {
                        selectedGrade = selectedItem;

                        if (listGradeName != null && !listGradeName.isEmpty()) {
                            if (gradesBean != null && !gradesBean.isEmpty()) {

                                for (int i = 0; i < listGradeName.size(); i++) {
                                    String name = listGradeName.get(i);
                                    if (name.equalsIgnoreCase(selectedGrade)) {
                                        selectedGradeId = gradesBean.get(i).getId();
                                        tvGrade.setText(selectedGrade);

                                        tvGrade.setText(selectedGrade);
                                        // Clears any error shown on the label now that a grade is
                                        // set.
                                        tvGrade.setError(null);
                                        selectedSubject = "";
                                        selectedChapter = "";
                                        selectedSection = "";


                                        selectedSubjectId = -1;
                                        selectedChapterId = -1;
                                        selectedSectionId = -1;
                                        tvSubject.setText(getString(R.string.select_subject));
                                        tvChapter.setText(getString(R.string.select_chapter));
                                        tvSection.setText(getString(R.string.select_section));


                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_SUBJECT:
                    // A new subject resets only chapter and section, with their ids and labels.
                    if (!selectedSubject.equals(selectedItem)) {
                        selectedSubject = selectedItem;

                        if (listSubjectsName != null && !listSubjectsName.isEmpty()) {
                            if (subjectsBean != null && !subjectsBean.isEmpty()) {

                                for (int i = 0; i < listSubjectsName.size(); i++) {
                                    String name = listSubjectsName.get(i);
                                    if (name.equalsIgnoreCase(selectedSubject)) {
                                        selectedSubjectId = subjectsBean.get(i).getId();
                                        tvSubject.setText(selectedSubject);
                                        tvSubject.setError(null);
                                        selectedChapter = "";
                                        selectedSection = "";


                                        selectedChapterId = -1;
                                        selectedSectionId = -1;
                                        tvChapter.setText(getString(R.string.select_chapter));
                                        tvSection.setText(getString(R.string.select_section));

                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;

                case REQUEST_SELECT_CHAPTER:
                    // A new chapter resets only the section, the lowest level.
                    if (!selectedChapter.equals(selectedItem)) {
                        selectedChapter = selectedItem;

                        if (listChaptersName != null && !listChaptersName.isEmpty()) {
                            if (chaptersBean != null && !chaptersBean.isEmpty()) {

                                for (int i = 0; i < listChaptersName.size(); i++) {
                                    String name = listChaptersName.get(i);
                                    if (name.equalsIgnoreCase(selectedChapter)) {
                                        selectedChapterId = chaptersBean.get(i).getId();
                                        tvChapter.setText(selectedChapter);
                                        tvChapter.setError(null);

                                        selectedSection = "";


                                        selectedSectionId = -1;
                                        tvSection.setText(getString(R.string.select_section));

                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_SECTION:
                    // Sections are found with indexOf, an exact and case-sensitive match on the
                    // name list. The id is then read from sectionsBean at that index.
                    if (!selectedSection.equals(selectedItem)) {
                        selectedSection = selectedItem;
                        int index = listSectionsName.indexOf(selectedItem);
                        selectedSectionId = sectionsBean.get(index).getId();
                        tvSection.setText(selectedSection);
                    }
                    break;
                case REQUEST_SELECT_STATUS:
                    // Status and filter have no ids and nothing below them, so only the text and
                    // its label change.
                    if (!selectedStatus.equals(selectedItem)) {
                        selectedStatus = selectedItem;
                        tvStatus.setText(selectedItem);
                    }
                    break;
                case REQUEST_SELECT_FILTER:
                    if (!selectedFilter.equals(selectedItem)) {
                        selectedFilter = selectedItem;
                        tvFilter.setText(selectedItem);
                    }
            }
        }
    }
    /**
     * The toolbar up arrow behaves like back, so it also ends the screen with RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns no extras, so the caller gets a cancelled result and can keep its previous filter.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Sends every current choice back as RESULT_OK extras and closes the screen. Unpicked ids go
     * back as -1, and names go back as whatever is currently held, which may be empty or the value
     * that was passed in.
     */
    @OnClick(R.id.button)
    void onApply() {
        // Reads the edit boxes at apply time, so text typed on this screen is what gets returned,
        // not the prefilled values.
        String teacher = etTeacher.getText().toString();
        String student = etStudent.getText().toString();
        Intent intent = new Intent();
        intent.putExtra(Constants.boardId, selectedBoardId);
        intent.putExtra(Constants.board, selectedBoard);

        // The subject goes back under Constants.selectedSubject and selectedSubjectId, which
        // differ from the subjectName and subjectId keys that onCreate reads.
        intent.putExtra(Constants.selectedSubject, selectedSubject);
        intent.putExtra(Constants.selectedSubjectId, selectedSubjectId);

        intent.putExtra(Constants.gradeId, selectedGradeId);
        intent.putExtra(Constants.gradeName, selectedGrade);

        intent.putExtra(Constants.chapterId, selectedChapterId);
        intent.putExtra(Constants.chapterName, selectedChapter);


        intent.putExtra(Constants.sectionId, selectedSectionId);
        intent.putExtra(Constants.sectionName, selectedSection);

        intent.putExtra(Constants.status, selectedStatus);
        // Filter, teacher and student use literal keys, the same literals that onCreate reads.
        intent.putExtra("filter", selectedFilter);
        intent.putExtra("teacher", teacher);
        intent.putExtra("student", student);
        setResult(RESULT_OK, intent);
        finish();
    }
}
