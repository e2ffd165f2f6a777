/*
 * Lets the user narrow a list of pending doubts by board, grade, subject, chapter, section, status
 * and a pending/total filter, then returns those choices to the calling activity. The current
 * values arrive as Intent extras. Each level of the board, grade, subject, chapter and section
 * chain is fetched from the server only after its parent id is set. The names are shown in
 * ChoiceSelectionActivity, and onActivityResult turns the picked name back into an id by matching
 * it against the name list built from the same response. Picking a higher level clears every level
 * below it, and the shared isApiCalling flag allows only one list fetch at a time.
 */
package in.org.bravonia.android.activities.doubts;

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
 * The Butter Knife fields below are only usable after ButterKnife.bind runs in onCreate, so no
 * view may be touched before that call.
 */
public class PendingDoubtFilterActivity extends BaseActivity {

    /**
     * Used only by the debug log line written when the board list is fetched successfully.
     */
    private final static String TAG = "PendingDoubt";
    /**
     * Each request code tells onActivityResult which level the name returned by
     * ChoiceSelectionActivity belongs to, so the values must stay distinct.
     */
    public static final int REQUEST_SELECT_BOARD = 1001;
    public static final int REQUEST_SELECT_GRADE = 1002;
    public static final int REQUEST_SELECT_SUBJECT = 1003;
    public static final int REQUEST_SELECT_CHAPTER = 1004;
    public static final int REQUEST_SELECT_SECTION = 1005;
    public static final int REQUEST_SELECT_STATUS = 1006;
    /**
     * Unlike the other request codes this one is private, so it is only used within this activity.
     */
    private static final int REQUEST_SELECT_FILTER = 1007;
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

    @BindView(R.id.tvBoard)
    TextView tvBoard;

    @BindView(R.id.tvGrade)
    TextView tvGrade;

    @BindView(R.id.tvSubject)
    TextView tvSubject;

    @BindView(R.id.tvChapter)
    TextView tvChapter;

    @BindView(R.id.tvSection)
    TextView tvSection;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    /**
     * Created once in onCreate and used for the grade, subject, chapter and section fetches; the
     * board fetch builds its own UserApiInterface on each call.
     */
    private QuestionApiInterface api;

