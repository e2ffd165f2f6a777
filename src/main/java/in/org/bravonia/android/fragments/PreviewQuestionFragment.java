/*
 * Shows a read-only preview of a question. It shows the question text or image, then either four
 * options as text or images with the one equal to correctAnswer highlighted, or a single solution
 * when any option is empty. It also shows a difficulty marker and the board, grade, subject,
 * chapter and section. Values arrive through the argument bundle that newInstance builds and
 * onCreateView reads, or through setValueInArguments, which loads the fields directly and clears
 * shouldPickValuesFromArguments so onCreateView uses the fields as they are. Views are filled only
 * in onCreateView, so new values must be set before the view is created. getQuestionBoard packs
 * the same fields into an AddQuestionBean, and the edit icon reports through a Callback.
 */
package in.org.bravonia.android.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.org.bravonia.android.R;
import in.org.bravonia.android.beans.teacherquestion.AddQuestionBean;
import in.org.bravonia.android.customcontrols.CustomRadioGroup;

public class PreviewQuestionFragment extends Fragment {
    private static final String TAG = "PreviewQuestionFragment";
    /**
     * These option markers are plain Views, not RadioButtons; checkView marks one as selected by
     * swapping background drawables.
     */
    View rbOption1;
    View rbOption2;
    View rbOption3;
    View rbOption4;
    TextView tv_question;
    TextView tv_details;
    TextView tvQuestion;
    TextView tvOption1;
    TextView tvOption2;
    TextView tvOption3;
    TextView tvOption4;
    TextView tvSolution;
    TextView tv_section;
    ImageView imgOption1;
    ImageView imgOption2;
    ImageView imgOption3;
    ImageView imgOption4;
    ImageView imgSolution;
    /**
     * Exactly one of these three circles gets a difficulty drawable, chosen from question_level.
     */
    View left_circle;
    View center_circle;
    View right_circle;
    /**
     * A new bean replaces this one on every getQuestionBoard call.
     */
    AddQuestionBean addQuestionBean;
    private CustomRadioGroup radioOptionGroup;
    ImageView imgQuestion;
    RelativeLayout imageQuestionLayout;
    RelativeLayout textQuestion;
    LinearLayout layout1, layout2, layout3, layout4;
    /**
     * For a text question this is the displayed text; for an image question, a non-empty value is
     * shown as a caption under the image.
     */
    private String question;
    private String question_type;
    private String option_type;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * Compared with the option strings by exact text to pick the highlighted option. In the
     * subjective layout it is shown as the solution, either as an image source or as text.
     */
    private String correctAnswer;
    private String question_level;
    private String selectedBoard, selectedBoardId;
    private String selectedChapter, selectedChapterId;
    private String selectedSubject, selectedSubjectId;
    private String selectedSection, selectedSectionId;
    /**
     * Source passed to Glide for the question image when question_type is "image".
     */
    private String imageQuestion;
    private String selectedGrade, selectedGradeId;
    CardView cardSubjective,cardOptions;
    private ImageView ivEditQuestion;
    private String type;
    /**
     * Starts true, so a fragment from newInstance reads its arguments in onCreateView.
     * getValuesFromArguments sets it to false and nothing here sets it back, so every later
     * onCreateView keeps the field values.
     */
    private boolean shouldPickValuesFromArguments = true;

    /**
     * May be null; the edit click handler checks before calling it.
     */
    private Callback callback;

    /**
     * Stores every value under a key equal to its parameter name. getValuesFromArguments,
     * onCreateView and setValueInArguments use the same key strings, so renaming a key means
     * changing all four places. Null values are allowed and read back as null.
     */
    public static PreviewQuestionFragment newInstance(String question, String question_type,
                                                      String option_type,
                                                      String option1, String option2, String option3,
                                                      String option4, String correctAnswer,
                                                      String selectedBoard, String selectedChapter,
                                                      String selectedSubject,
                                                      String selectedSection, String question_level,
                                                      String selectedGrade, String selectedBoardId,
                                                      String selectedChapterId, String selectedSubjectId,
                                                      String selectedSectionId, String selectedGradeId,
                                                      String type, String imageQuestion) {

        PreviewQuestionFragment previewQuestionFragment = new PreviewQuestionFragment();
        Bundle args = new Bundle();
        args.putString("question", question);
        args.putString("question_type", question_type);
        args.putString("option_type", option_type);
        args.putString("option1", option1);
        args.putString("option2", option2);
        args.putString("option3", option3);
        args.putString("option4", option4);
        args.putString("correctAnswer", correctAnswer);
        args.putString("selectedBoard", selectedBoard);
        args.putString("selectedChapter", selectedChapter);
        args.putString("selectedSubject", selectedSubject);
        args.putString("selectedSection", selectedSection);
        args.putString("selectedGrade", selectedGrade);
        args.putString("question_level", question_level);
        args.putString("selectedBoardId", selectedBoardId);
        args.putString("selectedChapterId", selectedChapterId);
        args.putString("selectedSubjectId", selectedSubjectId);
        args.putString("selectedSectionId", selectedSectionId);
        args.putString("selectedGradeId", selectedGradeId);
        args.putString("type", type);
        args.putString("imageQuestion", imageQuestion);
        previewQuestionFragment.setArguments(args);
        return previewQuestionFragment;
    }

