/*
 * Wraps the views of the activity_pending_doubt_filer layout in one object, with a typed, non-null
 * public field for each required child view. Both inflate overloads build the view tree from that
 * layout and hand it to bind. bind looks up each child by resource id in a fixed order. It either
 * builds the binding or throws an exception naming the first id it could not find. Callers show
 * the RelativeLayout from getRoot and use the fields to reach the filter rows, the icons, the
 * labels and the Done button. Each instance holds only the views of the one tree it was bound
 * from, and instances share no state.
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

/**
 * Instances come only from bind, so a binding that exists holds all of its views; there is no
 * partly bound state to check for.
 */
public final class ActivityPendingDoubtFilerBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to RelativeLayout, so the layout's root
   * element must be that class.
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
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout gradeLayout;

  /**
   * This field and the next six are filled from the ids ic_left_3 through ic_left_9; the
   * underscores of the ids become camel case in the field names.
   */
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
  public final ImageView icLeft8;

  @NonNull
  public final ImageView icLeft9;

  /**
   * Unlike the other row fields, this name is all lower case because it mirrors the id
   * sectionlayout as written.
   */
  @NonNull
  public final LinearLayout sectionlayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  /**
   * This constructor is private, and bind calls it only after every lookup has returned non-null,
   * which is why every field can be marked NonNull.
   */
  private ActivityPendingDoubtFilerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull Button btnDone,
      @NonNull LinearLayout chapterLayout, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout gradeLayout, @NonNull ImageView icLeft3, @NonNull ImageView icLeft4,
      @NonNull ImageView icLeft5, @NonNull ImageView icLeft6, @NonNull ImageView icLeft7,
      @NonNull ImageView icLeft8, @NonNull ImageView icLeft9, @NonNull LinearLayout sectionlayout,
      @NonNull LinearLayout statusLayout, @NonNull LinearLayout subjectLayout,
      @NonNull TextView tvBoard, @NonNull TextView tvChapter, @NonNull TextView tvFilter,
      @NonNull TextView tvGrade, @NonNull TextView tvSection, @NonNull TextView tvStatus,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.btnDone = btnDone;
    this.chapterLayout = chapterLayout;
    this.filterLayout = filterLayout;
    this.gradeLayout = gradeLayout;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.icLeft8 = icLeft8;
    this.icLeft9 = icLeft9;
    this.sectionlayout = sectionlayout;
    this.statusLayout = statusLayout;
    this.subjectLayout = subjectLayout;
    this.tvBoard = tvBoard;
    this.tvChapter = tvChapter;
    this.tvFilter = tvFilter;
    this.tvGrade = tvGrade;
    this.tvSection = tvSection;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingDoubtFilerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingDoubtFilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent still
    // supplies LayoutParams for the root, and the attach happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pending_doubt_filer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call with nothing to add to, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a view is missing, the tree has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPendingDoubtFilerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // The order of the checks decides which id gets reported. For example, if both btnDone and
    // tvSubject are absent, the message names btnDone, because it is checked second and tvSubject
    // is checked last.
    missingId: {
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

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      // Lookups here use the underscored ids, while the fields they fill use the camel-case names.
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

      id = R.id.ic_left_8;
      ImageView icLeft8 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft8 == null) {
        break missingId;
      }

      id = R.id.ic_left_9;
      ImageView icLeft9 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft9 == null) {
        break missingId;
      }

      id = R.id.sectionlayout;
      LinearLayout sectionlayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionlayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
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

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast fails with ClassCastException, not the
      // missing-view error, if the root is not a RelativeLayout.
      return new ActivityPendingDoubtFilerBinding((RelativeLayout) rootView, boardLayout, btnDone,
          chapterLayout, filterLayout, gradeLayout, icLeft3, icLeft4, icLeft5, icLeft6, icLeft7,
          icLeft8, icLeft9, sectionlayout, statusLayout, subjectLayout, tvBoard, tvChapter,
          tvFilter, tvGrade, tvSection, tvStatus, tvSubject);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id such as one ending in id/btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to recover from a layout lacking a
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
