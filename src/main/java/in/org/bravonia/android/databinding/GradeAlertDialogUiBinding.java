/*
 * Binds grade_alert_dialog_ui: a FrameLayout root with TextView btnOk, LinearLayout mainView,
 * TextView tvMessage and TextView tvTitle. inflate builds the tree and passes it to bind, which
 * finds the four children by id in field order and reuses the bound view as root. The private
 * constructor is called only when all are found; otherwise bind throws, naming the first missing
 * id.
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

public final class GradeAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView and as getRoot's result.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private GradeAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout mainView, @NonNull FrameLayout root, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static GradeAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the FrameLayout, not the parent, as
    // the input to bind; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.grade_alert_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeAlertDialogUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, so a root of another type throws ClassCastException
      // before tvMessage and tvTitle are searched.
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

      return new GradeAlertDialogUiBinding((FrameLayout) rootView, btnOk, mainView, root, tvMessage,
          tvTitle);
    }
    // With btnOk and mainView present but tvMessage absent, id was last set to R.id.tvMessage, so
    // the message names tvMessage even if tvTitle is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
