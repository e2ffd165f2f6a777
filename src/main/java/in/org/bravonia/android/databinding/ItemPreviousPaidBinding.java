/*
 * Binds the item_previous_paid layout, whose LinearLayout root holds two RecyclerViews, a download
 * ImageButton and an order-id TextView. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. Bind looks up the four
 * children in a fixed order and throws NullPointerException naming the first one that is missing,
 * so a returned binding has all fields set.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemPreviousPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterRecyclerView;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView tvOrderID;

  private ItemPreviousPaidBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chapterRecyclerView, @NonNull ImageButton ibDownload,
      @NonNull RecyclerView subjectRecyclerView, @NonNull TextView tvOrderID) {
    this.rootView = rootView;
    this.chapterRecyclerView = chapterRecyclerView;
    this.ibDownload = ibDownload;
    this.subjectRecyclerView = subjectRecyclerView;
    this.tvOrderID = tvOrderID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_previous_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousPaidBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // The lookup order decides which id is reported: if both chapterRecyclerView and tvOrderID are
    // absent, chapterRecyclerView is named because it is tried first.
    missingId: {
      id = R.id.chapterRecyclerView;
      RecyclerView chapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.ibDownload;
      ImageButton ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.subjectRecyclerView;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemPreviousPaidBinding((LinearLayout) rootView, chapterRecyclerView, ibDownload,
          subjectRecyclerView, tvOrderID);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
