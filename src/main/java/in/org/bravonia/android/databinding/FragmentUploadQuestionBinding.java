/*
 * Builds one object from the fragment_upload_question layout whose final fields hold its root
 * LinearLayout and eighteen child views, so callers reach each view by field instead of by id.
 * Control runs from inflate(inflater) to the three-argument inflate, which builds the view tree
 * and hands it to bind. bind finds each child by id and only then calls the private constructor.
 * Because the constructor is private and every field is final, an instance exists only once all
 * nineteen views were found, and it never changes afterwards.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class FragmentUploadQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * it is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set once and are never null, because bind returns no instance while
   * any lookup comes back empty.
   */
  @NonNull
  public final LinearLayout boardLayout;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final LinearLayout difficult;

  @NonNull
  public final LinearLayout easy;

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
  public final LinearLayout standard;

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

  private FragmentUploadQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull LinearLayout chapterLayout,
      @NonNull LinearLayout difficult, @NonNull LinearLayout easy, @NonNull LinearLayout gradeLayout,
      @NonNull ImageView icLeft3, @NonNull ImageView icLeft4, @NonNull ImageView icLeft5,
      @NonNull ImageView icLeft6, @NonNull ImageView icLeft7, @NonNull LinearLayout sectionlayout,
      @NonNull LinearLayout standard, @NonNull LinearLayout subjectLayout,
      @NonNull TextView tvBoard, @NonNull TextView tvChapter, @NonNull TextView tvGrade,
      @NonNull TextView tvSection, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.chapterLayout = chapterLayout;
    this.difficult = difficult;
    this.easy = easy;
    this.gradeLayout = gradeLayout;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.sectionlayout = sectionlayout;
    this.standard = standard;
    this.subjectLayout = subjectLayout;
    this.tvBoard = tvBoard;
    this.tvChapter = tvChapter;
    this.tvGrade = tvGrade;
    this.tvSection = tvSection;
    this.tvSubject = tvSubject;
  }

  /**
   * Overrides ViewBinding.getRoot, which declares View, with the narrower LinearLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentUploadQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate returns the parent rather than the inflated view when asked to attach,
   * so attaching is done here with addView and the inflated root itself reaches bind.
   */
  @NonNull
  public static FragmentUploadQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upload_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order and the search stops at the first miss, so with both easy and
   * tvGrade absent the error names only easy.
   */
  @NonNull
  public static FragmentUploadQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.boardLayout;
      // ViewBindings.findChildViewById searches rootView's child views for the id and returns null
      // when none matches, which triggers the break.
      LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.chapterLayout;
      LinearLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      id = R.id.difficult;
      LinearLayout difficult = ViewBindings.findChildViewById(rootView, id);
      if (difficult == null) {
        break missingId;
      }

      id = R.id.easy;
      LinearLayout easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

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

      id = R.id.standard;
      LinearLayout standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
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

      // The LinearLayout cast runs only after all eighteen lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentUploadQuestionBinding((LinearLayout) rootView, boardLayout, chapterLayout,
          difficult, easy, gradeLayout, icLeft3, icLeft4, icLeft5, icLeft6, icLeft7, sectionlayout,
          standard, subjectLayout, tvBoard, tvChapter, tvGrade, tvSection, tvSubject);
    }
    // Reached only through a break, so id still holds the lookup that missed; getResourceName
    // gives the full package:id/entry form, e.g. a missing tvBoard ends the message with
    // "id/tvBoard".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