    /**
     * Builds a bundle, copies it into the fragment's own arguments when present, and loads it into
     * the fields, so a recreated fragment shows these values.
     */
    public void setValueInArguments(String question, String question_type,
                                    String option_type,
                                    String option1, String option2, String option3,
                                    String option4, String correctAnswer,
                                    String selectedBoard, String selectedChapter,
                                    String selectedSubject,
                                    String selectedSection, String question_level,
                                    String selectedGrade, String selectedBoardId,
                                    String selectedChapterId, String selectedSubjectId,
                                    String selectedSectionId, String selectedGradeId,
                                    String type, String imageQuestion) {

        Bundle args = new Bundle();
        args.putString("question", question);
        args.putString("question_type", question_type);
        args.putString("option_type", option_type);
        args.putString("option1", option1);
        args.putString("option2", option2);
        args.putString("option3", option3);
        args.putString("option4", option4);
        args.putString("correctAnswer", correctAnswer);
        args.putString("selectedBoard", selectedBoard);
        args.putString("selectedChapter", selectedChapter);
        args.putString("selectedSubject", selectedSubject);
        args.putString("selectedSection", selectedSection);
        args.putString("selectedGrade", selectedGrade);
        args.putString("question_level", question_level);
        args.putString("selectedBoardId", selectedBoardId);
        args.putString("selectedChapterId", selectedChapterId);
        args.putString("selectedSubjectId", selectedSubjectId);
        args.putString("selectedSectionId", selectedSectionId);
        args.putString("selectedGradeId", selectedGradeId);
        args.putString("type", type);
        args.putString("imageQuestion", imageQuestion);
        // The bundle is merged only when the fragment already has arguments. A fragment made
        // without newInstance keeps these values only in its fields.
        if (getArguments() != null) {
            getArguments().putAll(args);
        }
        // Loading the fields here also clears shouldPickValuesFromArguments, so the next
        // onCreateView does not read the arguments again.
        getValuesFromArguments(args);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Copies each keyed value into its field and clears shouldPickValuesFromArguments. The debug
     * message names setValueInArguments whichever caller ran it.
     */
    public void getValuesFromArguments(Bundle args) {
        question = args.getString("question");
        question_type = args.getString("question_type");
        option_type = args.getString("option_type");
        option1 = args.getString("option1");
        option2 = args.getString("option2");
        option3 = args.getString("option3");
        option4 = args.getString("option4");
        correctAnswer = args.getString("correctAnswer");
        selectedBoard = args.getString("selectedBoard");
        selectedChapter = args.getString("selectedChapter");
        selectedGrade = args.getString("selectedGrade");
        selectedSection = args.getString("selectedSection");
        selectedSubject = args.getString("selectedSubject");
        question_level = args.getString("question_level");
        selectedBoardId = args.getString("selectedBoardId");
        selectedChapterId = args.getString("selectedChapterId");
        selectedGradeId = args.getString("selectedGradeId");
        selectedSectionId = args.getString("selectedSectionId");
        selectedSubjectId = args.getString("selectedSubjectId");
        type = args.getString("type");
        imageQuestion = args.getString("imageQuestion");
        Log.d("BackStackTest", "setValueInArguments() called with: question = [" + question + "], question_type = [" + question_type + "], option_type = [" + option_type + "], option1 = [" + option1 + "], option2 = [" + option2 + "], option3 = [" + option3 + "], option4 = [" + option4 + "], correctAnswer = [" + correctAnswer + "], selectedBoard = [" + selectedBoard + "], selectedChapter = [" + selectedChapter + "], selectedSubject = [" + selectedSubject + "], selectedSection = [" + selectedSection + "], question_level = [" + question_level + "], selectedGrade = [" + selectedGrade + "], selectedBoardId = [" + selectedBoardId + "], selectedChapterId = [" + selectedChapterId + "], selectedSubjectId = [" + selectedSubjectId + "], selectedSectionId = [" + selectedSectionId + "], selectedGradeId = [" + selectedGradeId + "], type = [" + type + "], imageQuestion = [" + imageQuestion + "]");
        shouldPickValuesFromArguments = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(in.org.bravonia.android.R.layout.fragment_preview_questions, container, false);
        // True when the fragment came from newInstance and setValueInArguments was not called;
        // otherwise the fields already hold the values and are only logged.
        if (shouldPickValuesFromArguments) {
            final Bundle args = getArguments();
            question = args.getString("question");
            question_type = args.getString("question_type");
            option_type = args.getString("option_type");
            option1 = args.getString("option1");
            option2 = args.getString("option2");
            option3 = args.getString("option3");
            option4 = args.getString("option4");
            correctAnswer = args.getString("correctAnswer");
            selectedBoard = args.getString("selectedBoard");
            selectedChapter = args.getString("selectedChapter");
            selectedGrade = args.getString("selectedGrade");
            selectedSection = args.getString("selectedSection");
            selectedSubject = args.getString("selectedSubject");
            question_level = args.getString("question_level");
            selectedBoardId = args.getString("selectedBoardId");
            selectedChapterId = args.getString("selectedChapterId");
            selectedGradeId = args.getString("selectedGradeId");
            selectedSectionId = args.getString("selectedSectionId");
            selectedSubjectId = args.getString("selectedSubjectId");
            type = args.getString("type");
            imageQuestion = args.getString("imageQuestion");
        } else {
            Log.d("BackStackTest", "setValueInArguments() called with: question = [" + question + "], question_type = [" + question_type + "], option_type = [" + option_type + "], option1 = [" + option1 + "], option2 = [" + option2 + "], option3 = [" + option3 + "], option4 = [" + option4 + "], correctAnswer = [" + correctAnswer + "], selectedBoard = [" + selectedBoard + "], selectedChapter = [" + selectedChapter + "], selectedSubject = [" + selectedSubject + "], selectedSection = [" + selectedSection + "], question_level = [" + question_level + "], selectedGrade = [" + selectedGrade + "], selectedBoardId = [" + selectedBoardId + "], selectedChapterId = [" + selectedChapterId + "], selectedSubjectId = [" + selectedSubjectId + "], selectedSectionId = [" + selectedSectionId + "], selectedGradeId = [" + selectedGradeId + "], type = [" + type + "], imageQuestion = [" + imageQuestion + "]");
        }
        // All views are looked up fresh from this root, so any references from an earlier view are
        // replaced on each creation.
        radioOptionGroup = (CustomRadioGroup) root.findViewById(in.org.bravonia.android.R.id.radioOptionGroup);
        rbOption1 = root.findViewById(in.org.bravonia.android.R.id.rbOption1);
        rbOption2 = root.findViewById(in.org.bravonia.android.R.id.rbOption2);
        rbOption3 = root.findViewById(in.org.bravonia.android.R.id.rbOption3);
        rbOption4 = root.findViewById(in.org.bravonia.android.R.id.rbOption4);
        layout1 = (LinearLayout) root.findViewById(in.org.bravonia.android.R.id.layout1);
        layout2 = (LinearLayout) root.findViewById(in.org.bravonia.android.R.id.layout2);
        layout3 = (LinearLayout) root.findViewById(in.org.bravonia.android.R.id.layout3);
        layout4 = (LinearLayout) root.findViewById(in.org.bravonia.android.R.id.layout4);
        tv_question = (TextView) root.findViewById(R.id.tv_question);
        tvQuestion = (TextView) root.findViewById(R.id.tvQuestion);
        tv_details = (TextView) root.findViewById(R.id.tv_details);
        tv_section = (TextView) root.findViewById(R.id.tv_section);
        tvOption1 = (TextView) root.findViewById(R.id.tvOption1);
        tvOption2 = (TextView) root.findViewById(R.id.tvOption2);
        tvOption3 = (TextView) root.findViewById(R.id.tvOption3);
        tvOption4 = (TextView) root.findViewById(R.id.tvOption4);
        imgOption1 = (ImageView) root.findViewById(R.id.imgOption1);
        imgOption2 = (ImageView) root.findViewById(R.id.imgOption2);
        imgOption3 = (ImageView) root.findViewById(R.id.imgOption3);
        imgOption4 = (ImageView) root.findViewById(R.id.imgOption4);
        imgSolution = (ImageView) root.findViewById(R.id.imgSolution);
        left_circle = root.findViewById(R.id.left_circle);
        center_circle = root.findViewById(R.id.center_circle);
        right_circle = root.findViewById(R.id.right_circle);
        imgQuestion = (ImageView) root.findViewById(R.id.imgQuestion);
        textQuestion = (RelativeLayout) root.findViewById(R.id.textQuestion);
        imageQuestionLayout = (RelativeLayout) root.findViewById(R.id.imageQuestion);
        cardOptions = root.findViewById(R.id.cardOptions);
        cardSubjective = root.findViewById(R.id.cardSubjective);
        tvSolution = (TextView) root.findViewById(R.id.tvSolution);
        ivEditQuestion = root.findViewById(R.id.ivEditQuestion);
        // The tap does nothing more than notify the callback; the preview does not change itself.
        ivEditQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onQuestionEdit();
                }
            }
        });

        // The choice card appears only when all four options are non-empty. For example, if
        // option3 is "", the subjective card is shown instead and correctAnswer becomes the
        // solution.
        if (!TextUtils.isEmpty(option1) && !TextUtils.isEmpty(option2)
                && !TextUtils.isEmpty(option3) && !TextUtils.isEmpty(option4)) {
                cardOptions.setVisibility(View.VISIBLE);
        }
        else {

            cardSubjective.setVisibility(View.VISIBLE);
            // Any exception, such as a null correctAnswer reaching endsWith, is printed and leaves
            // the solution views hidden.
            try {
                // Only all-lowercase or all-uppercase extensions count as images. For example,
                // "map.png" loads into imgSolution, while "map.Png" is shown as text.
                if (correctAnswer.endsWith(".png") || correctAnswer.endsWith(".PNG") ||
                        correctAnswer.endsWith(".jpg") || correctAnswer.endsWith(".JPG") ||
                        correctAnswer.endsWith(".JPEG") || correctAnswer.endsWith(".jpeg")) {
                    imgSolution.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(correctAnswer).into(imgSolution);
                } else {
                    tvSolution.setVisibility(View.VISIBLE);
                    tvSolution.setText(correctAnswer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Values other than "image" and "text" change neither question layout, so both keep their
        // visibility from the layout.
        if (question_type.equals("image")) {
            // A non-empty question becomes a caption under the image; with an empty question the
            // caption view is also hidden.
            if (!TextUtils.isEmpty(question)) {
                Log.d(TAG, "onCreateView: image question:" + imageQuestion);
                imageQuestionLayout.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(imageQuestion).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgQuestion);
                textQuestion.setVisibility(View.GONE);
                tvQuestion.setText(question);
            } else {
                imageQuestionLayout.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(imageQuestion).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgQuestion);
                tvQuestion.setVisibility(View.GONE);
                textQuestion.setVisibility(View.GONE);
            }

        } else if (question_type.equals("text")) {
            imageQuestionLayout.setVisibility(View.GONE);
            textQuestion.setVisibility(View.VISIBLE);
            tv_question.setText(question);
        }

        // Only the matching set of option views is made visible. For "image", each option string
        // is a Glide source, and DiskCacheStrategy.ALL caches both the fetched and the resized
        // image on disk.
        if (option_type.equals("text")) {
            tvOption1.setVisibility(View.VISIBLE);
            tvOption2.setVisibility(View.VISIBLE);
            tvOption3.setVisibility(View.VISIBLE);
            tvOption4.setVisibility(View.VISIBLE);
            tvOption1.setText(option1);
            tvOption2.setText(option2);
            tvOption3.setText(option3);
            tvOption4.setText(option4);
        } else if (option_type.equals("image")) {
            imgOption1.setVisibility(View.VISIBLE);
            imgOption2.setVisibility(View.VISIBLE);
            imgOption3.setVisibility(View.VISIBLE);
            imgOption4.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(option1).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgOption1);
            Glide.with(getActivity()).load(option2).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgOption2);
            Glide.with(getActivity()).load(option3).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgOption3);
            Glide.with(getActivity()).load(option4).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgOption4);
        }

        // TextUtils.equals treats two nulls as equal and does not throw on null. The first
        // matching option wins, and if options 1 to 3 all fail to match, option 4 is highlighted.
        // For example, with correctAnswer "B" and options "A", "B", "C", "D", option 2 is marked.
        if (TextUtils.equals(correctAnswer, option1)) {
            // The text colour is changed even when the options are images, in which case the text
            // view stays hidden.
            tvOption1.setTextColor(getResources().getColor(android.R.color.white));
            checkView(rbOption1);
            layout1.setBackground(getResources().getDrawable(R.drawable.preview_question_purple_background));
        } else if (TextUtils.equals(correctAnswer, option2)) {
            tvOption2.setTextColor(getResources().getColor(android.R.color.white));
            checkView(rbOption2);
            layout2.setBackground(getResources().getDrawable(R.drawable.preview_question_purple_background));
        } else if (TextUtils.equals(correctAnswer, option3)) {
            tvOption3.setTextColor(getResources().getColor(android.R.color.white));
            checkView(rbOption3);
            layout3.setBackground(getResources().getDrawable(R.drawable.preview_question_purple_background));
        } else {
            tvOption4.setTextColor(getResources().getColor(android.R.color.white));
            checkView(rbOption4);
            layout4.setBackground(getResources().getDrawable(R.drawable.preview_question_purple_background));

        }

        // An unknown level, or "medium" or "hard", leaves the other circles with their layout
        // backgrounds; only the matching circle is changed.
        if (question_level.equals("easy")) {
            left_circle.setBackground(getResources().getDrawable(R.drawable.stepper_easy));
        } else if (question_level.equals("medium")) {
            center_circle.setBackground(getResources().getDrawable(R.drawable.stepper_medium));

        } else if (question_level.equals("hard")) {
            right_circle.setBackground(getResources().getDrawable(R.drawable.stepper_hard));
        }


        // String concatenation shows a null value as "null". For example, with no chapter set, the
        // line ends in "| null".
        tv_details.setText(selectedBoard + " | " + selectedGrade + " | " + selectedSubject + " | " + selectedChapter);
        tv_section.setText(selectedSection);

        return root;
    }

    /**
     * Checks the four markers against the given view by reference, so the passed marker gets the
     * checked drawable and the other three get the unchecked one.
     */
    private void checkView(View view) {
        setCheckedForView(rbOption1, view);
        setCheckedForView(rbOption2, view);
        setCheckedForView(rbOption3, view);
        setCheckedForView(rbOption4, view);
    }

    /**
     * Uses identity, not equals, to decide the state. The drawables are loaded from getActivity(),
     * so this needs the fragment to be attached.
     */
    private void setCheckedForView(View view, View second) {
        Drawable drawable = null;
        if (view == second) {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.checked_circular_checkbox);
        } else {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.unchecked_circular_checkbox);
        }
        view.setBackground(drawable);
    }

    private void setRadioButtonEnabled(RadioButton rbOption, boolean b) {
        rbOption.setEnabled(b);
    }

    private void uncheckAllViews() {

    }

    public void updateFragment() {


    }


    /**
     * Builds the bean from the current fields, not from the views. String.valueOf turns a null id
     * into the text "null", while the other setters receive null as it is.
     */
    public AddQuestionBean getQuestionBoard() {
        addQuestionBean = new AddQuestionBean();
        addQuestionBean.setQuestion(question);
        addQuestionBean.setQuestion_type(question_type);
        addQuestionBean.setOption_type(option_type);
        addQuestionBean.setOption1(option1);
        addQuestionBean.setOption2(option2);
        addQuestionBean.setOption3(option3);
        addQuestionBean.setOption4(option4);
        addQuestionBean.setCorrectAnswer(correctAnswer);
        addQuestionBean.setBoard(selectedBoard);
        addQuestionBean.setChapter(selectedChapter);
        addQuestionBean.setSubject(selectedSubject);
        addQuestionBean.setSection(selectedSection);
        addQuestionBean.setGrade(selectedGrade);
        addQuestionBean.setLevel(question_level);
        addQuestionBean.setBoardId(String.valueOf(selectedBoardId));
        addQuestionBean.setChapterId(String.valueOf(selectedChapterId));
        addQuestionBean.setGradeId(String.valueOf(selectedGradeId));
        addQuestionBean.setSubjectId(String.valueOf(selectedSubjectId));
        addQuestionBean.setSectionId(String.valueOf(selectedSectionId));
        addQuestionBean.setType(type);
        addQuestionBean.setQuestionImage(imageQuestion);
        return addQuestionBean;

    }

    /**
     * Lets the host react when the edit icon in the preview is tapped.
     */
    public interface Callback {
        public void onQuestionEdit();
    }

}
