/*
 * Inflates one layout resource and exposes eight of its views through final fields. bind resolves
 * seven descendants by id, takes the root itself as starLeaderboard, and only then constructs the
 * instance. Both inflate overloads feed their freshly inflated tree into bind. Any missing id
 * aborts the whole bind with an exception, so no field is left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class StreakLeaderboardPopUpBinding implements ViewBinding {
  /**
   * Same object as starLeaderboard; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView myRecycler;

  /**
   * The root view itself, cast in bind rather than looked up, since findChildViewById does not
   * match the view it starts from.
   */
  @NonNull
  public final LinearLayout starLeaderboard;

  @NonNull
  public final TextView tvYourRank;

  @NonNull
  public final TextView yourName;

  @NonNull
  public final TextView yourStreak;

  /**
   * Private; only bind constructs instances, passing the root both as rootView and as
   * starLeaderboard.
   */
  private StreakLeaderboardPopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivFire, @NonNull ImageView ivProfile, @NonNull RecyclerView myRecycler,
      @NonNull LinearLayout starLeaderboard, @NonNull TextView tvYourRank,
      @NonNull TextView yourName, @NonNull TextView yourStreak) {
    this.rootView = rootView;
    this.close = close;
    this.ivFire = ivFire;
    this.ivProfile = ivProfile;
    this.myRecycler = myRecycler;
    this.starLeaderboard = starLeaderboard;
    this.tvYourRank = tvYourRank;
    this.yourName = yourName;
    this.yourStreak = yourStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakLeaderboardPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView with a NullPointerException.
   */
  @NonNull
  public static StreakLeaderboardPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.streak_leaderboard_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakLeaderboardPopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivFire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      // Reached only when close, ivFire, ivProfile and my_recycler were all found; a root that is
      // not a LinearLayout then throws ClassCastException.
      LinearLayout starLeaderboard = (LinearLayout) rootView;

      id = R.id.tvYourRank;
      TextView tvYourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRank == null) {
        break missingId;
      }

      id = R.id.your_name;
      TextView yourName = ViewBindings.findChildViewById(rootView, id);
      if (yourName == null) {
        break missingId;
      }

      id = R.id.yourStreak;
      TextView yourStreak = ViewBindings.findChildViewById(rootView, id);
      if (yourStreak == null) {
        break missingId;
      }

      return new StreakLeaderboardPopUpBinding((LinearLayout) rootView, close, ivFire, ivProfile,
          myRecycler, starLeaderboard, tvYourRank, yourName, yourStreak);
    }
    // Example: with your_name missing, id holds R.id.your_name when the block breaks, yourStreak
    // is never looked up, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
