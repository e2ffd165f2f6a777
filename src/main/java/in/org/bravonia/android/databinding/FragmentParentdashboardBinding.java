/*
 * Holds typed references to the eleven child views of the fragment_parentdashboard layout, whose
 * top element must be a RelativeLayout. Both inflate methods create the view tree and pass it to
 * bind, which is also the entry point for a tree inflated elsewhere. bind looks up each id in turn
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. Nothing here changes after construction.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class FragmentParentdashboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to RelativeLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once the object exists, since bind constructs the binding only
   * after all eleven lookups succeed.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton ibChooseProfilePic;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout profileHolder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view is held; this class sets no adapter or layout manager, so the caller must
   * configure the list itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddChild;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWelcomeText;

  /**
   * Reachable only from bind, which guarantees every argument is a non-null view found under
   * rootView; the body just stores them.
   */
  private FragmentParentdashboardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton ibChooseProfilePic, @NonNull ImageButton ibEdit,
      @NonNull CircleImageView ivProfilePic, @NonNull LinearLayout profileHolder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddChild, @NonNull TextView tvBatch, @NonNull TextView tvName,
      @NonNull TextView tvWelcomeText) {
    this.rootView = rootView;
    this.adView = adView;
    this.ibChooseProfilePic = ibChooseProfilePic;
    this.ibEdit = ibEdit;
    this.ivProfilePic = ivProfilePic;
    this.profileHolder = profileHolder;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAddChild = tvAddChild;
    this.tvBatch = tvBatch;
    this.tvName = tvName;
    this.tvWelcomeText = tvWelcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is neither given container LayoutParams nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself, and
    // parent only shapes its LayoutParams; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_parentdashboard, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentdashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so breaking out leaves it set to the first id that was
    // not found. Example: with the three buttons and picture view present but profileHolder
    // absent, the fifth check breaks with id equal to R.id.profileHolder.
    missingId: {
      id = R.id.adView;
      // A view found with the expected id but a different class fails at this assignment's cast
      // with ClassCastException, not through the missing-id path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ibChooseProfilePic;
      ImageButton ibChooseProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseProfilePic == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      LinearLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddChild;
      TextView tvAddChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChild == null) {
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

      id = R.id.tvWelcomeText;
      TextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so the binding is always complete.
      return new FragmentParentdashboardBinding((RelativeLayout) rootView, adView,
          ibChooseProfilePic, ibEdit, ivProfilePic, profileHolder, progressBar, recyclerView,
          tvAddChild, tvBatch, tvName, tvWelcomeText);
    }
    // getResourceName maps the numeric id back to its resource name for the message; the exception
    // replaces any partial result, so bind never returns a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
