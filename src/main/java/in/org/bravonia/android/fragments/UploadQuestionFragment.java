/*
 * Collects where a question belongs in the syllabus (board, grade, subject, chapter, section) and
 * its difficulty, then packs these with the question's text, options, answer, type and image into
 * an AddQuestionBean. The question content arrives as fragment arguments, and the initial picks
 * come from SharedPreferencesHelper. Each picker click fetches a list from the server, shows a
 * progress dialog, and opens a selection activity. onActivityResult maps the chosen name, or index
 * for sections, back to a server id by its position in the fetched list. Each level needs the id
 * of the level above it, and a new upper pick clears the levels below. The host calls validate()
 * before getQuestionBean().
 */
package in.org.bravonia.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.commons.MultiRowChoiceSelectionActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.SectionListResponse;
import in.org.bravonia.android.api.response.SubjectsListResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;
import in.org.bravonia.android.beans.teacherquestion.AddQuestionBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps picked names and ids in fields so they carry over from the network callbacks to
 * onActivityResult and then to getQuestionBean. An id of 0 means nothing is picked at that level,
 * and the click handlers rely on this to block the lower pickers.
 */
public class UploadQuestionFragment extends Fragment {
    private static final String TAG = "UploadQuestionFragment";
    @Nullable
    LinearLayout boardLayout, gradeLayout, subjectLayout, chapterLayout, easy, standard, difficult, sectionLayout;
    @Nullable
    TextView tvBoard, tvGrade, tvSubject, tvChapter, tvSection;
    FragmentManager fm;
    CustomDialogFragment dFragment;
    @Nullable
    List<ProperSyllabusResponse.DataBean.BoardsBean> boardBean;
    @Nullable
    List<GradeListResponse.DataBean.GradesBean> gradesBean;
    @Nullable
    List<SubjectsListResponse.DataBean.SubjectsBean> subjectsBean;
    @Nullable
    List<ChapterListResponse.DataBean.ChaptersBean> chaptersBean;
    @Nullable
    List<SectionListResponse.DataBean.SectionsBean> sectionsBean;

    @Nullable
    private SharedPreferencesHelper mSharedPreferencesHelper;

    @NonNull
    ArrayList<String> listBoardName = new ArrayList<>();
    @NonNull
    ArrayList<String> listGradeName = new ArrayList<>();
    @NonNull
    ArrayList<String> listSubjectsName = new ArrayList<>();
    @NonNull
    ArrayList<String> listChaptersName = new ArrayList<>();

    /**
     * Names shown in the TextViews. An empty string means no pick, and validate() reports it as
     * missing. Picking a higher level resets the lower names to "".
     */
    @NonNull
    private String selectedBoard = "", selectedGrade = "", selectedChapter = "",
            selectedSubject = "", selectedSection = "";
    /**
     * Server ids of the picks, with 0 meaning none. Only selectedSectionId has an explicit
     * initializer, but int fields default to 0 anyway.
     */
    int selectedBoardId, selectedChapterId, selectedSubjectId, selectedSectionId = 0, selectedGradeId;
    /**
     * Question content copied from the arguments bundle in onCreateView. It is passed unchanged
     * into getQuestionBean.
     */
    private String question, question_type, option_type, option1, option2, option3, option4, correctAnswer;
    private String imageQuestion;
    /**
     * Difficulty sent with the question. The level buttons set it to "easy", "medium" or "hard",
     * which are exactly the cases setQuestionLevel handles.
     */
    private String question_level = "easy";
    QuestionApiInterface api;
    private String type;


