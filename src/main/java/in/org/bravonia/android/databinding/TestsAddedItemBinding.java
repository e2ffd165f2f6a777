/*
 * Gives typed access to the views of the tests_added_item layout. inflate builds the layout
 * without attaching it, adds it to the parent on request, and passes the root to bind. bind looks
 * up eleven required children by id, stopping at the first one not found and throwing a
 * NullPointerException that names it. It takes the twelfth field, itemHolder, from the root
 * itself. The resulting object holds fixed references to the root and these views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * The constructor is private, so instances come only from bind, which sets every field exactly
 * once.
 */
public final class TestsAddedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ChapterName;

  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView Month;

  @NonNull
  public final TextView SubjectName;

  /**
   * This is the same object as the root view, not a looked-up child; bind takes it by casting
   * rootView.
   */
  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView marksObtained;

  @NonNull
  public final TextView numbr;

  @NonNull
  public final TextView totMarks;

  @NonNull
  public final TextView totQuestions;

  @NonNull
  public final TextView tvRejectedReason;

  private TestsAddedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ChapterName,
      @NonNull TextView Date, @NonNull TextView Month, @NonNull TextView SubjectName,
      @NonNull LinearLayout itemHolder, @NonNull View leftView, @NonNull LinearLayout linear2,
      @NonNull TextView marksObtained, @NonNull TextView numbr, @NonNull TextView totMarks,
      @NonNull TextView totQuestions, @NonNull TextView tvRejectedReason) {
    this.rootView = rootView;
    this.ChapterName = ChapterName;
    this.Date = Date;
    this.Month = Month;
    this.SubjectName = SubjectName;
    this.itemHolder = itemHolder;
    this.leftView = leftView;
    this.linear2 = linear2;
    this.marksObtained = marksObtained;
    this.numbr = numbr;
    this.totMarks = totMarks;
    this.totQuestions = totQuestions;
    this.tvRejectedReason = tvRejectedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object stored in itemHolder.
    return rootView;
  }

  @NonNull
  public static TestsAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestsAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to build layout params, and the
    // returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.tests_added_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestsAddedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ChapterName;
      // findChildViewById returns null rather than throwing when no view below the root has this
      // id, so each check can break out.
      TextView ChapterName = ViewBindings.findChildViewById(rootView, id);
      if (ChapterName == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Month;
      TextView Month = ViewBindings.findChildViewById(rootView, id);
      if (Month == null) {
        break missingId;
      }

      id = R.id.SubjectName;
      TextView SubjectName = ViewBindings.findChildViewById(rootView, id);
      if (SubjectName == null) {
        break missingId;
      }

      // No lookup can fail here, but a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout itemHolder = (LinearLayout) rootView;

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.marksObtained;
      TextView marksObtained = ViewBindings.findChildViewById(rootView, id);
      if (marksObtained == null) {
        break missingId;
      }

      id = R.id.numbr;
      TextView numbr = ViewBindings.findChildViewById(rootView, id);
      if (numbr == null) {
        break missingId;
      }

      id = R.id.tot_marks;
      TextView totMarks = ViewBindings.findChildViewById(rootView, id);
      if (totMarks == null) {
        break missingId;
      }

      id = R.id.tot_questions;
      TextView totQuestions = ViewBindings.findChildViewById(rootView, id);
      if (totQuestions == null) {
        break missingId;
      }

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      return new TestsAddedItemBinding((LinearLayout) rootView, ChapterName, Date, Month,
          SubjectName, itemHolder, leftView, linear2, marksObtained, numbr, totMarks, totQuestions,
          tvRejectedReason);
    }
    // id still holds the first lookup that failed. For example, if both Date and Month are absent,
    // the Date check breaks first, so the message names Date and Month is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
