/*
 * Binds the activity_student_listing layout, a FrameLayout root holding a Button, an ImageView and
 * a RecyclerView, to typed fields. inflate builds the tree and calls bind. bind looks up each
 * child by id in a fixed order and returns a binding only if all three are found; otherwise it
 * throws naming the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView offlineClassList;

  private ActivityStudentListingBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivBanner, @NonNull RecyclerView offlineClassList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBanner = ivBanner;
    this.offlineClassList = offlineClassList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller gets a detached root through getRoot and must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind needs. Attaching to the
    // parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_student_listing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of here with id still set to that lookup. With btnAdd and
    // offlineClassList both missing, the message names btnAdd.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.offlineClassList;
      RecyclerView offlineClassList = ViewBindings.findChildViewById(rootView, id);
      if (offlineClassList == null) {
        break missingId;
      }

      // Casting the root requires a FrameLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActivityStudentListingBinding((FrameLayout) rootView, btnAdd, ivBanner,
          offlineClassList);
    }
    // Only reached via a break. The missing view's resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
