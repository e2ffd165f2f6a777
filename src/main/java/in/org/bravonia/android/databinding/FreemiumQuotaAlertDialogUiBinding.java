/*
 * Binds freemium_quota_alert_dialog_ui: a FrameLayout root with TextView btnOk, ImageButton
 * ibClose, LinearLayout mainView, RecyclerView recyclerView and TextView tvTitle. inflate produces
 * the tree, and bind checks btnOk, ibClose, mainView, recyclerView and tvTitle in that order. The
 * private constructor receives them together with root, the cast of the bound view, which is also
 * what getRoot returns.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class FreemiumQuotaAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTitle;

  private FreemiumQuotaAlertDialogUiBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageButton ibClose, @NonNull LinearLayout mainView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ibClose = ibClose;
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreemiumQuotaAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreemiumQuotaAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflate returns the dialog's FrameLayout rather
    // than the parent; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.freemium_quota_alert_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreemiumQuotaAlertDialogUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root comes from the bound view itself, so it sits between two lookups without touching id.
      // The cast runs before tvTitle is searched, so a non-FrameLayout root fails here first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FreemiumQuotaAlertDialogUiBinding((FrameLayout) rootView, btnOk, ibClose, mainView,
          recyclerView, root, tvTitle);
    }
    // With mainView and tvTitle both absent, the search stops at mainView, so the message names
    // only that id even though tvTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