    /**
     * New instance upload question fragment.
     *
     * @param question     the question
     * @param questionType the question type
     * @param optionType   the option type
     * @param option1      the option 1
     * @param option2      the option 2
     * @param option3      the option 3
     * @param option4      the option 4
     * @param correctAnswer    the answer
     * @param type         the type
     * @param imageQuestion the image resource
     * @return the upload question fragment
     */
    @NonNull
    public static UploadQuestionFragment newInstance(String question,
                                                     String questionType,
                                                     String optionType,
                                                     String option1,
                                                     String option2,
                                                     String option3,
                                                     String option4,
                                                     String correctAnswer,
                                                     String type, String imageQuestion) {
        // Stores each value under a fixed key that onCreateView reads back, so the key strings
        // here and there must match exactly.
        @NonNull UploadQuestionFragment fragment = new UploadQuestionFragment();
        @NonNull Bundle bundle = new Bundle();
        bundle.putString("question", question);
        bundle.putString("question_type", questionType);
        bundle.putString("option_type", optionType);
        bundle.putString("option1", option1);
        bundle.putString("option2", option2);
        bundle.putString("option3", option3);
        bundle.putString("option4", option4);
        bundle.putString("correctAnswer", correctAnswer);
        bundle.putString("type", type);
        bundle.putString("imageQuestion",imageQuestion);
        // Putting the data in the arguments bundle lets the framework rebuild the fragment with
        // the same question after recreation.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets question arguments.
     *
     * @param question      the question
     * @param question_type the question type
     * @param option_type   the option type
     * @param option1       the option 1
     * @param option2       the option 2
     * @param option3       the option 3
     * @param option4       the option 4
     * @param correctAnswer     the answer
     * @param type          the type
     */
    public void setQuestionArguments(String question,
                                     String question_type,
                                     String option_type,
                                     String option1,
                                     String option2,
                                     String option3,
                                     String option4,
                                     String correctAnswer,
                                     String type, String imageQuestion) {
        // Replaces the arguments with a fresh bundle using the same keys as newInstance.
        // onCreateView reads the arguments only when the view is created, so values set after that
        // are not used until the view is made again.
        Bundle bundle = new Bundle();
        bundle.putString("question", question);
        bundle.putString("question_type", question_type);
        bundle.putString("option_type", option_type);
        bundle.putString("option1", option1);
        bundle.putString("option2", option2);
        bundle.putString("option3", option3);
        bundle.putString("option4", option4);
        bundle.putString("correctAnswer", correctAnswer);
        bundle.putString("type", type);
        bundle.putString("imageQuestion",imageQuestion);
        setArguments(bundle);
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; data goes
     * through the arguments instead.
     */
    public UploadQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Host activity captured in onCreateView. It is used for the API clients, preferences, toasts,
     * the fragment manager for progress dialogs, and the selection intents.
     */
    private FragmentActivity context;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        @NonNull View view = inflater.inflate(R.layout.fragment_upload_question, container, false);
        // Arguments are read once, on view creation, into the question fields.
        @Nullable Bundle bundle = getArguments();
        context = getActivity();
        question = bundle.getString("question");
        question_type = bundle.getString("question_type");
        option_type = bundle.getString("option_type");
        option1 = bundle.getString("option1");
        option2 = bundle.getString("option2");
        option3 = bundle.getString("option3");
        option4 = bundle.getString("option4");
        correctAnswer = bundle.getString("correctAnswer");
        type = bundle.getString("type");
        imageQuestion = bundle.getString("imageQuestion");

        // Shared client for the grade, subject, chapter and section requests. The board list is
        // fetched with a separate UserApiInterface client built in getBoardList.
        api = BaseApi.getClient(context).create(QuestionApiInterface.class);

        // Restores the picks saved earlier. Because the stored ids are non-zero, the lower pickers
        // can open right away without re-picking the levels above.
        mSharedPreferencesHelper = new SharedPreferencesHelper(context);
        selectedBoard = mSharedPreferencesHelper.getQuestionBoard();
        selectedChapter = mSharedPreferencesHelper.getQuestionChapter();
        selectedSubject = mSharedPreferencesHelper.getQuestionSubject();
        selectedSection = mSharedPreferencesHelper.getQuestionSection();
        selectedGrade = mSharedPreferencesHelper.getQuestionGrade();
        selectedBoardId = mSharedPreferencesHelper.getQuestionBoardID();
        selectedChapterId = mSharedPreferencesHelper.getQuestionChapterID();
        selectedSubjectId = mSharedPreferencesHelper.getQuestionSubjectID();
        selectedSectionId = mSharedPreferencesHelper.getQuestionSectionID();
        selectedGradeId = mSharedPreferencesHelper.getQuestionGradeID();

        easy = view.findViewById(R.id.easy);
        standard = view.findViewById(R.id.standard);
        difficult = view.findViewById(R.id.difficult);

        boardLayout = view.findViewById(R.id.boardLayout);
        gradeLayout = view.findViewById(R.id.gradeLayout);
        subjectLayout = view.findViewById(R.id.subjectLayout);
        chapterLayout = view.findViewById(R.id.chapterLayout);
        sectionLayout = view.findViewById(R.id.sectionlayout);

        tvBoard = view.findViewById(R.id.tvBoard);
        tvGrade = view.findViewById(R.id.tvGrade);
        tvSubject = view.findViewById(R.id.tvSubject);
        tvChapter = view.findViewById(R.id.tvChapter);
        tvSection = view.findViewById(R.id.tvSection);



        // The text is replaced only when a stored name exists, so an empty value leaves the
        // layout's default label in place.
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



        // Paints the current level before the listeners are attached, so the default "easy" shows
        // as highlighted when the screen opens.
        if (question_level != null)
            setQuestionLevel(question_level);
        // Each level button stores its value in question_level, which getQuestionBean sends, and
        // repaints all three buttons.
        easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question_level = "easy";
                setQuestionLevel(question_level);
            }
        });
        standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question_level = "medium";
                setQuestionLevel(question_level);
            }
        });
        difficult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question_level = "hard";
                setQuestionLevel(question_level);
            }
        });





        // Board is the top of the chain, so its list can always be fetched with no prerequisite.
        boardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBoardList();
            }
        });


        gradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gates the chain. With selectedBoardId at 0, a tap on grade only shows a toast.
                // Once a board resolves to an id such as 3, grade requests use that id.
                if (selectedBoardId != 0) getGradeList();
                else
                    Toast.makeText(context, R.string.please_select_board, Toast.LENGTH_SHORT).show();
            }
        });

        subjectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subjects are requested per grade id, so a grade must be resolved first.
                if (selectedGradeId != 0) getSubjectsList();
                else
                    Toast.makeText(context, R.string.please_select_a_grade, Toast.LENGTH_SHORT).show();
            }
        });

        chapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chapters are requested per subject id.
                if (selectedSubjectId != 0) getChaptersList();
                else
                    Toast.makeText(context, R.string.select_subject, Toast.LENGTH_SHORT).show();
            }
        });


        sectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections are requested per chapter id.
                if (selectedChapterId != 0) getSectionList();
                else
                    Toast.makeText(context, R.string.please_select_a_chapter, Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * Gives the chosen button its coloured stroke drawable and resets the other two to white. A
     * value outside the three cases matches nothing and leaves the backgrounds as they were.
     */
    private void setQuestionLevel(String que_level) {
        switch (que_level) {
            case "easy":
                easy.setBackground(getResources().getDrawable(R.drawable.green_stroke));
                standard.setBackgroundColor(getResources().getColor(android.R.color.white));
                difficult.setBackgroundColor(getResources().getColor(android.R.color.white));
                break;

            case "medium":
                standard.setBackground(getResources().getDrawable(R.drawable.yellow_stroke));
                easy.setBackgroundColor(getResources().getColor(android.R.color.white));
                difficult.setBackgroundColor(getResources().getColor(android.R.color.white));
                break;

            case "hard":
                difficult.setBackground(getResources().getDrawable(R.drawable.red_stroke));
                standard.setBackgroundColor(getResources().getColor(android.R.color.white));
                easy.setBackgroundColor(getResources().getColor(android.R.color.white));
                break;
        }
    }

    /**
     * Get list of board associated with you.
     */
    void getBoardList() {
        // Clears the old names before the request, so the list built in the callback matches only
        // this response's boardBean.
        listBoardName.clear();
        fm = context.getSupportFragmentManager();
        // The progress dialog stays up until the callback dismisses it; both onResponse and
        // onFailure dismiss it first.
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_board_list), false);
        dFragment.show(fm, "TAG");
        @NonNull UserApiInterface userApiInterface = BaseApi.getClient(context).create(UserApiInterface.class);
        // enqueue runs the request asynchronously. Retrofit on Android delivers the callback on
        // the main thread, so the UI and the fields can be touched there.
        userApiInterface.getProperSyllabus().enqueue(new Callback<ProperSyllabusResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProperSyllabusResponse> call,
                                   @NonNull Response<ProperSyllabusResponse> response) {
                dFragment.dismiss();
                // On success, it builds the name list and opens ChoiceSelectionActivity in
                // single-choice mode, preselecting the current board. The pick returns through
                // onActivityResult under REQUEST_SELECT_BOARD.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: fetched successfully");
                    @Nullable ProperSyllabusResponse body = response.body();
                    boardBean = body.getData().getBoards();

                    // A null board list opens no picker, and the user sees only the dialog close.
                    if (boardBean != null) {
                        for (ProperSyllabusResponse.DataBean.BoardsBean bean : boardBean) {
                            if (bean != null)
                                listBoardName.add(bean.getName());
                        }
                        Intent returnIntent = new Intent(context, ChoiceSelectionActivity.class);
                        returnIntent.putExtra(Constants.items, listBoardName);
                        returnIntent.putExtra(Constants.title, getString(R.string.select_board));
                        returnIntent.putExtra(Constants.isMultiple, false);
                        returnIntent.putExtra(Constants.selectedItem, selectedBoard);
                        startActivityForResult(returnIntent, REQUEST_SELECT_BOARD);
                    }
                } else {
                    // For a non-2xx response, the error body is parsed as ErrorResponse JSON and
                    // its message is toasted. Any exception while reading or parsing falls back to
                    // the generic message. Only the board request handles error bodies; the other
                    // fetches just dismiss the dialog.
                    try {
                        @Nullable Gson gson = new Gson();

                        @Nullable ErrorResponse errorResponse =
                                gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(context, errorResponse.getError(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@Nullable Call<ProperSyllabusResponse> call, @NonNull Throwable t) {
                // Transport failures, such as no connection or a timeout, reach onFailure instead
                // of onResponse.
                dFragment.dismiss();
                Toast.makeText(context, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same flow as getBoardList, keyed by selectedBoardId. The result comes back under
     * REQUEST_SELECT_GRADE and is resolved through gradesBean.
     */
    void getGradeList() {
        listGradeName.clear();
        fm = context.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_grade_list), false);
        dFragment.show(fm, "TAG");
        api.getGradeList(selectedBoardId).enqueue(new Callback<GradeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GradeListResponse> call,
                                   @NonNull Response<GradeListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    @Nullable GradeListResponse body = response.body();
                    // gradesBean is overwritten on every success, and onActivityResult indexes
                    // into this latest list.
                    gradesBean = body.getData().getGrades();

                    if (gradesBean != null) {
                        for (GradeListResponse.DataBean.GradesBean bean : gradesBean) {
                            if (bean != null)
                                listGradeName.add(bean.getName());
                        }
                        Intent returnIntent = new Intent(context, ChoiceSelectionActivity.class);
                        returnIntent.putExtra(Constants.items, listGradeName);
                        returnIntent.putExtra(Constants.title, getString(R.string.select_grade));
                        returnIntent.putExtra(Constants.isMultiple, false);
                        returnIntent.putExtra(Constants.selectedItem, selectedGrade);
                        startActivityForResult(returnIntent, REQUEST_SELECT_GRADE);
                    }
                }
            }

            @Override
            public void onFailure(@Nullable Call<GradeListResponse> call, @NonNull Throwable t) {
                dFragment.dismiss();
                Toast.makeText(context, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow keyed by selectedGradeId. It fills listSubjectsName and subjectsBean for
     * REQUEST_SELECT_SUBJECT.
     */
    void getSubjectsList() {
        listSubjectsName.clear();
        fm = context.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        dFragment.show(fm, "TAG");
        api.getSubjectsList(selectedGradeId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubjectsListResponse> call, @NonNull Response<SubjectsListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    @Nullable SubjectsListResponse body = response.body();
                    subjectsBean = body.getData().getSubjects();

                    if (subjectsBean != null) {
                        for (SubjectsListResponse.DataBean.SubjectsBean bean : subjectsBean) {
                            if (bean != null)
                                listSubjectsName.add(bean.getName());
                        }
                        Intent returnIntent = new Intent(context, ChoiceSelectionActivity.class);
                        returnIntent.putExtra(Constants.items, listSubjectsName);
                        returnIntent.putExtra(Constants.title, getString(R.string.select_subject));
                        returnIntent.putExtra(Constants.isMultiple, false);
                        returnIntent.putExtra(Constants.selectedItem, selectedSubject);
                        startActivityForResult(returnIntent, REQUEST_SELECT_SUBJECT);
                    }
                }
            }

            @Override
            public void onFailure(@Nullable Call<SubjectsListResponse> call, @NonNull Throwable t) {
                dFragment.dismiss();
                Toast.makeText(context, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow keyed by selectedSubjectId. It fills listChaptersName and chaptersBean for
     * REQUEST_SELECT_CHAPTER.
     */
    void getChaptersList() {
        listChaptersName.clear();
        fm = context.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_chapter_list), false);
        dFragment.show(fm, "TAG");
        api.getChapterList(selectedSubjectId).enqueue(new Callback<ChapterListResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChapterListResponse> call, @NonNull Response<ChapterListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {

                    @Nullable ChapterListResponse body = response.body();
                    chaptersBean = body.getData().getChapters();

                    if (chaptersBean != null) {
                        for (ChapterListResponse.DataBean.ChaptersBean bean : chaptersBean) {
                            if (bean != null)
                                listChaptersName.add(bean.getName());
                        }
                        Intent returnIntent = new Intent(context, ChoiceSelectionActivity.class);
                        returnIntent.putExtra(Constants.items, listChaptersName);
                        returnIntent.putExtra(Constants.title, getString(R.string.select_chapter));
                        returnIntent.putExtra(Constants.isMultiple, false);
                        returnIntent.putExtra(Constants.selectedItem, selectedChapter);
                        startActivityForResult(returnIntent, REQUEST_SELECT_CHAPTER);

                    }
                }
            }

            @Override
            public void onFailure(@Nullable Call<ChapterListResponse> call, @NonNull Throwable t) {
                dFragment.dismiss();
                Toast.makeText(context, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Title/description rows for the multi-row section picker. Its indices line up with
     * sectionsBean, which onActivityResult relies on when it turns the returned index into an id.
     */
    @Nullable
    private ArrayList<MultiRowChoiceSelectionActivity.TwoItemBean> sectionList;

    /**
     * Unlike the other pickers, the section picker shows a description under each name and returns
     * an index, not a name. Names alone may not tell sections apart.
     */
    void getSectionList() {
        fm = context.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_sections_list), false);
        dFragment.show(fm, "TAG");
        api.getSectionList(selectedChapterId).enqueue(new Callback<SectionListResponse>() {
            @Override
            public void onResponse(@NonNull Call<SectionListResponse> call, @NonNull Response<SectionListResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {

                    @Nullable SectionListResponse body = response.body();
                    sectionsBean = body.getData().getSections();
                    // A new list is built on each response instead of clearing a shared one, so a
                    // result is always read against the latest fetch.
                    sectionList = new ArrayList<>();


                    if (sectionsBean != null) {
                        for (SectionListResponse.DataBean.SectionsBean bean : sectionsBean) {
                            if (bean != null)
                                sectionList.add(new MultiRowChoiceSelectionActivity.TwoItemBean(bean.getName(), bean.getDescription()));
                        }
                        // selectedSectionIndex tells the picker which row to mark as current; -1
                        // marks none.
                        Intent returnIntent = MultiRowChoiceSelectionActivity.getStartIntent(context, getString(R.string.select_section), sectionList, selectedSectionIndex);
                        startActivityForResult(returnIntent, REQUEST_SELECT_SECTION);
                    }
                }
            }

            @Override
            public void onFailure(@Nullable Call<SectionListResponse> call, @NonNull Throwable t) {
                dFragment.dismiss();
                Toast.makeText(context, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The constant REQUEST_SELECT_BOARD.
     */
    public static final int REQUEST_SELECT_BOARD = 1001;
    /**
     * The constant REQUEST_SELECT_GRADE.
     */
    public static final int REQUEST_SELECT_GRADE = 1002;
    /**
     * The constant REQUEST_SELECT_SUBJECT.
     */
    public static final int REQUEST_SELECT_SUBJECT = 1003;
    /**
     * The constant REQUEST_SELECT_CHAPTER.
     */
    public static final int REQUEST_SELECT_CHAPTER = 1004;

    /**
     * The five request codes, 1001 to 1005, tell onActivityResult which picker is returning.
     */
    public static final int REQUEST_SELECT_SECTION = 1005;

    /**
     * Position of the picked section in sectionList, or -1 for none. It is reset whenever the
     * chapter changes.
     */
    private int selectedSectionIndex = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored, so the earlier picks stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            // The user picked a board/grade/subject/chapter.
            @Nullable String str = data.getStringExtra(Constants.selectedItem);
            // str is the chosen name for the board, grade, subject and chapter cases. The section
            // case uses the returned index instead.
            switch (requestCode) {
                case REQUEST_SELECT_BOARD:
                    // Picking the same board again changes nothing, which keeps the lower picks.
                    // Only a different name resolves a new id and clears below.
                    if (!selectedBoard.equals(str)) {
                        selectedBoard = str;
                        if (listBoardName != null && !listBoardName.isEmpty())
                            if (boardBean != null && !boardBean.isEmpty()) {
                                // Finds the first name equal to the pick, ignoring case, and takes
                                // the id at that index. For example, with names ["A", "B"], a pick
                                // of "b" matches at i = 1, and boardBean.get(1).getBoard_id()
                                // becomes selectedBoardId.
                                for (int i = 0; i < listBoardName.size(); i++) {
                                    if (listBoardName.get(i).equalsIgnoreCase(selectedBoard)) {
                                        selectedBoardId = boardBean.get(i).getBoard_id();
                                        tvBoard.setText(selectedBoard);
                                        tvBoard.setError(null);

                                        // The lower picks belonged to the old board, so their
                                        // names and ids are cleared and their labels reset. This
                                        // forces the user to pick them again under the new board.
                                        selectedGrade = "";
                                        selectedGradeId = 0;
                                        tvGrade.setText(getString(R.string.select_grade));

                                        selectedSubject = "";
                                        selectedChapter = "";
                                        selectedSection = "";
                                        selectedSubjectId = 0;
                                        selectedChapterId = 0;
                                        selectedSectionId = 0;
                                        tvSubject.setText(getString(R.string.select_subject));
                                        tvChapter.setText(getString(R.string.select_chapter));
                                        tvSection.setText(getString(R.string.select_section));
                                        break;
                                    }
                                }
                            }
                    }
                    break;
                // Resolves the grade the same way. Grade beans expose getId rather than
                // getBoard_id.
                case REQUEST_SELECT_GRADE:
                    if (!selectedGrade.equals(str)) {
                        selectedGrade = str;
                        if (listGradeName != null && !listGradeName.isEmpty())
                            if (gradesBean != null && !gradesBean.isEmpty()) {
                                for (int i = 0; i < listGradeName.size(); i++) {
                                    if (listGradeName.get(i).equalsIgnoreCase(selectedGrade)) {
                                        selectedGradeId = gradesBean.get(i).getId();
                                        tvGrade.setText(selectedGrade);
                                        tvGrade.setText(selectedGrade);
                                        tvGrade.setError(null);

                                        // A new grade invalidates the subject, chapter and section
                                        // below it.
                                        selectedSubject = "";
                                        selectedChapter = "";
                                        selectedSection = "";
                                        selectedSubjectId = 0;
                                        selectedChapterId = 0;
                                        selectedSectionId = 0;
                                        tvSubject.setText(getString(R.string.select_subject));
                                        tvChapter.setText(getString(R.string.select_chapter));
                                        tvSection.setText(getString(R.string.select_section));
                                        break;
                                    }
                                }
                            }
                    }
                    break;
                // Resolves the subject and clears the chapter and section.
                case REQUEST_SELECT_SUBJECT:
                    if (!selectedSubject.equals(str)) {
                        selectedSubject = str;
                        if (listSubjectsName != null && !listSubjectsName.isEmpty())
                            if (subjectsBean != null && !subjectsBean.isEmpty()) {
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
                    }
                    break;
                // Resolves the chapter and clears only the section.
                case REQUEST_SELECT_CHAPTER:
                    if (!selectedChapter.equals(str)) {
                        selectedChapter = str;
                        if (listChaptersName != null && !listChaptersName.isEmpty())
                            if (chaptersBean != null && !chaptersBean.isEmpty()) {
                                for (int i = 0; i < listChaptersName.size(); i++) {
                                    if (listChaptersName.get(i).equalsIgnoreCase(selectedChapter)) {
                                        selectedChapterId = chaptersBean.get(i).getId();
                                        // The index resets to -1, so the section picker opens with
                                        // nothing marked. Any index it returns will then differ
                                        // and be applied.
                                        selectedSectionIndex = -1;
                                        tvChapter.setText(selectedChapter);
                                        tvChapter.setError(null);

                                        selectedSection = "";
                                        selectedSectionId = 0;
                                        tvSection.setText(getString(R.string.select_section));
                                        break;
                                    }
                                }
                            }
                    }
                    break;
                case REQUEST_SELECT_SECTION:
                    // The picker returns the row position under Constants.index; if the extra is
                    // missing, the value is -1.
                    int index = data.getIntExtra(Constants.index, -1);
                    // Picking the same row again is a no-op.
                    if (selectedSectionIndex != index) {
                        selectedSectionIndex = index;
                        // The name and id are read at the same index from the two parallel lists
                        // built in getSectionList. For example, index 2 takes the third row's
                        // title and sectionsBean.get(2).getId().
                        selectedSection = sectionList.get(selectedSectionIndex).getTitle();
                        selectedSectionId = sectionsBean.get(selectedSectionIndex).getId();
                        tvSection.setText(selectedSection);
                        tvSection.setError(null);

                    }
                    break;
            }
        }
    }

    /**
     * Returns false and puts the error on the TextView when the value is null or "".
     * TextUtils.isEmpty treats both as empty. Otherwise it returns true and leaves the existing
     * error state alone.
     */
    private boolean checkForError(String variable, TextView textView, String error) {
        Log.d(TAG, "checkForError() called with: text = [" + variable + "], error = [" + error + "]");
        if (TextUtils.isEmpty(variable)) {
            textView.setError(error);
            return false;
        }
        return true;
    }

    /**
     * Validate boolean.
     *
     * @return the boolean
     */
    public boolean validate() {
        // Every check runs, with no early return, so all missing fields show their errors at once.
        // For example, with only a board picked, grade, subject, chapter and section are all
        // flagged and the result is false.
        boolean isOk = true;
        if (!checkForError(selectedBoard, tvBoard, getString(R.string.please_select_board))) {
            isOk = false;
        }
        if (!checkForError(selectedGrade, tvGrade, getString(R.string.please_select_grade))) {
            isOk = false;
        }
        if (!checkForError(selectedSubject, tvSubject, getString(R.string.please_select_subject))) {
            isOk = false;
        }
        if (!checkForError(selectedChapter, tvChapter, getString(R.string.please_select_a_chapter))) {
            isOk = false;
        }
        if (!checkForError(selectedSection, tvSection, getString(R.string.please_select_a_section))) {
            isOk = false;
        }
        return isOk;
    }

    /**
     * Get question bean add question bean.
     *
     * @return the add question bean
     */
    @Nullable
    public AddQuestionBean getQuestionBean() {
        // Builds the bean from the current field values without calling validate() itself.
        // Unpicked ids are sent as the string "0", and unpicked names as "".
        @Nullable AddQuestionBean questionBean = new AddQuestionBean();
        questionBean.setQuestion(question);
        questionBean.setQuestion_type(question_type);
        questionBean.setOption_type(option_type);
        questionBean.setOption1(option1);
        questionBean.setOption2(option2);
        questionBean.setOption3(option3);
        questionBean.setOption4(option4);
        questionBean.setCorrectAnswer(correctAnswer);
        questionBean.setBoard(selectedBoard);
        questionBean.setChapter(selectedChapter);
        questionBean.setSubject(selectedSubject);
        questionBean.setSection(selectedSection);
        questionBean.setGrade(selectedGrade);

        // The level is whatever question_level holds, which is "easy" unless a level button was
        // tapped.
        questionBean.setLevel(question_level);
        // The ids are held as ints and converted with String.valueOf, so 12 becomes "12".
        questionBean.setBoardId(String.valueOf(selectedBoardId));
        questionBean.setChapterId(String.valueOf(selectedChapterId));
        questionBean.setGradeId(String.valueOf(selectedGradeId));
        questionBean.setSubjectId(String.valueOf(selectedSubjectId));
        questionBean.setSectionId(String.valueOf(selectedSectionId));
        questionBean.setType(type);
        questionBean.setQuestionImage(imageQuestion);

        return questionBean;
    }
}
