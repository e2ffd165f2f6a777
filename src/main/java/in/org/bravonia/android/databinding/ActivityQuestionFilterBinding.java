/*
 * Binds the activity_question_filter layout, whose root is a RelativeLayout, to sixteen typed view
 * fields. inflate builds the view tree and hands its root to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent, so either every field is filled or a
 * NullPointerException names the missing id. Instances keep no state beyond these final references
 * into the inflated tree.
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

public final class ActivityQuestionFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardLayout;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft4;

  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final ImageView icLeft7;

  @NonNull
  public final LinearLayout sectionlayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the life of the object.
   */
  private ActivityQuestionFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull Button btnDone,
      @NonNull LinearLayout chapterLayout, @NonNull LinearLayout gradeLayout,
      @NonNull ImageView icLeft3, @NonNull ImageView icLeft4, @NonNull ImageView icLeft5,
      @NonNull ImageView icLeft6, @NonNull ImageView icLeft7, @NonNull LinearLayout sectionlayout,
      @NonNull LinearLayout subjectLayout, @NonNull TextView tvBoard, @NonNull TextView tvChapter,
      @NonNull TextView tvGrade, @NonNull TextView tvSection, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.btnDone = btnDone;
    this.chapterLayout = chapterLayout;
    this.gradeLayout = gradeLayout;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.sectionlayout = sectionlayout;
    this.subjectLayout = subjectLayout;
    this.tvBoard = tvBoard;
    this.tvChapter = tvChapter;
    this.tvGrade = tvGrade;
    this.tvSection = tvSection;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested; the parent here only shapes the
    // root's layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_question_filter, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out past the return with id still set to the id
    // that failed, and control falls through to the throw below.
    missingId: {
      // Lookups run in field order; if boardLayout is found but btnDone is not, id ends as
      // R.id.btnDone and the remaining fourteen ids are never searched.
      id = R.id.boardLayout;
      LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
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

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      // The ids ic_left_3 to ic_left_7 fill the fields icLeft3 to icLeft7, one lookup each, all
      // required.
      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.ic_left_4;
      ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft4 == null) {
        break missingId;
      }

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

      id = R.id.sectionlayout;
      LinearLayout sectionlayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionlayout == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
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

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new ActivityQuestionFilterBinding((RelativeLayout) rootView, boardLayout, btnDone,
          chapterLayout, gradeLayout, icLeft3, icLeft4, icLeft5, icLeft6, icLeft7, sectionlayout,
          subjectLayout, tvBoard, tvChapter, tvGrade, tvSection, tvSubject);
    }
    // getResourceName turns the failed numeric id into its full resource name, of the form
    // package:id/entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
