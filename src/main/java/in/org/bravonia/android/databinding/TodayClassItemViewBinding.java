/*
 * Gives typed access to the today_class_item_view layout: a LinearLayout root holding a card, a
 * frame, three images, three text views, two inner LinearLayouts and a MyClassProgressView.
 * inflate creates the views without attaching them, optionally adds them to parent, and hands the
 * root to bind. bind finds the eleven children in order and throws a NullPointerException naming
 * the first id not found. Only when every lookup succeeds does it build the object, whose fields
 * then stay fixed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.MyClassProgressView;

public final class TodayClassItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardItemView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ImageView imgSubjectName;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSt;

  /**
   * findChildViewById is generic, so assigning its result to this type casts it. If the view with
   * this id is of another class, a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public final MyClassProgressView progressView;

  @NonNull
  public final LinearLayout sessionFrameHolder;

  @NonNull
  public final TextView tvLastAttended;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvUploadSession;

  /**
   * This constructor is private and is reached only from bind, after all eleven children are
   * found.
   */
  private TodayClassItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardItemView, @NonNull CardView cardView, @NonNull FrameLayout holder,
      @NonNull ImageView imgSubjectName, @NonNull ImageView iv, @NonNull ImageView ivSt,
      @NonNull MyClassProgressView progressView, @NonNull LinearLayout sessionFrameHolder,
      @NonNull TextView tvLastAttended, @NonNull TextView tvSubjectName,
      @NonNull TextView tvUploadSession) {
    this.rootView = rootView;
    this.cardItemView = cardItemView;
    this.cardView = cardView;
    this.holder = holder;
    this.imgSubjectName = imgSubjectName;
    this.iv = iv;
    this.ivSt = ivSt;
    this.progressView = progressView;
    this.sessionFrameHolder = sessionFrameHolder;
    this.tvLastAttended = tvLastAttended;
    this.tvSubjectName = tvSubjectName;
    this.tvUploadSession = tvUploadSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static TodayClassItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes get no parent to build params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayClassItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. Attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.today_class_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayClassItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Checks run top to bottom. For example, if cardView and tvUploadSession are both missing, the
    // loop stops at cardView, and tvUploadSession is never looked up.
    missingId: {
      id = R.id.cardItemView;
      LinearLayout cardItemView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.imgSubjectName;
      ImageView imgSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (imgSubjectName == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivSt;
      ImageView ivSt = ViewBindings.findChildViewById(rootView, id);
      if (ivSt == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A missing view gives null here, but a view of the wrong class with this id fails at the
      // cast instead.
      MyClassProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.session_frame_holder;
      LinearLayout sessionFrameHolder = ViewBindings.findChildViewById(rootView, id);
      if (sessionFrameHolder == null) {
        break missingId;
      }

      id = R.id.tvLastAttended;
      TextView tvLastAttended = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAttended == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvUploadSession;
      TextView tvUploadSession = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSession == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is found only after every child
      // lookup passes.
      return new TodayClassItemViewBinding((LinearLayout) rootView, cardItemView, cardView, holder,
          imgSubjectName, iv, ivSt, progressView, sessionFrameHolder, tvLastAttended, tvSubjectName,
          tvUploadSession);
    }
    // id names the lookup that broke out. getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
