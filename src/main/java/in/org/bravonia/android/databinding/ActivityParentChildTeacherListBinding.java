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

/**
 * Gives callers direct references to twelve views of the teacher-list layout, among them an ad
 * banner, four buttons and a list. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a tree they already hold. bind resolves the twelve ids one at
 * a time in declaration order and stops at the first one it cannot find. It then turns that id
 * into a resource name for the exception message. Only after every lookup succeeds does it build
 * the instance.
 */
public final class ActivityParentChildTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * This is a RelativeLayout inside the tree, found by its own id, and is a different view from
   * the RelativeLayout returned by getRoot.
   */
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
   * Private, so every instance comes through bind with all twelve references non-null and fixed
   * for its lifetime.
   */
  private ActivityParentChildTeacherListBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull AppCompatButton btnConnect,
      @NonNull AppCompatButton btnDiary, @NonNull AppCompatButton btnProfile,
      @NonNull AppCompatButton btnTextChat, @NonNull RelativeLayout classTeacherHolder,
      @NonNull ImageButton ibEdit, @NonNull CircleImageView ivProfile, @NonNull RatingBar rb,
      @NonNull RecyclerView recycler, @NonNull TextView tvBatch, @NonNull TextView tvName) {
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
  public static ActivityParentChildTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no container layout params and the
    // caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentChildTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only lends layout params, and when
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_parent_child_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentChildTeacherListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be named in the error.
    int id;
    // Every step assigns id before its lookup, so a break leaves id holding the first missing
    // view. For example, if adView and btnConnect are found but btnDiary is not, the exception
    // names btnDiary, even if later views are missing too.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      // The generic lookup casts its result to the declared type, so a view with this id that is
      // not an AppCompatButton throws ClassCastException here rather than returning null.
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

      // The root cast succeeds only if the layout's top element is a RelativeLayout.
      return new ActivityParentChildTeacherListBinding((RelativeLayout) rootView, adView,
          btnConnect, btnDiary, btnProfile, btnTextChat, classTeacherHolder, ibEdit, ivProfile, rb,
          recycler, tvBatch, tvName);
    }
    // getResourceName expands the integer id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
