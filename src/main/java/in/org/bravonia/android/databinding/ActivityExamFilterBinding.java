/*
 * Gives typed access to the thirteen required views of R.layout.activity_exam_filter under a
 * RelativeLayout root: four LinearLayouts, four TextViews, four ImageViews and one Button.
 * Inflation goes through inflate into bind. bind resolves every id before the private constructor
 * runs, so a binding either holds all its views or is never created.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityExamFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout batchLayout;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout chapterLayout;

  /**
   * The fields icLeft5 to icLeft8 are bound in bind from the ids ic_left_5 to ic_left_8. The
   * underscores are dropped in the field names.
   */
  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final ImageView icLeft7;

  @NonNull
  public final ImageView icLeft8;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only bind calls this, and only after all thirteen lookups succeed, so no field of a built
   * instance is null.
   */
  private ActivityExamFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout batchLayout, @NonNull Button btnDone,
      @NonNull LinearLayout chapterLayout, @NonNull ImageView icLeft5, @NonNull ImageView icLeft6,
      @NonNull ImageView icLeft7, @NonNull ImageView icLeft8,
      @NonNull LinearLayout sectionLayout, @NonNull LinearLayout subjectLayout,
      @NonNull TextView tvBatch, @NonNull TextView tvChapter, @NonNull TextView tvSection,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.batchLayout = batchLayout;
    this.btnDone = btnDone;
    this.chapterLayout = chapterLayout;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.icLeft8 = icLeft8;
    this.sectionLayout = sectionLayout;
    this.subjectLayout = subjectLayout;
    this.tvBatch = tvBatch;
    this.tvChapter = tvChapter;
    this.tvSection = tvSection;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. No parent
    // layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root itself, which is the
    // view bind expects. The parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_exam_filter, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamFilterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the return and falls through to the throw below. At that
    // point id still holds the last id searched for.
    missingId: {
      id = R.id.batchLayout;
      LinearLayout batchLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chapterLayout;
      LinearLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      // The ic_left ids are checked one after another. If ic_left_6 is missing, the sequence stops
      // there and the error names ic_left_6, even if later views such as sectionLayout are also
      // missing.
      id = R.id.ic_left_5;
      ImageView icLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft5 == null) {
        break missingId;
      }

      id = R.id.ic_left_6;
      ImageView icLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft6 == null) {
        break missingId;
      }

      id = R.id.ic_left_7;
      ImageView icLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft7 == null) {
        break missingId;
      }

      id = R.id.ic_left_8;
      ImageView icLeft8 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft8 == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only once all thirteen views exist. The cast requires the root passed in to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityExamFilterBinding((RelativeLayout) rootView, batchLayout, btnDone,
          chapterLayout, icLeft5, icLeft6, icLeft7, icLeft8, sectionLayout, subjectLayout, tvBatch,
          tvChapter, tvSection, tvSubject);
    }
    // getResourceName turns the failing id into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
