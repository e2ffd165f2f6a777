/*
 * Binds the activity_teacher_listing layout to typed final fields, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twelve child views by id in a fixed order and hands them, with the root, to the private
 * constructor. A binding therefore exists only when every one of those views was found; otherwise
 * bind throws before any object is created.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityTeacherListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root by the R.id of the same name. All are
   * final and set once by the constructor, so they stay non-null for the life of the binding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final AppCompatButton btnTextChat;

  @NonNull
  public final RelativeLayout classTeacherHolder;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given and
   * checks nothing itself, because bind has already rejected every null.
   */
  private ActivityTeacherListingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnProfile, @NonNull AppCompatButton btnTextChat,
      @NonNull RelativeLayout classTeacherHolder, @NonNull ImageButton ibEdit,
      @NonNull CircleImageView ivProfile, @NonNull RatingBar rb, @NonNull RecyclerView recycler,
      @NonNull TextView tvBatch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnProfile = btnProfile;
    this.btnTextChat = btnTextChat;
    this.classTeacherHolder = classTeacherHolder;
    this.ibEdit = ibEdit;
    this.ivProfile = ivProfile;
    this.rb = rb;
    this.recycler = recycler;
    this.tvBatch = tvBatch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached tree whose root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attaching, it would return the parent instead of
    // the new root, and bind would look for children in the wrong view. parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_teacher_listing, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one reached
      // is reported. For example, if both btnDiary and tvName are missing, the error names
      // btnDiary.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnDiary;
      AppCompatButton btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      AppCompatButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnTextChat;
      AppCompatButton btnTextChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTextChat == null) {
        break missingId;
      }

      id = R.id.classTeacherHolder;
      RelativeLayout classTeacherHolder = ViewBindings.findChildViewById(rootView, id);
      if (classTeacherHolder == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityTeacherListingBinding((RelativeLayout) rootView, adView, btnConnect,
          btnDiary, btnProfile, btnTextChat, classTeacherHolder, ibEdit, ivProfile, rb, recycler,
          tvBatch, tvName);
    }
    // At this point id holds the last value assigned before the break, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException naming the resource, for example
    // "in.org.bravonia.android:id/tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
