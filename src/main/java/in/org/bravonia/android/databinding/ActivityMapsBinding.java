/*
 * Ties the activity_maps layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which finds a search EditText and a RecyclerView by id and passes them with the root to
 * the private constructor. A binding exists only when both children were found, so its fields are
 * never null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText placeSearch;

  @NonNull
  public final RecyclerView placesRecyclerView;

  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull EditText placeSearch,
      @NonNull RecyclerView placesRecyclerView) {
    this.rootView = rootView;
    this.placeSearch = placeSearch;
    this.placesRecyclerView = placesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.place_search;
      EditText placeSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new ActivityMapsBinding((LinearLayout) rootView, placeSearch, placesRecyclerView);
    }
    // If both views are absent, id still holds place_search, the first one checked, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
