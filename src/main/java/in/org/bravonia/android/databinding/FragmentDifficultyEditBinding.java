/*
 * Inflates the difficulty-edit layout and keeps typed references to its LinearLayout root and
 * eighteen views below it, so callers do not have to repeat id lookups. Both inflate overloads
 * read R.layout.fragment_difficulty_edit and pass the layout's root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only when every lookup
 * has succeeded. Otherwise it throws a NullPointerException that names the first missing id, so an
 * instance that has been built never holds a null field. All fields are final and set once, so a
 * binding is tied to one view tree.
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

public final class FragmentDifficultyEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind fills it by casting the view it is
   * given to LinearLayout, and every public field below is looked up under it.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This is private, so bind is the only way to get an instance, and bind has already checked
   * every argument for null. The constructor only stores the arguments.
   */
  private FragmentDifficultyEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull LinearLayout chapterLayout,
      @NonNull LinearLayout difficult, @NonNull LinearLayout easy,
      @NonNull LinearLayout gradeLayout, @NonNull ImageView icLeft3, @NonNull ImageView icLeft4,
      @NonNull ImageView icLeft5, @NonNull ImageView icLeft6, @NonNull ImageView icLeft7,
      @NonNull LinearLayout sectionlayout, @NonNull LinearLayout standard,
      @NonNull LinearLayout subjectLayout, @NonNull TextView tvBoard, @NonNull TextView tvChapter,
      @NonNull TextView tvGrade, @NonNull TextView tvSection, @NonNull TextView tvSubject) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDifficultyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // stays unattached, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDifficultyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the call returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_difficulty_edit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDifficultyEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Because the checks run in this order, only the first absent view in the sequence is
      // reported when several are missing.
      id = R.id.boardLayout;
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

      // This line is reached only when all eighteen lookups returned a view.
      return new FragmentDifficultyEditBinding((LinearLayout) rootView, boardLayout, chapterLayout,
          difficult, easy, gradeLayout, icLeft3, icLeft4, icLeft5, icLeft6, icLeft7, sectionlayout,
          standard, subjectLayout, tvBoard, tvChapter, tvGrade, tvSection, tvSubject);
    }
    // Example: if boardLayout through subjectLayout are found but tvBoard is not, id is
    // R.id.tvBoard here, and getResourceName turns it into its full package:id/tvBoard name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves inflate and bind without a throws clause. A layout
    // that lacks any required id therefore fails at bind time, not later when a field would be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
