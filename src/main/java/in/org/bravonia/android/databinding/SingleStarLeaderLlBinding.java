/*
 * Binds the single_star_leader_ll layout, whose root must be a CardView, to six typed child views:
 * a nested card, a medal image, a LinearLayout and three text views. bind looks each up by id in a
 * fixed order and stops at the first absent one with a NullPointerException naming it, so a
 * successful return means all six were found. Unlike the bindings where parentLl is the root, here
 * parentLl and cardview are looked up by id rather than taken from the root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SingleStarLeaderLlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView medalImg;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView tvErnedStars1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRank1;

  private SingleStarLeaderLlBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView medalImg, @NonNull LinearLayout parentLl,
      @NonNull TextView tvErnedStars1, @NonNull TextView tvName1, @NonNull TextView tvRank1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.medalImg = medalImg;
    this.parentLl = parentLl;
    this.tvErnedStars1 = tvErnedStars1;
    this.tvName1 = tvName1;
    this.tvRank1 = tvRank1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleStarLeaderLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleStarLeaderLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_star_leader_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleStarLeaderLlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.medal_img;
      ImageView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = ViewBindings.findChildViewById(rootView, id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.tv_erned_stars1;
      TextView tvErnedStars1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErnedStars1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_rank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      // The root is cast separately from the cardview lookup, so a layout whose root is not a
      // CardView fails here with ClassCastException, and only after all six children are found.
      return new SingleStarLeaderLlBinding((CardView) rootView, cardview, medalImg, parentLl,
          tvErnedStars1, tvName1, tvRank1);
    }
    // If, say, both medal_img and tv_rank1 are absent, the message names medal_img because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
