/*
 * Inflates one layout resource with a LinearLayout root and binds seven of its descendants, two
 * ProgressBars among them, to final fields. Every public field is found by id beneath the root,
 * and the root is reachable only through getRoot. bind checks each id in order and throws on the
 * first absent one, so callers never see a partly bound instance.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class StudentReportCardViewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewExams;

  @NonNull
  public final ImageView imgSubjectName;

  @NonNull
  public final ProgressBar pbExamResult;

  @NonNull
  public final ProgressBar pbSyllabus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Private; bind supplies every argument after its lookups succeed.
   */
  private StudentReportCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewExams, @NonNull ImageView imgSubjectName,
      @NonNull ProgressBar pbExamResult, @NonNull ProgressBar pbSyllabus, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.btnViewExams = btnViewExams;
    this.imgSubjectName = imgSubjectName;
    this.pbExamResult = pbExamResult;
    this.pbSyllabus = pbSyllabus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the top element are not turned into
   * layout parameters and the view is left detached.
   */
  @NonNull
  public static StudentReportCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentReportCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_report_card_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnViewExams, imgSubjectName, pbExamResult, pbSyllabus, tv1, tv2 and tvSubjectName in
   * that order; each id is stored in id before its lookup so a failure reports the right one.
   */
  @NonNull
  public static StudentReportCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnViewExams;
      TextView btnViewExams = ViewBindings.findChildViewById(rootView, id);
      if (btnViewExams == null) {
        break missingId;
      }

      id = R.id.imgSubjectName;
      ImageView imgSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (imgSubjectName == null) {
        break missingId;
      }

      id = R.id.pbExamResult;
      ProgressBar pbExamResult = ViewBindings.findChildViewById(rootView, id);
      if (pbExamResult == null) {
        break missingId;
      }

      id = R.id.pbSyllabus;
      ProgressBar pbSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (pbSyllabus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new StudentReportCardViewBinding((LinearLayout) rootView, btnViewExams, imgSubjectName,
          pbExamResult, pbSyllabus, tv1, tv2, tvSubjectName);
    }
    // Example: if pbSyllabus is absent, the first three lookups pass, the block breaks with id
    // equal to R.id.pbSyllabus, and the message names that id while tv1, tv2 and tvSubjectName go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
