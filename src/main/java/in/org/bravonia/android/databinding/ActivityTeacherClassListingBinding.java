/*
 * Binds the five child views of the teacher class-listing layout to typed fields: an ImageView, a
 * Button, an ImageButton, a RecyclerView and a TextView. Both inflate methods inflate the layout
 * and hand its root to bind. bind finds each view by id and builds the binding only when all five
 * are present; otherwise it throws with the name of the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityTeacherClassListingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the five public fields below are all found beneath it and are
   * non-null once bind succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnStudent;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBatch;

  private ActivityTeacherClassListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView banner, @NonNull Button btnStudent, @NonNull ImageButton ibEdit,
      @NonNull RecyclerView recycler, @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnStudent = btnStudent;
    this.ibEdit = ibEdit;
    this.recycler = recycler;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. Attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_class_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order banner, btnStudent, ibEdit, recycler, tvBatch, with id set before
    // each one. A break therefore leaves id naming the first missing view; for example, if only
    // the list is absent, the message ends in ":id/recycler".
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnStudent;
      Button btnStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnStudent == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed; otherwise bind fails
      // with ClassCastException instead of the missing-view exception.
      return new ActivityTeacherClassListingBinding((RelativeLayout) rootView, banner, btnStudent,
          ibEdit, recycler, tvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
