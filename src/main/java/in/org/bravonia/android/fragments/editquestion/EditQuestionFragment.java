/*
 * Provides the form for editing one teacher question. The question is either multiple choice, with
 * four text or image options, or subjective, with a text or image solution, and the form is
 * prefilled from the values passed to getInstance. onCreateView binds the views, restores the
 * stored question into them, and wires click handlers that launch CropImageActivity for each
 * picture slot; onActivityResult stores the returned path for the matching request code and shows
 * it with Glide. The string fields type, question_type and option_type, plus the image path
 * fields, are state shared by the click handlers, onActivityResult, validate and getQuestionBean.
 * validate copies the form into those fields and reports whether they are complete, and
 * getQuestionBean only packages the fields, so it reflects the form after validate has run.
 */
package in.org.bravonia.android.fragments.editquestion;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputLayout;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.commons.CropImageActivity;
import in.org.bravonia.android.beans.teacherquestion.AddQuestionBean;
import in.org.bravonia.android.customcontrols.CustomRadioGroup;
import in.org.bravonia.android.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EditQuestionFragment extends Fragment {

    /**
     * Log tag for the debug lines written by validate.
     */
    private static final String TAG = "EditQuestionFragment";

    /**
     * Holds "mcq" or "subjective" in the code below; it picks which card setQuestionType shows and
     * which branch validate takes, and the two type buttons overwrite it.
     */
    private String type;
    /**
     * Passed through unchanged from the arguments into the bean's level; nothing in this form
     * edits it.
     */
    private String question_level;

    /**
     * Radio group for the four text options; its checked id decides in validate which option text
     * becomes the correct answer.
     */
    CustomRadioGroup mRadioGroupPlus;

    /**
     * Radio group for the four image options; its buttons rb, rb1, rb2 and rb3 map in that order
     * to options one to four.
     */
    CustomRadioGroup imageRadioGroup;

    /**
     * Input layouts for the four options, the question and the typed solution; the pattern rules
     * and the error-clearing watchers are attached to these.
     */
    TextInputLayout etOption1;
    TextInputLayout etOption2;
    TextInputLayout etOption3;
    TextInputLayout etOption4;
    TextInputLayout etQuestion;
    TextInputLayout etSolution;
    /**
     * Buttons that switch the question between multiple choice and subjective.
     */
    LinearLayout btnMCQ;
    LinearLayout btnSubjective;

    /**
     * Labels and icons of the two type buttons, recolored by setQuestionType to mark the selected
     * type.
     */
    TextView tv_mcq;
    TextView tv_subjective;
    ImageView img_mcq;
    ImageView img_subjective;

    /**
     * Tabs that switch the options between text and image, styled by changeOptionType.
     */
    TextView tv_text;
    TextView tv_image;

    /**
     * Radio buttons of the text-option group, checked on restore when the stored correct answer
     * equals an option's text.
     */
    private RadioButton rbOption1;

    private RadioButton rbOption2;

    private RadioButton rbOption3;

    private RadioButton rbOption4;

    /**
     * Previews of the four option images, filled by Glide from the stored or returned paths.
     */
    ImageView imgOption1;
    ImageView imgOption2;
    ImageView imgOption3;
    ImageView imgOption4;

    /**
     * Preview of the solution image; tapping it opens the cropper only while the typed solution is
     * empty.
     */
    ImageView imgSolution;

    /**
     * Tap targets around each option image; validate turns their background dotted red when the
     * matching path is empty, and the cancel buttons set it back to dotted.
     */
    RelativeLayout imgoptionlayout1;

    RelativeLayout imgoptionlayout2;

    RelativeLayout imgoptionlayout3;

    RelativeLayout imgoptionlayout4;

    /**
     * Buttons that remove an option image, made visible only when the slot's path is non-blank.
     */
    ImageView imgOptionCancel1;

    ImageView imgOptionCancel2;

    ImageView imgOptionCancel3;

    ImageView imgOptionCancel4;

    LinearLayout textoptionlayout1;

    LinearLayout textoptionlayout2;

    LinearLayout textoptionlayout3;

    LinearLayout textoptionlayout4;

    /**
     * Prompts inside each option tile, hidden once a picture for that option comes back from the
     * cropper.
     */
    TextView tvSelect1;

    TextView tvSelect2;

    TextView tvSelect3;

    TextView tvSelect4;

    /**
     * Preview of the question image, which also serves as the button that opens the cropper.
     */
    ImageView imgQuestion;

    /**
     * Removes the question image and turns the question back into a text question.
     */
    ImageView imgCancel;

    /**
     * Removes the solution image and re-enables the typed solution.
     */
    ImageView imgCancelSolution;

    /**
     * Cards holding the option inputs and the subjective solution; setQuestionType shows exactly
     * one of them.
     */
    CardView cardOptions;

    CardView cardSubjective;

    /**
     * Hidden by hideSubjective.
     */
    private RelativeLayout typeLayout;

    private View imgQuestionHolder;

    private View imgSolutionHolder;

    /**
     * Request codes for the cropper, one per picture slot, so onActivityResult can tell which path
     * it received; 1002 is used for the permission request. All of them must stay distinct.
     */
    private static final int REQUEST_SELECT_QUESTION_PIC = 1001;
    private static final int REQUEST_SELECT_OPTION1_PIC = 1003;
    private static final int REQUEST_SELECT_OPTION2_PIC = 1004;
    private static final int REQUEST_SELECT_OPTION3_PIC = 1005;
    private static final int REQUEST_SELECT_OPTION4_PIC = 1006;
    private static final int REQUEST_SELECT_SOLUTION_PIC = 1007;
    private static final int REQUEST_STORAGE_PERMISSION = 1002;

    /**
     * Working copy of the question: filled from the arguments, overwritten from the form by
     * validate, and read by getQuestionBean. With image options, the option fields and
     * correctAnswer hold image paths rather than text.
     */
    private String correctAnswer;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String question;
    /**
     * Holds "text" or "image". For multiple choice it says whether the options are text or
     * pictures; for a subjective question, onActivityResult and the solution cancel button use it
     * to say whether the answer is a picture or typed text.
     */
    private String option_type;
    /**
     * Becomes "image" when a question picture is picked and "text" when it is removed; validate
     * branches on it.
     */
    private String question_type;
    /**
     * Question image path from the arguments; validate later overwrites it with imgQuestionpath.
     */
    private String imageQuestion;

    /**
     * Radio buttons of the image-option group, in order for options one to four.
     */
    private RadioButton rb, rb1,rb2,rb3;

    /**
     * Id of the last checked text option, stored by the group listener; -1 means none. Because it
     * is a field, it survives a second onCreateView on the same instance and then overrides the
     * option checked from the arguments.
     */
    private int checkedTextRadioButtonId = -1;
    /**
     * Id of the last checked image option, stored by the image group listener. It starts at 0, not
     * -1, so the restore switch matches no button until the listener has stored a real id.
     */
    private int checkedImageRadioButtonId;

    /**
     * Current picture path for each slot, as returned by the cropper or taken from the arguments;
     * the cancel buttons set it to an empty string.
     */
    String imgQuestionpath;
    String imgOption1path;
    String imgOption2path;
    String imgOption3path;
    String imgOption4path;
    String imgSolutionpath;

    /**
     * Permissions last requested by checkStoragePermission.
     */
    private String[] permissions;

    /**
     * Shows pattern errors on the TextInputLayouts themselves; onCreateView adds the rules.
     */
    AwesomeValidation mAwesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

    /**
     * Creates the fragment with every value of the question stored as a string argument. The keys
     * here must match the ones onCreateView reads: type uses the Constants.type key and the rest
     * use literals. With image options, option1 to option4 and correctAnswer are treated as image
     * paths by the restore code.
     */
    public static EditQuestionFragment getInstance(String question,
                                               String question_type,
                                                String option_type,
                                               String option1,
                                               String option2,
                                               String option3,
                                               String option4,
                                               String correctAnswer,
                                               String type,
                                                String imageQuestion,
                                               String question_level) {
        EditQuestionFragment fragment = new EditQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question", question);
        bundle.putString("question_type", question_type);
        bundle.putString("option_type", option_type);
        bundle.putString("option1", option1);
        bundle.putString("option2", option2);
        bundle.putString("option3", option3);
        bundle.putString("option4", option4);
        bundle.putString("correctAnswer", correctAnswer);
        bundle.putString(Constants.type, type);
        bundle.putString("imageQuestion", imageQuestion);
        bundle.putString("question_level", question_level);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the form in a fixed order: look up views, read the arguments, request permissions,
     * attach listeners and rules, restore the stored question, then attach the text-option
     * listener and the error-clearing watchers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_add_question, container, false);
        mRadioGroupPlus = view.findViewById(R.id.radioGroup);
        imageRadioGroup = view.findViewById(R.id.imageRadioGroup);
        etOption1 = view.findViewById(R.id.etOption1);
        etOption2 = view.findViewById(R.id.etOption2);
        etOption3 = view.findViewById(R.id.etOption3);
        etOption4 = view.findViewById(R.id.etOption4);
        etQuestion = view.findViewById(R.id.etQuestion);
        etSolution = view.findViewById(R.id.etSolution);
        btnMCQ = view.findViewById(R.id.btnMCQ);
        btnSubjective = view.findViewById(R.id.btnSubjective);
        tv_mcq = view.findViewById(R.id.tv_mcq);
        tv_subjective = view.findViewById(R.id.tv_subjective);
        img_mcq = view.findViewById(R.id.img_mcq);
        img_subjective = view.findViewById(R.id.img_subjective);
        tv_text = view.findViewById(R.id.tv_text);
        tv_image = view.findViewById(R.id.tv_image);
        rbOption1 = view.findViewById(R.id.radioOption1);
        rbOption2 = view.findViewById(R.id.radioOption2);
        rbOption3 = view.findViewById(R.id.radioOption3);
        rbOption4 = view.findViewById(R.id.radioOption4);
        imgOption1 = view.findViewById(R.id.imgOption1);
        imgOption2 = view.findViewById(R.id.imgOption2);
        imgOption3 = view.findViewById(R.id.imgOption3);
        imgOption4 = view.findViewById(R.id.imgOption4);
        imgSolution = view.findViewById(R.id.imgSolution);
        imgoptionlayout1 = view.findViewById(R.id.imgoptionlayout1);
        imgoptionlayout2 = view.findViewById(R.id.imgoptionlayout2);
        imgoptionlayout3 = view.findViewById(R.id.imgoptionlayout3);
        imgoptionlayout4 = view.findViewById(R.id.imgoptionlayout4);
        imgOptionCancel1 = view.findViewById(R.id.imgOptionCancel1);
        imgOptionCancel2 = view.findViewById(R.id.imgOptionCancel2);
        imgOptionCancel3 = view.findViewById(R.id.imgOptionCancel3);
        imgOptionCancel4 = view.findViewById(R.id.imgOptionCancel4);
        textoptionlayout1 = view.findViewById(R.id.textoptionlayout1);
        textoptionlayout2 = view.findViewById(R.id.textoptionlayout2);
        textoptionlayout3 = view.findViewById(R.id.textoptionlayout3);
        textoptionlayout4 = view.findViewById(R.id.textoptionlayout4);
        tvSelect1 = view.findViewById(R.id.tvSelect1);
        tvSelect2 = view.findViewById(R.id.tvSelect2);
        tvSelect3 = view.findViewById(R.id.tvSelect3);
        tvSelect4 = view.findViewById(R.id.tvSelect4);

        imgQuestion = view.findViewById(R.id.imgQuestion);
        imgCancel = view.findViewById(R.id.imgCancel);
        imgCancelSolution = view.findViewById(R.id.imgCancelSolution);
        cardOptions = view.findViewById(R.id.cardOptions);
        cardSubjective = view.findViewById(R.id.cardSubjective);
        typeLayout = view.findViewById(R.id.typeLayout);
        imgQuestionHolder = view.findViewById(R.id.imgQuestionHolder);
        imgSolutionHolder = view.findViewById(R.id.imgSolutionHolder);

        rb = view.findViewById(R.id.rb);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);
        rb3 = view.findViewById(R.id.rb3);

        // Copies each argument into its field; without arguments the fields keep their current
        // values, which are null on a new instance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            question = bundle.getString("question");
            question_type = bundle.getString("question_type");
            option_type = bundle.getString("option_type");
            option1 = bundle.getString("option1");
            option2 = bundle.getString("option2");
            option3 = bundle.getString("option3");
            option4 = bundle.getString("option4");
            correctAnswer = bundle.getString("correctAnswer");
            type = bundle.getString(Constants.type);
            imageQuestion = bundle.getString("imageQuestion");
            question_level = bundle.getString("question_level");
        }

        // Permission is automatically granted on pre android m devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for camera and storage access up front, before any picture can be picked.
            checkStoragePermission();
        }
        // Tapping the question image always opens the cropper; the path comes back to
        // onActivityResult under REQUEST_SELECT_QUESTION_PIC.
        imgQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCropImageActivity();
            }
        });

        imgSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A typed solution blocks the solution picture, so a subjective answer is either
                // typed or an image; picking a picture later clears and disables the text.
                if(etSolution.getEditText().getText().toString().trim().isEmpty()){
                    startCropSolution();
                }

            }
        });


        // Each option tile opens the cropper with its own request code so the result lands in the
        // right slot.
        imgoptionlayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCropOption1();
            }
        });
        imgoptionlayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCropOption2();
            }
        });
        imgoptionlayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCropOption3();
            }
        });
        imgoptionlayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCropOption4();
            }
        });
        // Switching question_type back to text means validate stops requiring a question image;
        // the preview returns to the camera icon.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                question_type = "text";
                imgQuestionpath = "";
                imgCancel.setVisibility(View.GONE);
                imgQuestion.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_36dp));
            }
        });

        // Empties the option-1 path, restores the dotted border that validate may have turned red,
        // hides the cancel button and clears the preview by setting resource 0.
        imgOptionCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgOption1path = "";
                imgoptionlayout1.setBackground(getResources().getDrawable(R.drawable.dotted));
                imgOptionCancel1.setVisibility(View.GONE);
                imgOption1.setImageResource(0);
            }
        });

        // Same reset for option 2.
        imgOptionCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgOption2path = "";
                imgoptionlayout2.setBackground(getResources().getDrawable(R.drawable.dotted));
                imgOptionCancel2.setVisibility(View.GONE);
                imgOption2.setImageResource(0);
            }
        });

        // Same reset for option 3.
        imgOptionCancel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgOption3path = "";
                imgoptionlayout3.setBackground(getResources().getDrawable(R.drawable.dotted));
                imgOptionCancel3.setVisibility(View.GONE);
                imgOption3.setImageResource(0);
            }
        });

        // Same reset for option 4.
        imgOptionCancel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgOption4path = "";
                imgoptionlayout4.setBackground(getResources().getDrawable(R.drawable.dotted));
                imgOptionCancel4.setVisibility(View.GONE);
                imgOption4.setImageResource(0);
            }
        });
        // Re-enables the typed solution and sets option_type back to text, undoing what
        // onActivityResult does for a solution picture.
        imgCancelSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSolution.setEnabled(true);
                option_type = "text";
                imgSolutionpath = "";
                imgCancelSolution.setVisibility(View.GONE);
                imgSolution.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_36dp));
            }
        });
        // Stores the chosen type in the field that validate reads, then restyles the buttons and
        // shows the matching card.
        btnMCQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "mcq";
                setQuestionType(type);
            }
        });
        btnSubjective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "subjective";
                setQuestionType(type);
            }
        });
        // Switches the option mode. Only option_type and the visible radio group change; entered
        // texts and image paths stay as they are.
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option_type = "text";
                changeOptionType(option_type);
            }
        });
        tv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option_type = "image";
                changeOptionType(option_type);
            }
        });

        // Remembers the checked image option. validate reads the group directly, so this id only
        // feeds the restore step.
        imageRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                checkedImageRadioButtonId = checkedId;
            }
        });

        // Each rule requires at least one ASCII letter, digit or space.
        // mAwesomeValidation.validate checks all six rules together, including fields that the
        // current question kind does not use.
        mAwesomeValidation.addValidation(etQuestion, "[A-Za-z0-9 ]{1,}",
                getString(R.string.please_enter_question));
        mAwesomeValidation.addValidation(etOption1, "[A-Za-z0-9 ]{1,}",
                getString(R.string.please_enter_option));
        mAwesomeValidation.addValidation(etOption2, "[A-Za-z0-9 ]{1,}",
                getString(R.string.please_enter_option));
        mAwesomeValidation.addValidation(etOption3, "[A-Za-z0-9 ]{1,}",
                getString(R.string.please_enter_option));
        mAwesomeValidation.addValidation(etOption4, "[A-Za-z0-9 ]{1,}",
                getString(R.string.please_enter_option));
        mAwesomeValidation.addValidation(etSolution, "[A-Za-z0-9 ]{1,}",
                getString(R.string.please_enter_solution));


        // Shows the options card and hides the type layout before the stored type is applied.
        hideSubjective();

        // The type from the arguments picks the card shown, replacing the options card that
        // hideSubjective just made visible for a subjective question.
        if (!TextUtils.isEmpty(type)) {
            setQuestionType(type);
        }

        // Restores stored content only when an option type was passed in; otherwise the form stays
        // blank.
        if (!TextUtils.isEmpty(option_type)) {
            setTextInTextInputLauyout(etQuestion, question);
            // The question image comes from the arguments and is loaded without the dotted option
            // border.
            imgQuestionpath = imageQuestion;
            loadImageInImageView(imgQuestion, imgQuestionpath,false);
            if (imgQuestionpath != null && !imgQuestionpath.trim().isEmpty()) {
                imgCancel.setVisibility(View.VISIBLE);
            }
            showCancelButton(imgQuestionpath, imgCancel);
            // Selects the option tab and radio group before the values are filled in.
            changeOptionType(option_type);
            switch (option_type) {
                // With image options, the stored option values and the answer are paths. They are
                // copied into the path fields so validate and the cancel buttons see them.
                case "image":
                    imgSolutionpath = correctAnswer;
                    imgOption1path = option1;
                    imgOption2path = option2;
                    imgOption3path = option3;
                    imgOption4path = option4;

                    loadImageInImageView(imgOption1, imgOption1path);
                    showCancelButton(imgOption1path, imgOptionCancel1);

                    loadImageInImageView(imgOption2, imgOption2path);
                    showCancelButton(imgOption2path, imgOptionCancel2);

                    loadImageInImageView(imgOption3, imgOption3path);
                    showCancelButton(imgOption3path, imgOptionCancel3);

                    loadImageInImageView(imgOption4, imgOption4path);
                    showCancelButton(imgOption4path, imgOptionCancel4);

                    // A subjective answer stored as an image is shown in the solution preview, and
                    // the typed solution is disabled, as it is after picking a solution picture.
                    if ("subjective".equals(type)) {
                        loadImageInImageView(imgSolution, imgSolutionpath, false);
                        showCancelButton(imgSolutionpath, imgCancelSolution);
                        etSolution.setEnabled(false);
                    }

                    // Finds the correct option by comparing the answer path with each option path,
                    // ignoring case; the first match wins. For example, if the answer path equals
                    // the option3 path, rb2 is checked.
                    if(imgSolutionpath.equalsIgnoreCase(imgOption1path)){
                        rb.setChecked(true);
                    }else if(imgSolutionpath.equalsIgnoreCase(imgOption2path)){
                        rb1.setChecked(true);
                    }else if(imgSolutionpath.equalsIgnoreCase(imgOption3path)){
                        rb2.setChecked(true);
                    }else if(imgSolutionpath.equalsIgnoreCase(imgOption4path)){
                        rb3.setChecked(true);
                    }

                    // A choice made earlier on this same instance then takes precedence over the
                    // match.
                    if (checkedImageRadioButtonId != -1) {
                        switch (checkedImageRadioButtonId) {
                            case R.id.rb:
                                rb.setChecked(true);
                                break;
                            case R.id.rb1:
                               rb1.setChecked(true);
                                break;
                            case R.id.rb2:
                                rb2.setChecked(true);
                                break;
                            case R.id.rb3:
                                rb3.setChecked(true);
                                break;
                        }
                    }
                    break;
                // With text options, the texts go into the fields; setTextInTextInputLauyout skips
                // blank values.
                case "text":
                    setTextInTextInputLauyout(etOption1, option1);
                    setTextInTextInputLauyout(etOption2, option2);
                    setTextInTextInputLauyout(etOption3, option3);
                    setTextInTextInputLauyout(etOption4, option4);
                    // Only a subjective question shows its answer in the solution field; for
                    // multiple choice the answer is shown by the checked radio.
                    if ("subjective".equals(type)) {
                        setTextInTextInputLauyout(etSolution, correctAnswer);
                    }

                    // Checks the option whose text equals the stored answer, ignoring case. With
                    // answer "paris" and option2 "Paris", radioOption2 is checked.
                    if (correctAnswer.equalsIgnoreCase(option1)) {
                        rbOption1.setChecked(true);
                    } else if (correctAnswer.equalsIgnoreCase(option2)) {
                        rbOption2.setChecked(true);
                    } else if (correctAnswer.equalsIgnoreCase(option3)) {
                        rbOption3.setChecked(true);
                    } else if (correctAnswer.equalsIgnoreCase(option4)) {
                        rbOption4.setChecked(true);
                    }

                    // A choice already made on this instance overrides the match, as described for
                    // checkedTextRadioButtonId.
                    if (checkedTextRadioButtonId != -1) {
                        switch (checkedTextRadioButtonId) {
                            case R.id.radioOption1:
                                rbOption1.setChecked(true);
                                break;
                            case R.id.radioOption2:
                                rbOption2.setChecked(true);
                                break;
                            case R.id.radioOption3:
                                rbOption3.setChecked(true);
                                break;
                            case R.id.radioOption4:
                                rbOption4.setChecked(true);
                                break;
                        }
                    }
                    break;
            }
        }

        // Registered after the restore above, so the programmatic checks made there leave the
        // hints unchanged. Each branch sets all four hints, marking the checked option as the
        // answer and the others as plain options.
        mRadioGroupPlus.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Marks the checked option as the correct answer in the hints
                checkedTextRadioButtonId = checkedId;
                if (checkedTextRadioButtonId == R.id.radioOption1) {
                    etOption1.getEditText().setHint(R.string.enter_correct_answer);
                    etOption2.getEditText().setHint(R.string.enter_other_option);
                    etOption3.getEditText().setHint(R.string.enter_other_option);
                    etOption4.getEditText().setHint(R.string.enter_other_option);
                } else if (checkedTextRadioButtonId == R.id.radioOption2) {
                    etOption2.getEditText().setHint(R.string.enter_correct_answer);
                    etOption3.getEditText().setHint(R.string.enter_other_option);
                    etOption4.getEditText().setHint(R.string.enter_other_option);
                    etOption1.getEditText().setHint(R.string.enter_other_option);
                } else if (checkedTextRadioButtonId == R.id.radioOption3) {
                    etOption3.getEditText().setHint(R.string.enter_correct_answer);
                    etOption4.getEditText().setHint(R.string.enter_other_option);
                    etOption1.getEditText().setHint(R.string.enter_other_option);
                    etOption2.getEditText().setHint(R.string.enter_other_option);
                } else if (checkedTextRadioButtonId == R.id.radioOption4) {
                    etOption4.getEditText().setHint(R.string.enter_correct_answer);
                    etOption2.getEditText().setHint(R.string.enter_other_option);
                    etOption3.getEditText().setHint(R.string.enter_other_option);
                    etOption1.getEditText().setHint(R.string.enter_other_option);
                }
            }
        });

        // Attached last, so the texts filled in by the restore do not pass through these watchers.
        monitorTextChanges();
        return view;
    }

    /**
     * Styles the chosen type button purple and the other white, swaps the icons, and shows the
     * matching card. Null, or any value other than "mcq" and "subjective", leaves the form
     * unchanged.
     */
    private void setQuestionType(String type) {
        if (type != null) {
            switch (type) {
                case "mcq":
                    btnMCQ.setBackground(getResources().getDrawable(R.drawable.exam_purple_mcq));
                    btnSubjective.setBackground(getResources().getDrawable(R.drawable.exam_white_mcq));
                    tv_mcq.setTextColor(getResources().getColor(android.R.color.white));
                    tv_subjective.setTextColor(getResources().getColor(R.color.profile_card_title_color));

                    img_mcq.setImageDrawable(getResources().getDrawable(R.drawable.ic_format_list_bulleted_white_24dp));
                    img_subjective.setImageDrawable(getResources().getDrawable(R.drawable.ic_subjective_black));

                    cardOptions.setVisibility(View.VISIBLE);
                    cardSubjective.setVisibility(View.GONE);
                    break;
                case "subjective":
                    btnMCQ.setBackground(getResources().getDrawable(R.drawable.exam_white_mcq));
                    btnSubjective.setBackground(getResources().getDrawable(R.drawable.exam_purple_mcq));
                    tv_subjective.setTextColor(getResources().getColor(android.R.color.white));
                    tv_mcq.setTextColor(getResources().getColor(R.color.profile_card_title_color));

                    img_mcq.setImageDrawable(getResources().getDrawable(R.drawable.ic_format_list_bulleted_black_24dp));
                    img_subjective.setImageDrawable(getResources().getDrawable(R.drawable.ic_subjective_white));

                    cardOptions.setVisibility(View.GONE);
                    cardSubjective.setVisibility(View.VISIBLE);

                    break;
            }
        }
    }

    /**
     * Hides the type chooser and shows the options card. onCreateView runs it before applying the
     * stored type, which can still switch to the subjective card.
     */
    public void hideSubjective(){

        typeLayout.setVisibility(View.GONE);
        cardOptions.setVisibility(View.VISIBLE);

    }

    /**
     * Styles the tabs for text or image options and shows the matching radio group; other values
     * change nothing. It does not set option_type, so callers set that field first.
     */
    private void changeOptionType(String option_type){
        switch (option_type) {
            case "text":
                tv_text.setBackground(getResources().getDrawable(R.drawable.text_mcq_purple_question));
                tv_image.setBackground(getResources().getDrawable(R.drawable.text_image_white_question));

                tv_text.setTextColor(getResources().getColor(android.R.color.white));
                tv_image.setTextColor(getResources().getColor(R.color.profile_card_title_color));

                mRadioGroupPlus.setVisibility(View.VISIBLE);
                imageRadioGroup.setVisibility(View.GONE);
                break;

            case "image":

                tv_text.setBackground(getResources().getDrawable(R.drawable.text_mcq_white_question));
                tv_image.setBackground(getResources().getDrawable(R.drawable.text_image_purple_question));
                tv_image.setTextColor(getResources().getColor(android.R.color.white));
                tv_text.setTextColor(getResources().getColor(R.color.profile_card_title_color));

                mRadioGroupPlus.setVisibility(View.GONE);
                imageRadioGroup.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills the layout's edit text only when the text is neither null nor blank and the layout has
     * an edit text. Otherwise the field keeps its content, so a blank stored option never erases
     * what is already there.
     */
    private void setTextInTextInputLauyout(TextInputLayout textInputLayout, String text) {
        if (text != null && !text.trim().isEmpty()) {
            if (textInputLayout != null && textInputLayout.getEditText() != null) {
                textInputLayout.getEditText().setText(text);
            }
        }
    }

    /**
     * Loads an option image with the dotted border.
     */
    private void loadImageInImageView(ImageView imageView, String imagePath) {
        loadImageInImageView(imageView, imagePath, true);
    }

    /**
     * Loads the path with Glide and caches both the source and the resized result on disk. A null
     * path skips loading, but the border rule still applies. The question and solution previews
     * pass false so they keep their own background.
     */
    private void loadImageInImageView(ImageView imageView, String imagePath, boolean isOption) {
        if (imagePath != null) {
            Glide.with(getActivity()).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
        if (isOption) {
            imageView.setBackground(getResources().getDrawable(R.drawable.dotted));
        }
    }

    /**
     * Shows the cancel button for a non-blank path and never hides one, so callers hide it
     * themselves when clearing a path.
     */
    private void showCancelButton(String imgOptionPath, ImageView imgOptionCancel) {
        if (imgOptionPath != null && !imgOptionPath.trim().isEmpty()) {
            imgOptionCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears a field's error as soon as its text changes, so errors set by validate or by the
     * pattern rules disappear while the user types. The solution layout gets the same behaviour
     * through its own watcher.
     */
    private void monitorTextChanges() {
        monitorTextChange(etQuestion);
        monitorTextChange(etOption1);
        monitorTextChange(etOption2);
        monitorTextChange(etOption3);
        monitorTextChange(etOption4);
        etSolution.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etSolution.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Skips a layout that is null or has no edit text.
     */
    private void monitorTextChange(TextInputLayout textInputLayout) {
        if (textInputLayout != null) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        textInputLayout.setError(null);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
    }

    /**
     * Reads the form into the fields for the current type, question_type and option_type, shows
     * errors or toasts for what is missing, and returns true only when the question is complete.
     * The success paths for multiple choice and for typed subjective answers call getQuestionBean
     * and discard its result. The subjective image-answer paths return without calling it, and
     * getQuestionBean reads imgSolutionpath for that case.
     */
    public boolean validate() {

        // Removes errors left from an earlier run before any checks.
        mAwesomeValidation.clear();

        // Without a type nothing else is checked. The pattern rules run to mark empty fields, and
        // only when they fail are both type buttons tinted red with a toast. The result is false
        // either way.
        if (TextUtils.isEmpty(type)) {
            if (!mAwesomeValidation.validate()) {
                btnMCQ.setBackground(getResources().getDrawable(R.drawable.exam_red_mcq));
                btnSubjective.setBackground(getResources().getDrawable(R.drawable.exam_red_mcq));
                Toast.makeText(getActivity(), getString(R.string.select_question_type), Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            Log.d(TAG, "validate: type:" + type + ", question type:" + question_type + ", option type:" + option_type);
            // Multiple choice requires the question, four options of the chosen kind and a checked
            // correct option.
            switch (type) {
                case "mcq":
                    // A text question is handled here, an image question breaks out to the shared
                    // block after this switch, and any other value fails.
                    switch (question_type) {
                        case "text":

                            // Text question with text options. Example: question "2+2?" with
                            // options "3", "4", "5" and "6" and radioOption2 checked gives
                            // correctAnswer "4" and returns true.
                            if (option_type.equals("text")) {

                                question = etQuestion.getEditText().getText().toString();
                                option1 = etOption1.getEditText().getText().toString();
                                option2 = etOption2.getEditText().getText().toString();
                                option3 = etOption3.getEditText().getText().toString();
                                option4 = etOption4.getEditText().getText().toString();

                                Log.d(TAG, "validate: question:" + question + "\n" +
                                        "Option 1" + option1 + "\n" +
                                        "Option 2:" + option2 + "\n" +
                                        "Option 3:" + option3 + "\n" +
                                        "Option 4:" + option4);

                                // When any part is empty, the rules run again to show which fields
                                // fail; only if they report a failure does this return false with
                                // a toast.
                                if (TextUtils.isEmpty(question) || TextUtils.isEmpty(option1)
                                        || TextUtils.isEmpty(option2) || TextUtils.isEmpty(option3)
                                        || TextUtils.isEmpty(option4)) {
                                    mAwesomeValidation.clear();
                                    if (!mAwesomeValidation.validate()) {
                                        Toast.makeText(getActivity(), getString(R.string.please_correct_errors),
                                                Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                } else {
                                    // With every field filled, the checked text button decides
                                    // which field's text becomes correctAnswer; with none checked,
                                    // a toast is shown and the result is false.
                                    if (mRadioGroupPlus.getCheckedRadioButtonId() == -1) {
                                        Toast.makeText(getActivity(), getString(R.string.select_corect_option),
                                                Toast.LENGTH_SHORT).show();
                                        return false;
                                    } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption1) {
                                        correctAnswer = etOption1.getEditText().getText().toString();
                                    } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption2) {
                                        correctAnswer = etOption2.getEditText().getText().toString();
                                    } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption3) {
                                        correctAnswer = etOption3.getEditText().getText().toString();
                                    } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption4) {
                                        correctAnswer = etOption4.getEditText().getText().toString();
                                    }

                                    // Builds the bean from the fields just set; its result is not
                                    // used here.
                                    getQuestionBean();
                                    mAwesomeValidation.clear();
                                    return true;
                                }
                            } else {
                                // Text question with image options: the question text and all four
                                // option paths must be present.
                                question = etQuestion.getEditText().getText().toString();

                                if (TextUtils.isEmpty(question) || TextUtils.isEmpty(imgOption1path)
                                        || TextUtils.isEmpty(imgOption2path) || TextUtils.isEmpty(imgOption3path)
                                        || TextUtils.isEmpty(imgOption4path)) {
                                    mAwesomeValidation.clear();
                                    // When the rules fail, each empty image tile gets a red dotted
                                    // border and the toast asks for the question.
                                    if (!mAwesomeValidation.validate()) {

                                        if (TextUtils.isEmpty(imgOption1path)) {
                                            imgoptionlayout1.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        if (TextUtils.isEmpty(imgOption2path)) {
                                            imgoptionlayout2.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        if (TextUtils.isEmpty(imgOption3path)) {
                                            imgoptionlayout3.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        if (TextUtils.isEmpty(imgOption4path)) {
                                            imgoptionlayout4.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        Toast.makeText(getActivity(), getString(R.string.please_enter_question),
                                                Toast.LENGTH_SHORT).show();
                                        return false;

                                    } else {

                                        // The rules passed, so the gap is an image: the same tiles
                                        // turn red under a select-image toast. Control then leaves
                                        // the inner switch without returning and reaches the
                                        // shared block below.
                                        Toast.makeText(getActivity(), getString(R.string.please_select_image),
                                                Toast.LENGTH_SHORT).show();
                                        if (TextUtils.isEmpty(imgOption1path)) {
                                            imgoptionlayout1.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        if (TextUtils.isEmpty(imgOption2path)) {
                                            imgoptionlayout2.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        if (TextUtils.isEmpty(imgOption3path)) {
                                            imgoptionlayout3.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                        if (TextUtils.isEmpty(imgOption4path)) {
                                            imgoptionlayout4.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                        }

                                    }
                                } else {
                                    // Complete: the option fields take the image paths, and the
                                    // checked image button picks which path is the correct answer,
                                    // with rb for option 1 through rb3 for option 4.
                                    option1 = imgOption1path;
                                    option2 = imgOption2path;
                                    option3 = imgOption3path;
                                    option4 = imgOption4path;
                                    if (imageRadioGroup.getCheckedRadioButtonId() == -1) {
                                        Toast.makeText(getActivity(), getString(R.string.select_corect_option),
                                                Toast.LENGTH_SHORT).show();
                                        return false;
                                    } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb) {
                                        correctAnswer = imgOption1path;
                                    } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb1) {
                                        correctAnswer = imgOption2path;
                                    } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb2) {
                                        correctAnswer = imgOption3path;
                                    } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb3) {
                                        correctAnswer = imgOption4path;

                                    }
                                    getQuestionBean();
                                    mAwesomeValidation.clear();
                                    return true;
                                }
                            }
                            break;
                        // An image question is handled by the block after this switch.
                        case "image":
                            break;
                        default:
                            return false;
                    }
                    // Reached for an image question and from the branches above that break without
                    // returning. Unlike the text-question path, it also requires a question image,
                    // copied from imgQuestionpath into imageQuestion.
                    if (option_type.equals("text")) {
                        imageQuestion = imgQuestionpath;
                        question = etQuestion.getEditText().getText().toString();
                        option1 = etOption1.getEditText().getText().toString();
                        option2 = etOption2.getEditText().getText().toString();
                        option3 = etOption3.getEditText().getText().toString();
                        option4 = etOption4.getEditText().getText().toString();
                        // When the image or any option text is missing, the rules run only to show
                        // field errors, and the result is false regardless.
                        if (TextUtils.isEmpty(imageQuestion) || TextUtils.isEmpty(option1)
                                || TextUtils.isEmpty(option2) || TextUtils.isEmpty(option3)
                                || TextUtils.isEmpty(option4)) {
                            if (!mAwesomeValidation.validate()) {
                                Toast.makeText(getActivity(), getString(R.string.please_correct_errors),
                                        Toast.LENGTH_SHORT).show();
                            }
                            return false;
                        } else {
                            // Same mapping from the checked text button to correctAnswer as for a
                            // text question.
                            if (mRadioGroupPlus.getCheckedRadioButtonId() == -1) {
                                Toast.makeText(getActivity(), getString(R.string.select_corect_option),
                                        Toast.LENGTH_SHORT).show();
                                return false;
                            } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption1) {
                                correctAnswer = etOption1.getEditText().getText().toString();
                            } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption2) {
                                correctAnswer = etOption2.getEditText().getText().toString();
                            } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption3) {
                                correctAnswer = etOption3.getEditText().getText().toString();
                            } else if (mRadioGroupPlus.getCheckedRadioButtonId() == R.id.radioOption4) {
                                correctAnswer = etOption4.getEditText().getText().toString();
                            }
                            getQuestionBean();
                            mAwesomeValidation.clear();
                            return true;
                        }
                    } else {
                        // Image question with image options: the question image and all four
                        // option paths are required.
                        imageQuestion = imgQuestionpath;
                        question = etQuestion.getEditText().getText().toString();
                        if (TextUtils.isEmpty(imageQuestion) || TextUtils.isEmpty(imgOption1path)
                                || TextUtils.isEmpty(imgOption2path) || TextUtils.isEmpty(imgOption3path)
                                || TextUtils.isEmpty(imgOption4path)) {
                            // Both branches tint every empty tile red; the toast differs by
                            // whether the pattern rules also failed. The result is false in each
                            // case.
                            if (!mAwesomeValidation.validate()) {

                                if (TextUtils.isEmpty(imgOption1path)) {
                                    imgoptionlayout1.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                if (TextUtils.isEmpty(imgOption2path)) {
                                    imgoptionlayout2.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                if (TextUtils.isEmpty(imgOption3path)) {
                                    imgoptionlayout3.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                if (TextUtils.isEmpty(imgOption4path)) {
                                    imgoptionlayout4.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                Toast.makeText(getActivity(), getString(R.string.please_correct_errors),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.please_select_image),
                                        Toast.LENGTH_SHORT).show();
                                if (TextUtils.isEmpty(imgOption1path)) {
                                    imgoptionlayout1.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                if (TextUtils.isEmpty(imgOption2path)) {
                                    imgoptionlayout2.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                if (TextUtils.isEmpty(imgOption3path)) {
                                    imgoptionlayout3.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }

                                if (TextUtils.isEmpty(imgOption4path)) {
                                    imgoptionlayout4.setBackground(getResources().getDrawable(R.drawable.dotted_red));
                                }
                            }
                            return false;
                        } else {
                            // Same as for a text question with image options: the paths become the
                            // options and the checked image button picks the answer.
                            option1 = imgOption1path;
                            option2 = imgOption2path;
                            option3 = imgOption3path;
                            option4 = imgOption4path;
                            if (imageRadioGroup.getCheckedRadioButtonId() == -1) {
                                Toast.makeText(getActivity(), getString(R.string.select_corect_option),
                                        Toast.LENGTH_SHORT).show();
                                return false;
                            } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb) {
                                correctAnswer = imgOption1path;
                            } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb1) {
                                correctAnswer = imgOption2path;
                            } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb2) {
                                correctAnswer = imgOption3path;
                            } else if (imageRadioGroup.getCheckedRadioButtonId() == R.id.rb3) {
                                correctAnswer = imgOption4path;

                            }
                            getQuestionBean();
                            mAwesomeValidation.clear();
                            return true;
                        }
                    }
                // Subjective requires a question and one answer, either typed in etSolution or an
                // image path; option_type says which kind of answer is in use.
                case "subjective":

                    switch (question_type) {
                        case "text":

                            // Text question with a typed answer: errors go straight onto the
                            // question and solution layouts instead of through the pattern rules.
                            // Example: with the question filled and the solution empty, the
                            // solution error is set and the result is false.
                            if (option_type.equals("text")) {
                                question = etQuestion.getEditText().getText().toString();
                                correctAnswer = etSolution.getEditText().getText().toString();
                                Log.d(TAG, "validate: correct answer:"+correctAnswer+", question:"+question);
                                if (!TextUtils.isEmpty(question) && !TextUtils.isEmpty(correctAnswer)) {
                                    getQuestionBean();
                                    mAwesomeValidation.clear();
                                    return true;
                                } else {
                                    if (TextUtils.isEmpty(question)) {
                                        etQuestion.setError(getString(R.string.question_required));
                                    }
                                    if (TextUtils.isEmpty(correctAnswer)) {
                                        etSolution.setError(getString(R.string.enter_correct_answer));
                                    }
                                }
                                return false;
                            } else if (option_type.equals("image")) {
                                boolean hasError=false;
                                question = etQuestion.getEditText().getText().toString();
                                if (TextUtils.isEmpty(question)) {
                                    etQuestion.setError(getString(R.string.question_required));
                                    hasError =true;
                                }
                                if (TextUtils.isEmpty(imgSolutionpath)) {
                                    Toast.makeText(getActivity(), R.string.please_select_image, Toast.LENGTH_SHORT).show();
                                    hasError=true;
                                }
                                return !hasError;
                            }
                            // Any other option_type leaves the switch and ends at the final false.
                            break;
                        // Image question: imgQuestionpath is copied into imageQuestion.
                        case "image":
                            if (option_type.equals("text")) {
                                imageQuestion = imgQuestionpath;
                                question = etQuestion.getEditText().getText().toString();
                                correctAnswer = etSolution.getEditText().getText().toString();
                                // A missing question text or image shows the toast only when the
                                // rules fail, then ends at the final false because this branch
                                // does not return.
                                if (TextUtils.isEmpty(question) || TextUtils.isEmpty(imageQuestion)) {
                                    if (!mAwesomeValidation.validate()) {
                                        Toast.makeText(getActivity(), getString(R.string.please_correct_errors),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // With the question and image present, the typed answer
                                    // decides the result.
                                    if (TextUtils.isEmpty(correctAnswer)) {
                                        if (!mAwesomeValidation.validate()) {
                                            Toast.makeText(getActivity(), getString(R.string.please_correct_errors),
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                        return false;
                                    } else {
                                        getQuestionBean();
                                        mAwesomeValidation.clear();
                                        return true;
                                    }
                                }
                            } else {
                                // Unlike the typed-answer branch, this one does not check
                                // imgQuestionpath; it checks only the question text and the
                                // answer.
                                boolean isValid = true;
                                question = etQuestion.getEditText().getText().toString();
                                correctAnswer = etSolution.getEditText().getText().toString();
                                if (TextUtils.isEmpty(question)) {
                                    etQuestion.setError(getString(R.string.question_required));
                                    isValid = false;
                                }
                                // Either a solution image or a typed solution is enough
                                if (TextUtils.isEmpty(imgSolutionpath) && TextUtils.isEmpty(correctAnswer)) {
                                    Toast.makeText(getActivity(), R.string.please_correct_errors, Toast.LENGTH_SHORT).show();
                                    isValid = false;
                                }
                                return isValid;
                            }
                    }
            }
        }

        // Reached when no branch returned: an unknown type or subjective question_type, or the
        // subjective paths above that leave their switch.
        return false;
    }

    /**
     * Copies the current fields into a new AddQuestionBean without reading the views. The question
     * image comes from imgQuestionpath, the live path, not from imageQuestion.
     */
    public AddQuestionBean getQuestionBean() {
        Log.d("ImageTest", "getQuestionBean: question image:"+imageQuestion);
        AddQuestionBean addQuestionBean = new AddQuestionBean();
        addQuestionBean.setQuestion(question);
        addQuestionBean.setQuestion_type(question_type);
        addQuestionBean.setOption1(option1);
        addQuestionBean.setOption2(option2);
        addQuestionBean.setOption3(option3);
        addQuestionBean.setOption4(option4);
        // For a subjective question with an image answer, the solution path replaces
        // correctAnswer. With imgSolutionpath "x.jpg" and leftover text in correctAnswer, the bean
        // gets "x.jpg"; every other case passes correctAnswer.
        addQuestionBean.setCorrectAnswer(type.equals("subjective") && option_type.equals("image") ? imgSolutionpath:correctAnswer);
        addQuestionBean.setOption_type(option_type);
        addQuestionBean.setType(type);
        addQuestionBean.setQuestionImage(imgQuestionpath);
        addQuestionBean.setLevel(question_level);
        return addQuestionBean;
    }

    /**
     * Start the crop image activity for the question picture.
     */
    private void startCropImageActivity() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_QUESTION_PIC);
    }

    /**
     * The option and solution launchers differ only in the request code, which onActivityResult
     * uses to route the returned path.
     */
    private void startCropOption1() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_OPTION1_PIC);
    }

    private void startCropOption2() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_OPTION2_PIC);
    }

    private void startCropOption3() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_OPTION3_PIC);
    }

    private void startCropOption4() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_OPTION4_PIC);
    }

    private void startCropSolution() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_SOLUTION_PIC);
    }

    /**
     * Collects whichever of camera and read-storage access is not yet granted and asks for them in
     * one request under REQUEST_STORAGE_PERMISSION; when both are granted, nothing is requested.
     * onCreateView calls it only on Android M and later, which the NewApi suppression relies on.
     */
    @SuppressLint("NewApi")
    private void checkStoragePermission() {
        boolean readStoragePermission = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean cameraPermission = getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        List<String> permissionsNeeded = new ArrayList<String>();

        if (!readStoragePermission || !cameraPermission) {
            if (!cameraPermission) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    permissionsNeeded.add(Manifest.permission.CAMERA);
                } else {
                    permissionsNeeded.add(Manifest.permission.CAMERA);
                }
            }
            if (!readStoragePermission) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            // Keeps the requested list as an array in permissions.
            if (permissionsNeeded.size() != 0) {
                permissions = permissionsNeeded.toArray(new String[0]);
                requestPermissions(permissions, REQUEST_STORAGE_PERMISSION);
            }
        }
    }

    /**
     * Handles only successful results, so a cancelled crop leaves the current picture and path as
     * they were. Each request code stores the path extra for its slot and shows it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_SELECT_QUESTION_PIC:
                    // A question picture turns the question into an image question for validate.
                    imgQuestionpath = data.getStringExtra(Constants.path);
                    loadImageInImageView(imgQuestion, imgQuestionpath,false);
                    imgCancel.setVisibility(View.VISIBLE);
                    question_type = "image";
                    break;

                case REQUEST_SELECT_OPTION1_PIC:
                    // Hides the select prompt once the tile holds a picture.
                    tvSelect1.setVisibility(View.GONE);
                    imgOption1path = data.getStringExtra(Constants.path);
                    loadImageInImageView(imgOption1, imgOption1path);
                    imgOptionCancel1.setVisibility(View.VISIBLE);
                    break;

                case REQUEST_SELECT_OPTION2_PIC:
                    tvSelect2.setVisibility(View.GONE);
                    imgOption2path = data.getStringExtra(Constants.path);
                    loadImageInImageView(imgOption2, imgOption2path);
                    imgOptionCancel2.setVisibility(View.VISIBLE);
                    break;

                case REQUEST_SELECT_OPTION3_PIC:
                    tvSelect3.setVisibility(View.GONE);
                    imgOption3path = data.getStringExtra(Constants.path);
                    loadImageInImageView(imgOption3, imgOption3path);
                    imgOptionCancel3.setVisibility(View.VISIBLE);
                    break;

                case REQUEST_SELECT_OPTION4_PIC:
                    tvSelect4.setVisibility(View.GONE);
                    imgOption4path = data.getStringExtra(Constants.path);
                    loadImageInImageView(imgOption4, imgOption4path);
                    imgOptionCancel4.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_SELECT_SOLUTION_PIC:
                    // A solution picture switches option_type to image, so for a subjective
                    // question validate and getQuestionBean use imgSolutionpath. The typed
                    // solution is cleared and then disabled, so typed text does not remain beside
                    // the picture.
                    option_type = "image";
                    imgSolutionpath = data.getStringExtra(Constants.path);
                    loadImageInImageView(imgSolution, imgSolutionpath,false);
                    imgCancelSolution.setVisibility(View.VISIBLE);

                    etSolution.getEditText().setText("");
                    etSolution.setEnabled(false);
                    break;
            }
        }
    }
}
