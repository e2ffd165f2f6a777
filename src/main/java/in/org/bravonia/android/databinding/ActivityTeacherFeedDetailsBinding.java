/*
 * Holds typed references to the twenty-one child views of the teacher feed details layout, rooted
 * at a LinearLayout, so callers can read and fill them directly. Both inflate overloads create the
 * hierarchy and then hand it to bind, which callers may also use on a root they inflated
 * themselves. bind resolves the children in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. Because of this, an instance exists only when
 * every field is non-null. The fields are final and set once, so the binding stays tied to the one
 * hierarchy it was built from.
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

public final class ActivityTeacherFeedDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is non-null because bind throws before construction if the
   * lookup returns null.
   */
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

  /**
   * Declared as CircleImageView, so the view under imgSender must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView imgSender;

  /**
   * Holds the view found under the id linearLayout. It is a separate field from rootView, which is
   * what getRoot returns.
   */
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
  public final TextView tvHeadingMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so only bind creates instances, after checking all twenty-one children; the argument
   * order must match the call at the end of bind.
   */
  private ActivityTeacherFeedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boardLayout, @NonNull RelativeLayout cityLayout,
      @NonNull RelativeLayout classLayout, @NonNull RelativeLayout gradeLayout,
      @NonNull TextView headingBoard, @NonNull TextView headingCity, @NonNull TextView headingClass,
      @NonNull TextView headingGrade, @NonNull TextView headingSubject,
      @NonNull CircleImageView imgSender, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout subjectLayout, @NonNull TextView tvBoard, @NonNull TextView tvCity,
      @NonNull TextView tvClass, @NonNull TextView tvDate, @NonNull TextView tvGrade,
      @NonNull TextView tvHeadingMessage, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvSubject) {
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
    this.tvHeadingMessage = tvHeadingMessage;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only as a source of layout params (attach flag false); the explicit
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_teacher_feed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFeedDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break out of this labeled block carries the id of
    // the first missing view to the error code after it. The return inside is reached only if none
    // are missing.
    missingId: {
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
      // findChildViewById is generic and takes its type from this assignment. A view of another
      // class under this id throws ClassCastException here rather than producing null.
      CircleImageView imgSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      id = R.id.linearLayout;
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

      id = R.id.tvHeadingMessage;
      TextView tvHeadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingMessage == null) {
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

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only this layout's root; another root type
      // fails here after all lookups have succeeded.
      return new ActivityTeacherFeedDetailsBinding((LinearLayout) rootView, boardLayout, cityLayout,
          classLayout, gradeLayout, headingBoard, headingCity, headingClass, headingGrade,
          headingSubject, imgSender, linearLayout, subjectLayout, tvBoard, tvCity, tvClass, tvDate,
          tvGrade, tvHeadingMessage, tvMessage, tvName, tvSubject);
    }
    // Example: with tvDate missing, the loop breaks with id equal to R.id.tvDate, and the message
    // ends with the name in package:id/tvDate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
