/*
 * Gives typed access to the views of the activity_payment_failed layout: a continue button, an
 * image and three text views under a RelativeLayout root. inflate inflates the layout and hands
 * its root to bind, which checks each id in order and either builds the binding or throws naming
 * the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgainMsg;

  /**
   * Private, so only bind creates instances, and only after confirming each view is present.
   */
  private ActivityPaymentFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView img, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvTryAgainMsg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.img = img;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTryAgainMsg = tvTryAgainMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned value is the new root, not parent;
    // attaching, when requested, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same single-exit pattern as in the payment binding: id always holds the id being searched,
    // so after a break it names the view that was missing, for example R.id.tvTitle if only the
    // title is absent.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgainMsg;
      TextView tvTryAgainMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainMsg == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout.
      return new ActivityPaymentFailedBinding((RelativeLayout) rootView, btnContinue, img,
          tvDescription, tvTitle, tvTryAgainMsg);
    }
    // getResourceName turns the numeric id into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
