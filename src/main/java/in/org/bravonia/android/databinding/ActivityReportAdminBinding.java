/*
 * Binds the activity_report_admin layout, rooted in a RelativeLayout, to eleven typed fields: a
 * Button, an EditText, two ImageButtons, three Spinners, two LinearLayouts and two TextViews.
 * inflate produces the view tree and passes its root to bind. bind resolves each id in order and
 * either builds the object holding all eleven views or throws on the first one it cannot find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityReportAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ImageButton ibUpload;

  @NonNull
  public final LinearLayout issueLayout;

  @NonNull
  public final Spinner spnIssue;

  @NonNull
  public final Spinner spnRelated;

  @NonNull
  public final Spinner spnTeacher;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvPath;

  /**
   * Private and reached only from bind once every lookup has returned a view, so none of the
   * public fields is ever null.
   */
  private ActivityReportAdminBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDescription, @NonNull ImageButton ibRemove, @NonNull ImageButton ibUpload,
      @NonNull LinearLayout issueLayout, @NonNull Spinner spnIssue, @NonNull Spinner spnRelated,
      @NonNull Spinner spnTeacher, @NonNull LinearLayout teacherLayout, @NonNull TextView tvAttach,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.ibRemove = ibRemove;
    this.ibUpload = ibUpload;
    this.issueLayout = issueLayout;
    this.spnIssue = spnIssue;
    this.spnRelated = spnRelated;
    this.spnTeacher = spnTeacher;
    this.teacherLayout = teacherLayout;
    this.tvAttach = tvAttach;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind receive the layout's own root; attaching during
    // inflate would instead return the parent.
    View root = inflater.inflate(R.layout.activity_report_admin, parent, false);
    // Requires a non-null parent when true, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the code below runs with
    // id holding the first id that was not found.
    missingId: {
      // Example: if only spnTeacher is absent, the first seven lookups succeed, id becomes
      // R.id.spnTeacher and breaks out, and teacherLayout, tvAttach and tvPath are never searched.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ibRemove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.ibUpload;
      ImageButton ibUpload = ViewBindings.findChildViewById(rootView, id);
      if (ibUpload == null) {
        break missingId;
      }

      id = R.id.issueLayout;
      LinearLayout issueLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueLayout == null) {
        break missingId;
      }

      id = R.id.spnIssue;
      Spinner spnIssue = ViewBindings.findChildViewById(rootView, id);
      if (spnIssue == null) {
        break missingId;
      }

      id = R.id.spnRelated;
      Spinner spnRelated = ViewBindings.findChildViewById(rootView, id);
      if (spnRelated == null) {
        break missingId;
      }

      id = R.id.spnTeacher;
      Spinner spnTeacher = ViewBindings.findChildViewById(rootView, id);
      if (spnTeacher == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityReportAdminBinding((RelativeLayout) rootView, btnSubmit, etDescription,
          ibRemove, ibUpload, issueLayout, spnIssue, spnRelated, spnTeacher, teacherLayout, tvAttach,
          tvPath);
    }
    // The resource name of the failed id is appended to the exception text, so the message
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
