/*
 * Binds the item_slider layout, a RelativeLayout root holding a bottom bar, a CircleImageView
 * sender image and count, date, message, name and view-more TextViews. The inflate overloads
 * inflate the layout detached, optionally add it to the parent, and pass the root to bind. Bind
 * looks up each required child in a fixed order and throws NullPointerException naming the first
 * missing id, so a returned binding has every field set.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CircleImageView imgSender;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewMore;

  private ItemSliderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull CircleImageView imgSender, @NonNull RelativeLayout linearLayout,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.imgSender = imgSender;
    this.linearLayout = linearLayout;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent only after inflation, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // Every failed lookup breaks to the shared error path, and id still holds the id of the view
    // that was not found.
    missingId: {
      // The resource id is bottom_bar while the field is named bottomBar; a rename in the layout
      // must be matched here.
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imgSender;
      CircleImageView imgSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      // linearLayout is the root itself, cast partway through the lookups, so a wrong root type
      // throws ClassCastException after bottom_bar and imgSender are found but before the
      // TextViews are checked.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and linearLayout are the same
      // RelativeLayout.
      return new ItemSliderBinding((RelativeLayout) rootView, bottomBar, imgSender, linearLayout,
          tvCount, tvDate, tvMessage, tvName, tvViewMore);
    }
    // Resolves the failed id to its resource name, so a missing tvViewMore is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
