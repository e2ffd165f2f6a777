/*
 * Binds a payment-terms dialog: a FrameLayout root around a LinearLayout panel with an image, a
 * message and a text view acting as OK, without a title. Both inflate overloads create the layout
 * from its resource and pass it to bind. bind checks the four children in field order and throws
 * on the first it cannot find. The public field root and getRoot return the same FrameLayout,
 * since root is the layout's own top view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class PaymenttermsdialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * ivNiru must be an ImageView or a subclass of it; a view of another type with this id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivNiru;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  private PaymenttermsdialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivNiru, @NonNull LinearLayout mainView, @NonNull FrameLayout root,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivNiru = ivNiru;
    this.mainView = mainView;
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymenttermsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymenttermsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params; passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.paymenttermsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymenttermsdialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivNiru;
      ImageView ivNiru = ViewBindings.findChildViewById(rootView, id);
      if (ivNiru == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup. The cast runs before tvMessage is searched,
      // so a non-FrameLayout root throws ClassCastException first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so none of the final fields can be null.
      return new PaymenttermsdialogBinding((FrameLayout) rootView, btnOk, ivNiru, mainView, root,
          tvMessage);
    }
    // When several children are absent, the message names only the earliest in lookup order. For
    // example, with ivNiru and tvMessage both missing, ivNiru is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
