/*
 * Binds the holiday_display_bottom_sheet layout, a LinearLayout root with fourteen required views
 * under it, to public final fields. The inflate overloads create the tree and funnel into bind.
 * bind searches each id in turn, keeping the id being tried in a local. On the first null it jumps
 * out of the labelled block and builds an error from that id. Only when all fourteen searches
 * succeed does it call the private constructor, so every field of a returned binding is non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Object-oriented representation of the {@code holiday_display_bottom_sheet} layout file.
 */
public final class HolidayDisplayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout examHolder;

  @NonNull
  public final ImageView examIv;

  @NonNull
  public final TextView examIvSt;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as plain View, so callers get no widget-specific methods; bind finds it under the
   * resource id left_view.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final FrameLayout videoThumbHolder;

  /**
   * Called only from bind. The argument order must match the order in bind's final new expression:
   * several parameters share a type, so a swap would still compile.
   */
  private HolidayDisplayBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull FrameLayout examHolder, @NonNull ImageView examIv,
      @NonNull TextView examIvSt, @NonNull FrameLayout holder, @NonNull ImageView iv,
      @NonNull View leftView, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvExam, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectName, @NonNull FrameLayout videoThumbHolder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.examHolder = examHolder;
    this.examIv = examIv;
    this.examIvSt = examIvSt;
    this.holder = holder;
    this.iv = iv;
    this.leftView = leftView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvExam = tvExam;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvSubjectName = tvSubjectName;
    this.videoThumbHolder = videoThumbHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast, which is the same object inflate attached to parent when
    // asked.
    return rootView;
  }

  @NonNull
  public static HolidayDisplayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayDisplayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the sheet's root rather than parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.holiday_display_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayDisplayBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so at a break id is exactly the view that came back
    // null. For example, with tvDay and videoThumbHolder both absent, the message names tvDay
    // because it is searched first.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.examHolder;
      FrameLayout examHolder = ViewBindings.findChildViewById(rootView, id);
      if (examHolder == null) {
        break missingId;
      }

      id = R.id.examIv;
      ImageView examIv = ViewBindings.findChildViewById(rootView, id);
      if (examIv == null) {
        break missingId;
      }

      id = R.id.examIvSt;
      TextView examIvSt = ViewBindings.findChildViewById(rootView, id);
      if (examIvSt == null) {
        break missingId;
      }

      id = R.id.holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The resource name left_view differs from the field name leftView, so an error for this
      // view would end in :id/left_view.
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvExam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.videoThumbHolder;
      FrameLayout videoThumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbHolder == null) {
        break missingId;
      }

      // Fourteen found views plus the cast root. The cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new HolidayDisplayBottomSheetBinding((LinearLayout) rootView, btnClose, examHolder,
          examIv, examIvSt, holder, iv, leftView, tvDate, tvDay, tvExam, tvStatus, tvSubject,
          tvSubjectName, videoThumbHolder);
    }
    // Only reached via break, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
