/*
 * Holds the child views of R.layout.fragment_add_question in one object, with each named child in
 * its own public final field so callers skip repeated lookups. Callers either start from inflate,
 * which builds the hierarchy and hands its root to bind, or call bind on a root they already have.
 * bind looks up every child in a fixed order and then either passes them all to the private
 * constructor or throws. No instance ever exists with a missing view, and getRoot hands back the
 * same root that bind received.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.CustomRadioGroup;

/**
 * Instances do not change once built: every field is final and is set only in the private
 * constructor, and bind is the only caller of that constructor.
 */
public final class FragmentAddQuestionBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private behind getRoot; it is typed as LinearLayout because bind
   * casts the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because bind returns an instance only after checking each
   * lookup result against null.
   */
  @NonNull
  public final LinearLayout btnMCQ;

  @NonNull
  public final LinearLayout btnSubjective;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final CardView cardSubjective;

  /**
   * The et fields hold TextInputLayout wrappers, not the text fields themselves; the Material
   * library exposes the contained EditText through getEditText(), so entered text is read through
   * that call.
   */
  @NonNull
  public final TextInputLayout etOption1;

  @NonNull
  public final TextInputLayout etOption2;

  @NonNull
  public final TextInputLayout etOption3;

  @NonNull
  public final TextInputLayout etOption4;

  @NonNull
  public final TextInputLayout etQuestion;

  @NonNull
  public final TextInputLayout etSolution;

  /**
   * CustomRadioGroup comes from the app's customcontrols package and is held here only as a found
   * view; radioGroup further down is a separate lookup of the same type.
   */
  @NonNull
  public final CustomRadioGroup imageRadioGroup;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCancelSolution;

  @NonNull
  public final ImageView imgMcq;

  /**
   * The numbered sets imgOption, imgOptionCancel, imgoptionlayout, textoptionlayout, radioOption,
   * tvSelect and etOption each run from 1 to 4. Changing how many of them exist means keeping the
   * fields, the constructor parameters and the lookups in bind in step.
   */
  @NonNull
  public final ImageView imgOption1;

  @NonNull
  public final ImageView imgOption2;

  @NonNull
  public final ImageView imgOption3;

  @NonNull
  public final ImageView imgOption4;

  @NonNull
  public final ImageView imgOptionCancel1;

  @NonNull
  public final ImageView imgOptionCancel2;

  @NonNull
  public final ImageView imgOptionCancel3;

  @NonNull
  public final ImageView imgOptionCancel4;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final FrameLayout imgQuestionHolder;

  @NonNull
  public final ImageView imgSolution;

  @NonNull
  public final FrameLayout imgSolutionHolder;

  @NonNull
  public final ImageView imgSubjective;

  @NonNull
  public final RelativeLayout imgoptionlayout1;

  @NonNull
  public final RelativeLayout imgoptionlayout2;

  @NonNull
  public final RelativeLayout imgoptionlayout3;

  @NonNull
  public final RelativeLayout imgoptionlayout4;

  @NonNull
  public final CustomRadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final LinearLayout textoptionlayout1;

  @NonNull
  public final LinearLayout textoptionlayout2;

  @NonNull
  public final LinearLayout textoptionlayout3;

  @NonNull
  public final LinearLayout textoptionlayout4;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMcq;

  /**
   * tvOption1 has no numbered siblings, unlike the other option sets, so code indexing options 1
   * to 4 cannot assume a tvOption2 exists.
   */
  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelect4;

  @NonNull
  public final TextView tvSubjective;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final RelativeLayout typeLayout;

  /**
   * Receives the views that bind has already checked for null, in field order. Many neighbouring
   * parameters share a type, so a swapped pair in the call from bind would still compile and
   * silently bind the wrong views; the list must stay in step with that call.
   */
  private FragmentAddQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMCQ, @NonNull LinearLayout btnSubjective,
      @NonNull CardView cardOptions, @NonNull CardView cardSubjective,
      @NonNull TextInputLayout etOption1, @NonNull TextInputLayout etOption2,
      @NonNull TextInputLayout etOption3, @NonNull TextInputLayout etOption4,
      @NonNull TextInputLayout etQuestion, @NonNull TextInputLayout etSolution,
      @NonNull CustomRadioGroup imageRadioGroup, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCancelSolution, @NonNull ImageView imgMcq, @NonNull ImageView imgOption1,
      @NonNull ImageView imgOption2, @NonNull ImageView imgOption3, @NonNull ImageView imgOption4,
      @NonNull ImageView imgOptionCancel1, @NonNull ImageView imgOptionCancel2,
      @NonNull ImageView imgOptionCancel3, @NonNull ImageView imgOptionCancel4,
      @NonNull ImageView imgQuestion, @NonNull FrameLayout imgQuestionHolder,
      @NonNull ImageView imgSolution, @NonNull FrameLayout imgSolutionHolder,
      @NonNull ImageView imgSubjective, @NonNull RelativeLayout imgoptionlayout1,
      @NonNull RelativeLayout imgoptionlayout2, @NonNull RelativeLayout imgoptionlayout3,
      @NonNull RelativeLayout imgoptionlayout4, @NonNull CustomRadioGroup radioGroup,
      @NonNull RadioButton radioOption1, @NonNull RadioButton radioOption2,
      @NonNull RadioButton radioOption3, @NonNull RadioButton radioOption4, @NonNull RadioButton rb,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull LinearLayout textoptionlayout1, @NonNull LinearLayout textoptionlayout2,
      @NonNull LinearLayout textoptionlayout3, @NonNull LinearLayout textoptionlayout4,
      @NonNull TextView tvImage, @NonNull TextView tvMcq, @NonNull TextView tvOption1,
      @NonNull TextView tvSelect1, @NonNull TextView tvSelect2, @NonNull TextView tvSelect3,
      @NonNull TextView tvSelect4, @NonNull TextView tvSubjective, @NonNull TextView tvText,
      @NonNull RelativeLayout typeLayout) {
    this.rootView = rootView;
    this.btnMCQ = btnMCQ;
    this.btnSubjective = btnSubjective;
    this.cardOptions = cardOptions;
    this.cardSubjective = cardSubjective;
    this.etOption1 = etOption1;
    this.etOption2 = etOption2;
    this.etOption3 = etOption3;
    this.etOption4 = etOption4;
    this.etQuestion = etQuestion;
    this.etSolution = etSolution;
    this.imageRadioGroup = imageRadioGroup;
    this.imgCancel = imgCancel;
    this.imgCancelSolution = imgCancelSolution;
    this.imgMcq = imgMcq;
    this.imgOption1 = imgOption1;
    this.imgOption2 = imgOption2;
    this.imgOption3 = imgOption3;
    this.imgOption4 = imgOption4;
    this.imgOptionCancel1 = imgOptionCancel1;
    this.imgOptionCancel2 = imgOptionCancel2;
    this.imgOptionCancel3 = imgOptionCancel3;
    this.imgOptionCancel4 = imgOptionCancel4;
    this.imgQuestion = imgQuestion;
    this.imgQuestionHolder = imgQuestionHolder;
    this.imgSolution = imgSolution;
    this.imgSolutionHolder = imgSolutionHolder;
    this.imgSubjective = imgSubjective;
    this.imgoptionlayout1 = imgoptionlayout1;
    this.imgoptionlayout2 = imgoptionlayout2;
    this.imgoptionlayout3 = imgoptionlayout3;
    this.imgoptionlayout4 = imgoptionlayout4;
    this.radioGroup = radioGroup;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.textoptionlayout1 = textoptionlayout1;
    this.textoptionlayout2 = textoptionlayout2;
    this.textoptionlayout3 = textoptionlayout3;
    this.textoptionlayout4 = textoptionlayout4;
    this.tvImage = tvImage;
    this.tvMcq = tvMcq;
    this.tvOption1 = tvOption1;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelect4 = tvSelect4;
    this.tvSubjective = tvSubjective;
    this.tvText = tvText;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the exact root passed to bind, as ViewBinding requires; no lookup or cast happens
   * here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters in the root's XML are not applied and the
   * root is attached nowhere; the caller adds getRoot() to a container itself if needed.
   */
  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here; passing parent still lets LayoutInflater build the root's
    // layout parameters for that parent's type.
    View root = inflater.inflate(R.layout.fragment_add_question, parent, false);
    // Attaches by hand when asked, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends freshly inflated hierarchies through the same lookups and checks as roots handed
    // straight to bind.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches below rootView and returns null rather
   * than throwing when nothing matches. The labeled block turns the first null into a jump to the
   * error path, so the constructor runs only when all 54 lookups succeed.
   */
  @NonNull
  public static FragmentAddQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. If both etQuestion and tvText are absent, the break at
    // etQuestion ends the block and only etQuestion is reported, even though tvText is missing
    // too.
    missingId: {
      id = R.id.btnMCQ;
      LinearLayout btnMCQ = ViewBindings.findChildViewById(rootView, id);
      if (btnMCQ == null) {
        break missingId;
      }

      id = R.id.btnSubjective;
      LinearLayout btnSubjective = ViewBindings.findChildViewById(rootView, id);
      if (btnSubjective == null) {
        break missingId;
      }

      id = R.id.cardOptions;
      CardView cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.cardSubjective;
      CardView cardSubjective = ViewBindings.findChildViewById(rootView, id);
      if (cardSubjective == null) {
        break missingId;
      }

      id = R.id.etOption1;
      TextInputLayout etOption1 = ViewBindings.findChildViewById(rootView, id);
      if (etOption1 == null) {
        break missingId;
      }

      id = R.id.etOption2;
      TextInputLayout etOption2 = ViewBindings.findChildViewById(rootView, id);
      if (etOption2 == null) {
        break missingId;
      }

      id = R.id.etOption3;
      TextInputLayout etOption3 = ViewBindings.findChildViewById(rootView, id);
      if (etOption3 == null) {
        break missingId;
      }

      id = R.id.etOption4;
      TextInputLayout etOption4 = ViewBindings.findChildViewById(rootView, id);
      if (etOption4 == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      TextInputLayout etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.etSolution;
      TextInputLayout etSolution = ViewBindings.findChildViewById(rootView, id);
      if (etSolution == null) {
        break missingId;
      }

      // Each result lands in a typed local, so a view under this id that is not a CustomRadioGroup
      // fails here with ClassCastException instead of taking the null branch.
      id = R.id.imageRadioGroup;
      CustomRadioGroup imageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioGroup == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCancelSolution;
      ImageView imgCancelSolution = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSolution == null) {
        break missingId;
      }

      // Id and field names differ here (img_mcq becomes imgMcq), as they also do for
      // img_subjective, tv_image, tv_mcq, tv_subjective and tv_text. A search of the layout for
      // the field name will not find these ids.
      id = R.id.img_mcq;
      ImageView imgMcq = ViewBindings.findChildViewById(rootView, id);
      if (imgMcq == null) {
        break missingId;
      }

      id = R.id.imgOption1;
      ImageView imgOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption1 == null) {
        break missingId;
      }

      id = R.id.imgOption2;
      ImageView imgOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption2 == null) {
        break missingId;
      }

      id = R.id.imgOption3;
      ImageView imgOption3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption3 == null) {
        break missingId;
      }

      id = R.id.imgOption4;
      ImageView imgOption4 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption4 == null) {
        break missingId;
      }

      id = R.id.imgOptionCancel1;
      ImageView imgOptionCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionCancel1 == null) {
        break missingId;
      }

      id = R.id.imgOptionCancel2;
      ImageView imgOptionCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionCancel2 == null) {
        break missingId;
      }

      id = R.id.imgOptionCancel3;
      ImageView imgOptionCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionCancel3 == null) {
        break missingId;
      }

      id = R.id.imgOptionCancel4;
      ImageView imgOptionCancel4 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionCancel4 == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgQuestionHolder;
      FrameLayout imgQuestionHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionHolder == null) {
        break missingId;
      }

      id = R.id.imgSolution;
      ImageView imgSolution = ViewBindings.findChildViewById(rootView, id);
      if (imgSolution == null) {
        break missingId;
      }

      id = R.id.imgSolutionHolder;
      FrameLayout imgSolutionHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionHolder == null) {
        break missingId;
      }

      id = R.id.img_subjective;
      ImageView imgSubjective = ViewBindings.findChildViewById(rootView, id);
      if (imgSubjective == null) {
        break missingId;
      }

      id = R.id.imgoptionlayout1;
      RelativeLayout imgoptionlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imgoptionlayout1 == null) {
        break missingId;
      }

      id = R.id.imgoptionlayout2;
      RelativeLayout imgoptionlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imgoptionlayout2 == null) {
        break missingId;
      }

      id = R.id.imgoptionlayout3;
      RelativeLayout imgoptionlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imgoptionlayout3 == null) {
        break missingId;
      }

      id = R.id.imgoptionlayout4;
      RelativeLayout imgoptionlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (imgoptionlayout4 == null) {
        break missingId;
      }

      // Looked up independently of imageRadioGroup above; both must be present in the layout for
      // bind to succeed.
      id = R.id.radioGroup;
      CustomRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOption1;
      RadioButton radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radioOption2;
      RadioButton radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.radioOption3;
      RadioButton radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      id = R.id.radioOption4;
      RadioButton radioOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption4 == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.textoptionlayout1;
      LinearLayout textoptionlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textoptionlayout1 == null) {
        break missingId;
      }

      id = R.id.textoptionlayout2;
      LinearLayout textoptionlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textoptionlayout2 == null) {
        break missingId;
      }

      id = R.id.textoptionlayout3;
      LinearLayout textoptionlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textoptionlayout3 == null) {
        break missingId;
      }

      id = R.id.textoptionlayout4;
      LinearLayout textoptionlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textoptionlayout4 == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_mcq;
      TextView tvMcq = ViewBindings.findChildViewById(rootView, id);
      if (tvMcq == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvSelect1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tvSelect2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tvSelect3;
      TextView tvSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect3 == null) {
        break missingId;
      }

      id = R.id.tvSelect4;
      TextView tvSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect4 == null) {
        break missingId;
      }

      id = R.id.tv_subjective;
      TextView tvSubjective = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjective == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required child was found.
      id = R.id.typeLayout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view type fails
      // here with ClassCastException even though every child was found.
      return new FragmentAddQuestionBinding((LinearLayout) rootView, btnMCQ, btnSubjective,
          cardOptions, cardSubjective, etOption1, etOption2, etOption3, etOption4, etQuestion,
          etSolution, imageRadioGroup, imgCancel, imgCancelSolution, imgMcq, imgOption1, imgOption2,
          imgOption3, imgOption4, imgOptionCancel1, imgOptionCancel2, imgOptionCancel3,
          imgOptionCancel4, imgQuestion, imgQuestionHolder, imgSolution, imgSolutionHolder,
          imgSubjective, imgoptionlayout1, imgoptionlayout2, imgoptionlayout3, imgoptionlayout4,
          radioGroup, radioOption1, radioOption2, radioOption3, radioOption4, rb, rb1, rb2, rb3,
          textoptionlayout1, textoptionlayout2, textoptionlayout3, textoptionlayout4, tvImage,
          tvMcq, tvOption1, tvSelect1, tvSelect2, tvSelect3, tvSelect4, tvSubjective, tvText,
          typeLayout);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id.
    // getResourceName turns it into the package:type/entry form, ending for example in
    // id/etQuestion, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return true; a caller that
    // must survive a mismatched layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
