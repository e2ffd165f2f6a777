/*
 * Binds one place entry in a list: a LinearLayout root with an address text view and an area text
 * view. The inflate overloads create the entry and pass it to bind, which finds the two text views
 * by id and throws if either is absent. The placeItemView field is the root itself, so code that
 * wants the whole entry can use either placeItemView or getRoot.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class PlaceRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeArea;

  /**
   * Holds the same LinearLayout as rootView, taken from the root rather than searched for.
   */
  @NonNull
  public final LinearLayout placeItemView;

  private PlaceRecyclerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeAddress, @NonNull TextView placeArea,
      @NonNull LinearLayout placeItemView) {
    this.rootView = rootView;
    this.placeAddress = placeAddress;
    this.placeArea = placeArea;
    this.placeItemView = placeItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only shapes layout params.
    // Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.place_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.place_address;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      // Searched among the root's descendants, like placeAddress. If this view is absent, its id
      // is the one left set for the error below.
      id = R.id.place_area;
      TextView placeArea = ViewBindings.findChildViewById(rootView, id);
      if (placeArea == null) {
        break missingId;
      }

      // Only the cast can fail here. A root that is not a LinearLayout throws ClassCastException
      // after both text views are found.
      LinearLayout placeItemView = (LinearLayout) rootView;

      return new PlaceRecyclerItemLayoutBinding((LinearLayout) rootView, placeAddress, placeArea,
          placeItemView);
    }
    // Reached only through a break. For example, if place_address is present but place_area is
    // not, id is R.id.place_area and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