    /**
     * Each list holds the beans from the last successful response for its level; onActivityResult
     * reads the bean at the same index as the matched name, so it relies on the name list being
     * built from this list in order.
     */
    private List<SubjectsListResponse.DataBean.SubjectsBean> subjectsBean;
    private List<SectionListResponse.DataBean.SectionsBean> sectionsBean;
    private List<ChapterListResponse.DataBean.ChaptersBean> chaptersBean;
    private List<GradeListResponse.DataBean.GradesBean> gradesBean;
    private List<ProperSyllabusResponse.DataBean.BoardsBean> boardBean;
    /**
     * These name lists are cleared at the start of each fetch and refilled from the response, then
     * passed to the chooser as its items.
     */
    private ArrayList<String> listBoardName = new ArrayList<>();
    private ArrayList<String> listGradeName = new ArrayList<>();
    private ArrayList<String> listSubjectsName = new ArrayList<>();
    private ArrayList<String> listChaptersName = new ArrayList<>();
    private ArrayList<String> listSectionsName = new ArrayList<>();
    /**
     * The status and filter choices are fixed strings added in onCreate, so they never need a
     * server call or the isApiCalling guard.
     */
    private ArrayList<String> listStatus = new ArrayList<>();
    private ArrayList<String> listfilter = new ArrayList<>();
    /**
     * Shared by all five fetch methods; each fetch replaces dFragment, and because isApiCalling
     * allows one fetch at a time, each callback dismisses the dialog its own fetch showed.
     */
    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    /**
     * These empty defaults are overwritten in onCreate by the incoming extras.
     */
    private String selectedBoard = "";
    private String selectedGrade = "";
    private String selectedChapter = "";
    private String selectedSubject = "";
    private String selectedSection = "";
    private String selectedStatus = "";
    private String selectedFilter = "";
    /**
     * A value of -1 means the level is not chosen. The click handlers test the parent id, so for
     * example the grade row does nothing but show a toast until selectedBoardId differs from -1.
     */
    private int selectedGradeId = -1;
    private int selectedSubjectId = -1;
    private int selectedChapterId = -1;
    private int selectedSectionId = -1;
    private int selectedBoardId = -1;
    /**
     * Set to true in a click handler just before a fetch starts and cleared in every callback.
     * Without it a quick double tap could start two requests and show two progress dialogs.
     */
    private boolean isApiCalling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, otherwise there are no views for
        // the annotated fields to bind to.
        setContentView(R.layout.activity_pending_doubt_filer);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.filter);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The client comes from BaseApi with this activity as context, and the
        // QuestionApiInterface built from it serves all four dependent list fetches.
        api = BaseApi.getClient(this).create(QuestionApiInterface.class);
        // parsing of intents
        Intent intent = getIntent();
        // A missing int extra falls back to -1, which marks that level as unchosen; a missing
        // string extra comes back as null.
        selectedBoard = intent.getStringExtra(Constants.board);
        selectedBoardId = intent.getIntExtra(Constants.boardId, -1);
        selectedGrade = intent.getStringExtra(Constants.gradeName);
        selectedGradeId = intent.getIntExtra(Constants.gradeId, -1);
        selectedSubject = intent.getStringExtra(Constants.subjectName);
        selectedSubjectId = intent.getIntExtra(Constants.subjectId, -1);
        selectedChapter = intent.getStringExtra(Constants.chapterName);
        selectedChapterId = intent.getIntExtra(Constants.chapterId, -1);
        selectedSection = intent.getStringExtra(Constants.sectionName);
        selectedStatus = intent.getStringExtra(Constants.status);
        // The filter uses the literal key "filter" rather than a Constants field, and onApply
        // writes back under that same literal, so the two must stay in step.
        selectedFilter = intent.getStringExtra("filter");
        selectedSectionId = intent.getIntExtra(Constants.sectionId, -1);

        // preparing status list
        listStatus.add("approved");
        // These are the exact strings the chooser returns and that are stored as selectedStatus;
        // status has no id.
        listStatus.add("pending");
        listStatus.add("rejected");

        // The second filter list offers only pending or total and is shown by the filter row
        // below.
        listfilter.add("pending");
        listfilter.add("total");

        // setting view with current values
        if (!TextUtils.isEmpty(selectedBoard))
            tvBoard.setText(selectedBoard);
        // TextUtils.isEmpty treats null and "" alike, so a label keeps its default layout text
        // unless a real value was passed in.
        if (!TextUtils.isEmpty(selectedGrade))
            tvGrade.setText(selectedGrade);
        if (!TextUtils.isEmpty(selectedSubject))
            tvSubject.setText(selectedSubject);
        if (!TextUtils.isEmpty(selectedChapter))
            tvChapter.setText(selectedChapter);
        if (!TextUtils.isEmpty(selectedSection))
            tvSection.setText(selectedSection);
        if (!TextUtils.isEmpty(selectedStatus))
            tvStatus.setText(selectedStatus);
        if(!TextUtils.isEmpty(selectedFilter))
            tvFilter.setText(selectedFilter);

        // getting list of boards on board select click

        boardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Board is the top level and needs no parent, so only the in-flight flag is
                // checked before the fetch.
                if (!isApiCalling) {
                    isApiCalling = true;
                    getBoardList();
                }
            }
        });

        // getting list of grades on grade select click

        gradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grades are fetched per board, so a board id must already be known; the toast
                // explains why nothing opened.
                if (selectedBoardId != -1) {
                    if (!isApiCalling) {
                        isApiCalling = true;
                        getGradeList();
                    }
                } else {
                    Toast.makeText(PendingDoubtFilterActivity.this, R.string.please_select_board_first, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // getting list of subjects on subject select click

        subjectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subjects are fetched for selectedGradeId, so that id must be set first.
                if (selectedGradeId != -1) {
                    if (!isApiCalling) {
                        isApiCalling = true;
                        getSubjectsList();
                    }
                } else {
                    Toast.makeText(PendingDoubtFilterActivity.this, R.string.please_select_grade_first, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // getting list of chapters on chapter select click

        chapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chapters are fetched for selectedSubjectId, so that id must be set first.
                if (selectedSubjectId != -1) {
                    if (!isApiCalling) {
                        isApiCalling = true;
                        getChaptersList();
                    }
                } else {
                    Toast.makeText(PendingDoubtFilterActivity.this, R.string.please_select_a_subject, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // getting list of sections on section select click

        sectionlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections are fetched for selectedChapterId, which is the last link in the chain.
                if (selectedChapterId != -1) {
                    if (!isApiCalling) {
                        isApiCalling = true;
                        getSectionList();
                    }
                } else {
                    Toast.makeText(PendingDoubtFilterActivity.this, R.string.please_select_a_chapter, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // getting list of statuses on status click

        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status opens the chooser straight away from the fixed list; the current status
                // is passed so the chooser can show it as selected.
                Intent intent1 = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                intent1.putExtra(Constants.items, listStatus);
                intent1.putExtra(Constants.title, getString(R.string.select_status));
                intent1.putExtra(Constants.isMultiple, false);
                intent1.putExtra(Constants.selectedItem, selectedStatus);
                startActivityForResult(intent1, REQUEST_SELECT_STATUS);

            }
        });
        // The filter row works like the status row, but uses listfilter and REQUEST_SELECT_FILTER.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                intent1.putExtra(Constants.items, listfilter);
                intent1.putExtra(Constants.title, getString(R.string.select_filter));
                intent1.putExtra(Constants.isMultiple, false);
                intent1.putExtra(Constants.selectedItem, selectedFilter);
                startActivityForResult(intent1, REQUEST_SELECT_FILTER);

            }
        });
    }

    // method used for getting list of boards from the server

    void getBoardList() {

        // The list is cleared before refilling so that opening the chooser again does not append a
        // second copy of every name.
        listBoardName.clear();
        fm = getSupportFragmentManager();

        // A progress dialog is shown under the tag "TAG" for the life of the request and is
        // dismissed at the start of both callbacks.
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        dFragment.show(fm, "TAG");

        UserApiInterface apiInterface = BaseApi.getClient(this).create(UserApiInterface.class);
        // The boards come from the syllabus endpoint on UserApiInterface, not from the
        // QuestionApiInterface held in api.
        Call<ProperSyllabusResponse> call = apiInterface.getProperSyllabus();
        // The request is enqueued asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread, so the views and fields can be changed here directly.
        call.enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(Call<ProperSyllabusResponse> call, Response<ProperSyllabusResponse> response) {
                dFragment.dismiss();
                // In this callback isApiCalling is cleared separately in the success and error
                // branches, while the other fetches clear it once before checking success.
                if (response.isSuccessful()) {
                    isApiCalling = false;
                    Log.d(TAG, "onResponse: fetched successfully");
                    ProperSyllabusResponse properSyllabusResponse = response.body();
                    // The board beans are kept in boardBean for the index lookup in
                    // onActivityResult; if the list is null the dialog is already gone and no
                    // chooser opens.
                    boardBean = properSyllabusResponse.getData().getBoards();
                    if (boardBean != null) {
                        for (ProperSyllabusResponse.DataBean.BoardsBean obj : boardBean) {
                            // Null entries are skipped, and each remaining board adds its name in
                            // response order.
                            if (obj != null) listBoardName.add(obj.getName());
                        }
                        Intent intent = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                        intent.putExtra(Constants.items, listBoardName);
                        intent.putExtra(Constants.title, getString(R.string.select_board));
                        intent.putExtra(Constants.isMultiple, false);
                        // The current board name is passed as the preselected item, and the result
                        // comes back under REQUEST_SELECT_BOARD.
                        intent.putExtra(Constants.selectedItem, selectedBoard);
                        startActivityForResult(intent, REQUEST_SELECT_BOARD);
                    }
                } else {
                    isApiCalling = false;
                    try {
                        Gson gson = new Gson();
                        // The error body is parsed as ErrorResponse JSON and its error text is
                        // shown; any exception while reading or parsing falls through to the
                        // generic message below.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(PendingDoubtFilterActivity.this, errorResponse.getError(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(PendingDoubtFilterActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProperSyllabusResponse> call, Throwable t) {
                // Reached on a network or conversion failure, where no HTTP response is available;
                // the dialog and flag are reset so the row can be tapped again.
                dFragment.dismiss();
                isApiCalling = false;
                Toast.makeText(PendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();

            }
        });
    }

    // method used for getting list of grades from the server

    void getGradeList() {

        // Same flow as the board fetch, but scoped to the chosen board and opening the chooser
        // with REQUEST_SELECT_GRADE.
        listGradeName.clear();
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        dFragment.show(fm, "TAG");
        api.getGradeList(selectedBoardId).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(Call<GradeListResponse> call, Response<GradeListResponse> response) {
                dFragment.dismiss();
                // The flag is cleared before the success check, so an unsuccessful response just
                // closes the dialog without a message and lets the user retry.
                isApiCalling = false;
                if (response.isSuccessful()) {
                    GradeListResponse gradeFiltersResponse = response.body();
                    gradesBean = gradeFiltersResponse.getData().getGrades();
                    if (gradesBean != null) {
                        for (GradeListResponse.DataBean.GradesBean obj : gradesBean) {
                            if (obj != null) listGradeName.add(obj.getName());
                        }
                        Intent intent1 = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                        intent1.putExtra(Constants.items, listGradeName);
                        intent1.putExtra(Constants.title, getString(R.string.select_grade));
                        intent1.putExtra(Constants.isMultiple, false);
                        intent1.putExtra(Constants.selectedItem, selectedGrade);
                        // The current grade name is sent as the preselection so the chooser can
                        // show it.
                        startActivityForResult(intent1, REQUEST_SELECT_GRADE);
                    }
                }
            }

            @Override
            public void onFailure(Call<GradeListResponse> call, Throwable t) {
                dFragment.dismiss();
                isApiCalling = false;
                Toast.makeText(PendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // method used for getting list of subjects from the server

    void getSubjectsList() {

        // Same flow again for subjects, keyed by selectedGradeId.
        listSubjectsName.clear();
        fm = getSupportFragmentManager();

        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        dFragment.show(fm, "TAG");

        api.getSubjectsList(selectedGradeId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    SubjectsListResponse subjectsListResponse = response.body();
                    subjectsBean = subjectsListResponse.getData().getSubjects();
                    if (subjectsBean != null) {
                        for (SubjectsListResponse.DataBean.SubjectsBean obj : subjectsBean) {
                            if (obj != null) listSubjectsName.add(obj.getName());
                        }
                        Intent intent1 = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                        intent1.putExtra(Constants.items, listSubjectsName);
                        intent1.putExtra(Constants.title, getString(R.string.select_subject));
                        intent1.putExtra(Constants.isMultiple, false);
                        intent1.putExtra(Constants.selectedItem, selectedSubject);
                        startActivityForResult(intent1, REQUEST_SELECT_SUBJECT);
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                dFragment.dismiss();
                isApiCalling = false;
                // A subject fetch failure shows the some_error_occurred text, while the other
                // fetches show couldnt_process_request.
                Toast.makeText(PendingDoubtFilterActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // method used for getting list of chapters from the server

    void getChaptersList() {

        // Chapters are fetched for the chosen subject; the names fill listChaptersName and the
        // beans go to chaptersBean.
        listChaptersName.clear();
        fm = getSupportFragmentManager();

        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_chapter_list), false);
        dFragment.show(fm, "TAG");

        api.getChapterList(selectedSubjectId).enqueue(new Callback<ChapterListResponse>() {
            @Override
            public void onResponse(Call<ChapterListResponse> call, Response<ChapterListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    ChapterListResponse chapterListResponse = response.body();
                    chaptersBean = chapterListResponse.getData().getChapters();
                    if (chaptersBean != null) {
                        for (ChapterListResponse.DataBean.ChaptersBean obj : chaptersBean) {
                            if (obj != null) listChaptersName.add(obj.getName());
                        }
                        Intent intent1 = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                        intent1.putExtra(Constants.items, listChaptersName);
                        intent1.putExtra(Constants.title, getString(R.string.select_chapter));
                        intent1.putExtra(Constants.isMultiple, false);
                        intent1.putExtra(Constants.selectedItem, selectedChapter);
                        startActivityForResult(intent1, REQUEST_SELECT_CHAPTER);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChapterListResponse> call, Throwable t) {
                dFragment.dismiss();
                isApiCalling = false;
                Toast.makeText(PendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // method used for getting list of sections from the server

    void getSectionList() {

        // Sections are the lowest level, fetched for the chosen chapter.
        listSectionsName.clear();
        fm = getSupportFragmentManager();

        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_sections_list), false);
        dFragment.show(fm, "TAG");

        api.getSectionList(selectedChapterId).enqueue(new Callback<SectionListResponse>() {
            @Override
            public void onResponse(Call<SectionListResponse> call, Response<SectionListResponse> response) {
                dFragment.dismiss();
                isApiCalling = false;
                if (response.isSuccessful()) {
                    SectionListResponse sectionListResponse = response.body();
                    sectionsBean = sectionListResponse.getData().getSections();
                    if (sectionsBean != null) {
                        for (SectionListResponse.DataBean.SectionsBean obj : sectionsBean) {
                            if (obj != null) listSectionsName.add(obj.getName());
                        }
                        Intent intent1 = new Intent(PendingDoubtFilterActivity.this, ChoiceSelectionActivity.class);
                        intent1.putExtra(Constants.items, listSectionsName);
                        intent1.putExtra(Constants.title, getString(R.string.select_section));
                        intent1.putExtra(Constants.isMultiple, false);
                        intent1.putExtra(Constants.selectedItem, selectedSection);
                        startActivityForResult(intent1, REQUEST_SELECT_SECTION);
                    }
                }
            }

            @Override
            public void onFailure(Call<SectionListResponse> call, Throwable t) {
                dFragment.dismiss();
                isApiCalling = false;
                Toast.makeText(PendingDoubtFilterActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled; a cancelled chooser leaves every selection and label
        // unchanged.
        if (resultCode == RESULT_OK) {
            // The chooser returns the chosen name string and never an id, so each case below
            // recovers the id from the matching bean.
            String item = data.getStringExtra(Constants.selectedItem);
            switch (requestCode) {

                case REQUEST_SELECT_BOARD:
                    // getting selected board
                    if (!selectedBoard.equals(item)) {
                        selectedBoard = item;
                        // This guard needs both the name list and the bean list of the last fetch
                        // to be non-empty before it can map a name to an id.
                        if (listBoardName != null && !listBoardName.isEmpty() && boardBean != null && !boardBean.isEmpty()) {
                            // A linear, case-insensitive search over the names; the index found is
                            // reused on boardBean, so choosing "B" from names ["A","B"] gives i =
                            // 1 and takes the id from boardBean.get(1).
                            for (int i = 0; i < listBoardName.size(); i++) {
                                String boardName = listBoardName.get(i);
                                if (boardName.equalsIgnoreCase(selectedBoard)) {
                                    ProperSyllabusResponse.DataBean.BoardsBean bean = boardBean.get(i);
                                    // Boards expose their id through getBoard_id, while the other
                                    // levels use getId.
                                    selectedBoardId = bean.getBoard_id();
                                    tvBoard.setText(selectedBoard);
                                    // A new board clears grade, subject, chapter and section back
                                    // to "" and -1 and resets their labels, because the old
                                    // choices belonged to the previous board.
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
                                    // Stops at the first matching name, so if two names differ
                                    // only by case the earlier one wins.
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_GRADE:
                    // getting selected grade
                    if (!selectedGrade.equals(item)) {
                        selectedGrade = item;
                        // Same name-to-index lookup as the board case, done against the grade
                        // lists.
                        if (listGradeName != null && !listGradeName.isEmpty() && gradesBean != null && !gradesBean.isEmpty()) {
                            for (int i = 0; i < listGradeName.size(); i++) {
                                String gradeName = listGradeName.get(i);
                                if (gradeName.equalsIgnoreCase(selectedGrade)) {
                                    GradeListResponse.DataBean.GradesBean bean = gradesBean.get(i);
                                    selectedGradeId = bean.getId();
                                    tvGrade.setText(selectedGrade);
                                    tvGrade.setText(selectedGrade);
                                    // Clears any error indicator that may be showing on the grade
                                    // label.
                                    tvGrade.setError(null);
                                    // A new grade clears subject, chapter and section but keeps
                                    // the board.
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
                    break;
                case REQUEST_SELECT_SUBJECT:
                    // getting selected subject
                    if (!selectedSubject.equals(item)) {
                        selectedSubject = item;
                        if (listSubjectsName != null && !listSubjectsName.isEmpty() && subjectsBean != null && !subjectsBean.isEmpty()) {
                            for (int i = 0; i < listSubjectsName.size(); i++) {
                                String subjectName = listSubjectsName.get(i);
                                if (subjectName.equalsIgnoreCase(selectedSubject)) {
                                    SubjectsListResponse.DataBean.SubjectsBean bean = subjectsBean.get(i);
                                    selectedSubjectId = bean.getId();
                                    tvSubject.setText(selectedSubject);
                                    tvSubject.setError(null);
                                    // A new subject clears only chapter and section; board and
                                    // grade stay as they were.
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
                    break;
                case REQUEST_SELECT_CHAPTER:
                    // getting selected chapter
                    if (!selectedChapter.equals(item)) {
                        selectedChapter = item;
                        if (listChaptersName != null && !listChaptersName.isEmpty() && chaptersBean != null && !chaptersBean.isEmpty()) {
                            for (int i = 0; i < listChaptersName.size(); i++) {
                                String chapterName = listChaptersName.get(i);
                                if (chapterName.equalsIgnoreCase(selectedChapter)) {
                                    ChapterListResponse.DataBean.ChaptersBean bean = chaptersBean.get(i);
                                    selectedChapterId = bean.getId();
                                    tvChapter.setText(selectedChapter);
                                    tvChapter.setError(null);
                                    // A new chapter clears only the section below it.
                                    selectedSection = "";
                                    selectedSectionId = -1;
                                    tvSection.setText(getString(R.string.select_section));
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_SELECT_SECTION:
                    // getting selected section
                    if (!selectedSection.equals(item)) {
                        selectedSection = item;
                        // Unlike the levels above, the section is found by an exact,
                        // case-sensitive indexOf, and no other level is reset because nothing sits
                        // below it.
                        int index = listSectionsName.indexOf(item);
                        SectionListResponse.DataBean.SectionsBean bean = sectionsBean.get(index);
                        selectedSectionId = bean.getId();
                        tvSection.setText(selectedSection);
                    }
                    break;
                case REQUEST_SELECT_STATUS:
                    // getting selected status
                    if (!selectedStatus.equals(item)) {
                        // Status is stored as the chosen string itself, since it has no id to look
                        // up.
                        selectedStatus = item;
                        tvStatus.setText(item);
                    }
                    break;
                case REQUEST_SELECT_FILTER:
                    // getting selected filter
                    if (!selectedFilter.equals(item)) {
                        // The filter value is stored as the chosen string and returned in onApply
                        // under the literal "filter" key.
                        selectedFilter = item;
                        tvFilter.setText(item);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow goes through onBackPressed, so it cancels in the same way as the
        // back button; the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result is returned with no data Intent, so the caller gets no new values and has
        // nothing to apply.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Bound by Butter Knife to the mbApply view, so it only works after ButterKnife.bind has run
     * in onCreate.
     */
    @OnClick(R.id.mbApply)
    void onApply() {
        // sending values back to parent activity
        Intent output = new Intent();
        // Every field is returned, including unset levels as "" or -1. Subject goes out under
        // Constants.selectedSubject and Constants.selectedSubjectId, not the subjectName and
        // subjectId keys read in onCreate.
        output.putExtra(Constants.boardId, selectedBoardId);
        output.putExtra(Constants.board, selectedBoard);
        output.putExtra(Constants.selectedSubject, selectedSubject);
        output.putExtra(Constants.selectedSubjectId, selectedSubjectId);
        output.putExtra(Constants.gradeId, selectedGradeId);
        output.putExtra(Constants.gradeName, selectedGrade);
        output.putExtra(Constants.chapterId, selectedChapterId);
        output.putExtra(Constants.chapterName, selectedChapter);
        output.putExtra(Constants.sectionId, selectedSectionId);
        output.putExtra(Constants.sectionName, selectedSection);
        output.putExtra(Constants.status, selectedStatus);
        output.putExtra("filter", selectedFilter);
        // RESULT_OK with the output Intent is set before finish so the caller receives it in its
        // own onActivityResult.
        setResult(RESULT_OK, output);
        finish();
    }

}
