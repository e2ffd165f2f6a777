/*
 * Binds the views of the item_teacher_feed layout, whose root is a LinearLayout, to typed final
 * fields: a circular sender image, name, date, status and message texts, and five RelativeLayout
 * rows (board, city, class, grade, subject), each with a heading TextView and a value TextView.
 * Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated root to bind, and both routes end in bind, which looks up all twenty-one child views by
 * id. Only bind calls the private constructor, and only after every lookup has found its view, so
 * a returned instance never holds a null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Holds the looked-up views so a list row can fill them without repeated id searches; every field
 * is final and fixed at construction.
 */
public final class ItemTeacherFeedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boardLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final RelativeLayout classLayout;

  @NonNull
  public final RelativeLayout gradeLayout;

  @NonNull
  public final TextView headingBoard;

  @NonNull
  public final TextView headingCity;

  @NonNull
  public final TextView headingClass;

  @NonNull
  public final TextView headingGrade;

  @NonNull
  public final TextView headingSubject;

  @NonNull
  public final CircleImageView imgSender;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stores the root and the twenty-one child views unchanged; it does no checks of its own and
   * relies on bind having already rejected any missing view.
   */
  private ItemTeacherFeedBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout boardLayout,
      @NonNull RelativeLayout cityLayout, @NonNull RelativeLayout classLayout,
      @NonNull RelativeLayout gradeLayout, @NonNull TextView headingBoard,
      @NonNull TextView headingCity, @NonNull TextView headingClass, @NonNull TextView headingGrade,
      @NonNull TextView headingSubject, @NonNull CircleImageView imgSender,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout subjectLayout,
      @NonNull TextView tvBoard, @NonNull TextView tvCity, @NonNull TextView tvClass,
      @NonNull TextView tvDate, @NonNull TextView tvGrade, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.cityLayout = cityLayout;
    this.classLayout = classLayout;
    this.gradeLayout = gradeLayout;
    this.headingBoard = headingBoard;
    this.headingCity = headingCity;
    this.headingClass = headingClass;
    this.headingGrade = headingGrade;
    this.headingSubject = headingSubject;
    this.imgSender = imgSender;
    this.linearLayout = linearLayout;
    this.subjectLayout = subjectLayout;
    this.tvBoard = tvBoard;
    this.tvCity = tvCity;
    this.tvClass = tvClass;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static ItemTeacherFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_teacher_feed, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view still throws even when the row has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTeacherFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block means a lookup failed; the only normal exit is the return after
    // the last lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one checked: with both tvDate and tvName absent, id holds R.id.tvDate at the break
      // and the message reports it.
      id = R.id.boardLayout;
      RelativeLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.classLayout;
      RelativeLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      RelativeLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.headingBoard;
      TextView headingBoard = ViewBindings.findChildViewById(rootView, id);
      if (headingBoard == null) {
        break missingId;
      }

      id = R.id.headingCity;
      TextView headingCity = ViewBindings.findChildViewById(rootView, id);
      if (headingCity == null) {
        break missingId;
      }

      id = R.id.headingClass;
      TextView headingClass = ViewBindings.findChildViewById(rootView, id);
      if (headingClass == null) {
        break missingId;
      }

      id = R.id.headingGrade;
      TextView headingGrade = ViewBindings.findChildViewById(rootView, id);
      if (headingGrade == null) {
        break missingId;
      }

      id = R.id.headingSubject;
      TextView headingSubject = ViewBindings.findChildViewById(rootView, id);
      if (headingSubject == null) {
        break missingId;
      }

      id = R.id.imgSender;
      CircleImageView imgSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // This nested LinearLayout is found among the children of rootView and is a different view
      // from the root stored in rootView.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      RelativeLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is of
      // another type, even when every child was found.
      return new ItemTeacherFeedBinding((LinearLayout) rootView, boardLayout, cityLayout,
          classLayout, gradeLayout, headingBoard, headingCity, headingClass, headingGrade,
          headingSubject, imgSender, linearLayout, subjectLayout, tvBoard, tvCity, tvClass, tvDate,
          tvGrade, tvMessage, tvName, tvStatus, tvSubject);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
