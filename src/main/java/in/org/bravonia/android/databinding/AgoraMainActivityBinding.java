/*
 * Holds typed references to the views of a scrolling form layout: a text label, a button, two edit
 * texts, a spinner and two images. inflate loads the layout and gives its ScrollView root to bind.
 * bind looks up each child below that root, stops at the first one that is absent, and otherwise
 * stores them all in final fields. Callers read input from the edit texts and the spinner, handle
 * the button, and use getRoot to set the scroll view as content.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class AgoraMainActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatEditText etRoomName;

  /**
   * Typed as a Spinner, so its value comes from the selected item, not from editable text.
   */
  @NonNull
  public final Spinner etRoomType;

  @NonNull
  public final AppCompatEditText etYourName;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private AgoraMainActivityBinding(@NonNull ScrollView rootView, @NonNull TextView appName,
      @NonNull AppCompatButton btnJoin, @NonNull AppCompatEditText etRoomName,
      @NonNull Spinner etRoomType, @NonNull AppCompatEditText etYourName,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivSetting) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnJoin = btnJoin;
    this.etRoomName = etRoomName;
    this.etRoomType = etRoomType;
    this.etYourName = etYourName;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params even though it is never attached here;
    // attaching happens below, so the binding's root stays the ScrollView.
    View root = inflater.inflate(R.layout.agora_main_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraMainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.app_name;
      // The lookup's type comes from the variable it is assigned to. A child with this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      AppCompatEditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.et_room_type;
      Spinner etRoomType = ViewBindings.findChildViewById(rootView, id);
      if (etRoomType == null) {
        break missingId;
      }

      id = R.id.et_your_name;
      AppCompatEditText etYourName = ViewBindings.findChildViewById(rootView, id);
      if (etYourName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new AgoraMainActivityBinding((ScrollView) rootView, appName, btnJoin, etRoomName,
          etRoomType, etYourName, ivHeader, ivSetting);
    }
    // Only break reaches here, so id names the failed lookup. If et_room_type is absent, the
    // exception message ends with its resource name, such as package:id/et_room_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
