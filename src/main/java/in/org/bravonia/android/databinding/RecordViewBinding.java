/*
 * Gives typed access to the record_view layout, whose root is a RelativeLayout. The inflate
 * overloads produce the tree and hand it to bind. bind resolves the arrow, basket, chronometer,
 * mic, cancel text and cancel container in order, and reuses the root itself as parentLayout. A
 * missing view aborts construction with an exception naming its resource, so each field of a built
 * binding is non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class RecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView basketImg;

  @NonNull
  public final Chronometer counterTv;

  @NonNull
  public final ImageView glowingMic;

  /**
   * This is the same object as rootView, taken from a cast rather than a lookup, because
   * findChildViewById never matches the root view itself.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView slideToCancel;

  @NonNull
  public final LinearLayout slideToCancelLayout;

  private RecordViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView basketImg, @NonNull Chronometer counterTv, @NonNull ImageView glowingMic,
      @NonNull RelativeLayout parentLayout, @NonNull TextView slideToCancel,
      @NonNull LinearLayout slideToCancelLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.basketImg = basketImg;
    this.counterTv = counterTv;
    this.glowingMic = glowingMic;
    this.parentLayout = parentLayout;
    this.slideToCancel = slideToCancel;
    this.slideToCancelLayout = slideToCancelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching manually keeps the inflated root as the
    // view passed to bind, and a null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error path. Checks run in the order
    // written, so for example a missing arrow is reported even if slide_to_cancel is also absent.
    missingId: {
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      ImageView basketImg = ViewBindings.findChildViewById(rootView, R.id.basket_img);
      if (basketImg == null) {
        id = R.id.basket_img;
        break missingId;
      }

      // A view with this ID that is not a Chronometer raises ClassCastException at this
      // assignment, not the missing-view exception below.
      Chronometer counterTv = ViewBindings.findChildViewById(rootView, R.id.counter_tv);
      if (counterTv == null) {
        id = R.id.counter_tv;
        break missingId;
      }

      ImageView glowingMic = ViewBindings.findChildViewById(rootView, R.id.glowing_mic);
      if (glowingMic == null) {
        id = R.id.glowing_mic;
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws, even though the four lookups above
      // succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      TextView slideToCancel = ViewBindings.findChildViewById(rootView, R.id.slide_to_cancel);
      if (slideToCancel == null) {
        id = R.id.slide_to_cancel;
        break missingId;
      }

      LinearLayout slideToCancelLayout = ViewBindings.findChildViewById(rootView, R.id.slide_to_cancel_layout);
      if (slideToCancelLayout == null) {
        id = R.id.slide_to_cancel_layout;
        break missingId;
      }

      return new RecordViewBinding((RelativeLayout) rootView, arrow, basketImg, counterTv,
          glowingMic, parentLayout, slideToCancel, slideToCancelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
