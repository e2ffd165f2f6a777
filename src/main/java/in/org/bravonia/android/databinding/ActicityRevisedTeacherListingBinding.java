/*
 * Binds the teacher-listing screen's inflated view tree to typed fields, so callers reach its ad
 * banner, buttons, profile image, rating bar, list and text views without repeated id lookups.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind resolves each required child in a fixed
 * order and stops at the first one it cannot find, so a constructed instance has all thirteen
 * public view fields non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActicityRevisedTeacherListingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as simpleSwipeRefreshLayout, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnConnect;

  @NonNull
  public final ImageView btnDiary;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final AppCompatButton btnTextChat;

  @NonNull
  public final LinearLayout classTeacherHolder;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind assigns the root view itself here, so refresh handling and getRoot
   * act on one object.
   */
  @NonNull
  public final SwipeRefreshLayout simpleSwipeRefreshLayout;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActicityRevisedTeacherListingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AdView adView, @NonNull ImageView btnConnect, @NonNull ImageView btnDiary,
      @NonNull AppCompatButton btnProfile, @NonNull AppCompatButton btnTextChat,
      @NonNull LinearLayout classTeacherHolder, @NonNull ImageButton ibEdit,
      @NonNull CircleImageView ivProfile, @NonNull RatingBar rb, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout simpleSwipeRefreshLayout, @NonNull TextView tvBatch,
      @NonNull TextView tvName) {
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
    this.simpleSwipeRefreshLayout = simpleSwipeRefreshLayout;
    this.tvBatch = tvBatch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must place the returned tree.
   */
  @NonNull
  public static ActicityRevisedTeacherListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityRevisedTeacherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. A
    // given parent only supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.acticity_revised_teacher_listing, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityRevisedTeacherListingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and lands on the
    // exception below.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      ImageView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnDiary;
      ImageView btnDiary = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout classTeacherHolder = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself serves as this view. The cast throws ClassCastException if the layout's
      // root is not a SwipeRefreshLayout, and it is reached only after the ten earlier lookups
      // succeed.
      SwipeRefreshLayout simpleSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      return new ActicityRevisedTeacherListingBinding((SwipeRefreshLayout) rootView, adView,
          btnConnect, btnDiary, btnProfile, btnTextChat, classTeacherHolder, ibEdit, ivProfile, rb,
          recycler, simpleSwipeRefreshLayout, tvBatch, tvName);
    }
    // If, say, only tvBatch is absent, id still holds R.id.tvBatch here, and the message carries
    // that resource's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
