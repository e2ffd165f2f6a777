/*
 * Gives typed access to the report_card_item_view layout, rooted in a LinearLayout. The inflate
 * overloads produce the tree and pass it to bind. bind resolves a holder layout, an image, two
 * progress bars and four text views in order, and the first absent one raises an exception naming
 * its resource. A binding therefore exists only with all eight children present, and its fields
 * keep those views for its lifetime.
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

public final class ReportCardItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseHolder;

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
  public final TextView tvMySubject;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * The constructor is reached only from bind, once each lookup has returned a view, so the
   * non-null field annotations hold for every instance.
   */
  private ReportCardItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseHolder, @NonNull ImageView imgSubjectName,
      @NonNull ProgressBar pbExamResult, @NonNull ProgressBar pbSyllabus, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvMySubject, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.baseHolder = baseHolder;
    this.imgSubjectName = imgSubjectName;
    this.pbExamResult = pbExamResult;
    this.pbSyllabus = pbSyllabus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMySubject = tvMySubject;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be built, and attachment is
    // done separately so bind always gets the inflated root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.report_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCardItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break with id set leaves this block early and reaches the error path. The first failing
    // lookup in order wins; for example, a missing pbSyllabus is reported before a missing tv1.
    missingId: {
      // findChildViewById searches only below the root's direct children, so baseHolder is a
      // descendant view and never rootView itself, even though both are LinearLayouts.
      LinearLayout baseHolder = ViewBindings.findChildViewById(rootView, R.id.baseHolder);
      if (baseHolder == null) {
        id = R.id.baseHolder;
        break missingId;
      }

      ImageView imgSubjectName = ViewBindings.findChildViewById(rootView, R.id.imgSubjectName);
      if (imgSubjectName == null) {
        id = R.id.imgSubjectName;
        break missingId;
      }

      // If the view under this ID is not a ProgressBar, the assignment throws ClassCastException
      // rather than the missing-view exception.
      ProgressBar pbExamResult = ViewBindings.findChildViewById(rootView, R.id.pbExamResult);
      if (pbExamResult == null) {
        id = R.id.pbExamResult;
        break missingId;
      }

      ProgressBar pbSyllabus = ViewBindings.findChildViewById(rootView, R.id.pbSyllabus);
      if (pbSyllabus == null) {
        id = R.id.pbSyllabus;
        break missingId;
      }

      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        id = R.id.tv1;
        break missingId;
      }

      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        id = R.id.tv2;
        break missingId;
      }

      TextView tvMySubject = ViewBindings.findChildViewById(rootView, R.id.tvMySubject);
      if (tvMySubject == null) {
        id = R.id.tvMySubject;
        break missingId;
      }

      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, R.id.tvSubjectName);
      if (tvSubjectName == null) {
        id = R.id.tvSubjectName;
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws only after all eight lookups have
      // succeeded.
      return new ReportCardItemViewBinding((LinearLayout) rootView, baseHolder, imgSubjectName,
          pbExamResult, pbSyllabus, tv1, tv2, tvMySubject, tvSubjectName);
    }
    // The message carries the full resource name, for example "in.org.bravonia.android:id/tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
