/*
 * Wraps one inflated streak-leaderboard row and gives typed access to its views. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required child by ID
 * and builds the instance only when all six are found; otherwise it throws. The fields are final
 * and set once in the private constructor, so a binding always refers to the same view tree.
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

public final class ItemStreakLeaderboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to CardView.
   */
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

  private ItemStreakLeaderboardBinding(@NonNull CardView rootView, @NonNull CardView cardview,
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
  public static ItemStreakLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the addView below, so bind always gets the layout's own root. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_streak_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of the labeled block. id keeps the last ID tried, so the
    // exception names the first missing view in the fixed order cardview, medal_img, parent_ll,
    // tv_erned_stars1, tv_name1, tv_rank1.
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

      // Reached only when all six lookups succeed. The root itself must be a CardView, or this
      // cast throws ClassCastException.
      return new ItemStreakLeaderboardBinding((CardView) rootView, cardview, medalImg, parentLl,
          tvErnedStars1, tvName1, tvRank1);
    }
    // getResourceName turns the numeric ID into a readable name ending in id/ and the entry, such
    // as id/tv_rank1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
