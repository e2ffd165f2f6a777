/*
 * Binds a student-leaderboard row to a profile CircleImageView, a trophy image, a
 * StackedHorizontalProgressBar, a RelativeLayout and three text views. inflate creates the row and
 * passes its root to bind. bind finds all seven children by ID in a fixed order and either returns
 * a binding with all of them set or throws for the first one missing.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.StackedHorizontalProgressBar;

public final class ItemStudentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final ImageView ivTrophy;

  /**
   * Typed as the app's own StackedHorizontalProgressBar, so the view with this ID must be that
   * class or a subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final StackedHorizontalProgressBar progressView;

  @NonNull
  public final RelativeLayout studentLayout;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Called only from bind with seven views already checked against null.
   */
  private ItemStudentLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivStudentImage, @NonNull ImageView ivTrophy,
      @NonNull StackedHorizontalProgressBar progressView, @NonNull RelativeLayout studentLayout,
      @NonNull TextView tvGoals, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivStudentImage = ivStudentImage;
    this.ivTrophy = ivTrophy;
    this.progressView = progressView;
    this.studentLayout = studentLayout;
    this.tvGoals = tvGoals;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row root; with attachToParent true the row
    // is added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks, id names
    // that view. For example, a missing studentLayout leaves id at R.id.studentLayout, and
    // tvGoals, tvName and tvRank are never searched.
    missingId: {
      id = R.id.ivStudentImage;
      CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.progressView;
      // findChildViewById returns the view typed as the declared variable, so a view with this ID
      // of a different class throws ClassCastException here rather than returning null.
      StackedHorizontalProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.studentLayout;
      RelativeLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The seven children were found among its descendants, not
      // the root itself.
      return new ItemStudentLeaderboardBinding((LinearLayout) rootView, ivStudentImage, ivTrophy,
          progressView, studentLayout, tvGoals, tvName, tvRank);
    }
    // The resource name makes the NullPointerException message identify the absent view by its
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
