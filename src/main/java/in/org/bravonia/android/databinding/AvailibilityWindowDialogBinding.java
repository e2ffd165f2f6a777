/*
 * Holds typed references to the views of the availibility_window_dialog layout under a FrameLayout
 * root. The layout pairs a TimePicker with from and to time labels, AM/PM labels, an error text,
 * and OK and cancel controls. The two inflate overloads converge on bind, which checks fifteen
 * child ids in the order written. bind stops at the first absent id and throws a
 * NullPointerException that names it. Once built, the holder's fields never change, so a caller
 * can keep it for as long as it keeps the view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Implements ViewBinding, so getRoot returns the FrameLayout that a dialog or container should
 * display.
 */
public final class AvailibilityWindowDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The same object as rootView, obtained by casting the bound root in bind, so it and getRoot()
   * always match.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Must be an android.widget.TimePicker or a subclass; the assignment in bind enforces this with
   * a cast.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout toHolder;

  @NonNull
  public final TextView tvAmPmFrom;

  @NonNull
  public final TextView tvAmPmTo;

  @NonNull
  public final TextView tvError;

  /**
   * Held as a LinearLayout, unlike the TextView fields around it, so the element under this id
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout tvFromHolder;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvSelectTimeFrom;

  @NonNull
  public final TextView tvSelectTimeTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTime;

  /**
   * Only bind reaches this constructor, and only once all fifteen lookups succeed, so no field is
   * ever null.
   */
  private AvailibilityWindowDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull LinearLayout mainView,
      @NonNull FrameLayout root, @NonNull TimePicker timePicker, @NonNull LinearLayout toHolder,
      @NonNull TextView tvAmPmFrom, @NonNull TextView tvAmPmTo, @NonNull TextView tvError,
      @NonNull LinearLayout tvFromHolder, @NonNull TextView tvFromTime,
      @NonNull TextView tvSelectTimeFrom, @NonNull TextView tvSelectTimeTo,
      @NonNull TextView tvTitle, @NonNull TextView tvTo, @NonNull TextView tvToTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.mainView = mainView;
    this.root = root;
    this.timePicker = timePicker;
    this.toHolder = toHolder;
    this.tvAmPmFrom = tvAmPmFrom;
    this.tvAmPmTo = tvAmPmTo;
    this.tvError = tvError;
    this.tvFromHolder = tvFromHolder;
    this.tvFromTime = tvFromTime;
    this.tvSelectTimeFrom = tvSelectTimeFrom;
    this.tvSelectTimeTo = tvSelectTimeTo;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvToTime = tvToTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailibilityWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false. The returned root is therefore
    // detached and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailibilityWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when a parent is given, keeps inflation and
    // attachment separate. That way bind always receives this layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.availibility_window_dialog, parent, false);
    // A true flag combined with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailibilityWindowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tested in the order written. If tvError were missing while everything before it
    // resolved, id would hold R.id.tvError at the break and the message would name it; the later
    // time labels would be left unchecked.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, so it cannot be reported as missing. A
      // non-FrameLayout root fails here with ClassCastException after the first three lookups.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toHolder;
      LinearLayout toHolder = ViewBindings.findChildViewById(rootView, id);
      if (toHolder == null) {
        break missingId;
      }

      id = R.id.tvAmPmFrom;
      TextView tvAmPmFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmFrom == null) {
        break missingId;
      }

      id = R.id.tvAmPmTo;
      TextView tvAmPmTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmTo == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFromHolder;
      LinearLayout tvFromHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFromHolder == null) {
        break missingId;
      }

      id = R.id.tvFromTime;
      TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTimeFrom;
      TextView tvSelectTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeFrom == null) {
        break missingId;
      }

      id = R.id.tvSelectTimeTo;
      TextView tvSelectTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeTo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTime;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      // This second cast of rootView fills the private field returned by getRoot. It is the same
      // object as the public root field.
      return new AvailibilityWindowDialogBinding((FrameLayout) rootView, btnCancel, btnOk, mainView,
          root, timePicker, toHolder, tvAmPmFrom, tvAmPmTo, tvError, tvFromHolder, tvFromTime,
          tvSelectTimeFrom, tvSelectTimeTo, tvTitle, tvTo, tvToTime);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
