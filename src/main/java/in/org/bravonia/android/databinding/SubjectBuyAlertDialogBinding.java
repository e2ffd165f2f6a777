/*
 * Binds the subject_buy_alert_dialog layout, whose root is a FrameLayout. inflate builds the tree,
 * bind finds the required children under that root, and the private constructor stores them. A
 * missing child makes bind throw NullPointerException naming its id. The root is exposed twice,
 * through getRoot() and through the public field root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SubjectBuyAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnWholeSyllabus;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView and getRoot(); bind fills both from the root view it was given.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private SubjectBuyAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView btnWholeSyllabus, @NonNull LinearLayout mainView,
      @NonNull FrameLayout root, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnWholeSyllabus = btnWholeSyllabus;
    this.mainView = mainView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectBuyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectBuyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and a non-null parent
    // is needed when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.subject_buy_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectBuyAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each break, so the exception names the first missing view;
    // for example, if btnContinue and btnWholeSyllabus exist but mainView does not, the message
    // ends in id/mainView.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnWholeSyllabus;
      TextView btnWholeSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (btnWholeSyllabus == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Cast of the root itself with no lookup; it sits among the lookups, so a root that is not a
      // FrameLayout throws ClassCastException only after btnContinue, btnWholeSyllabus and
      // mainView were found, and before tvMessage and tvTitle are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SubjectBuyAlertDialogBinding((FrameLayout) rootView, btnContinue, btnWholeSyllabus,
          mainView, root, tvMessage, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
