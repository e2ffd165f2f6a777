/*
 * Gives typed access to the homework_item layout: a RelativeLayout root plus a RelativeLayout, two
 * image views and five text views found beneath it. inflate creates the views and passes the root
 * on. bind resolves eight ids one after another. It stops with a NullPointerException naming the
 * first absent id, and otherwise packs the results into an immutable holder.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Object-oriented representation of the {@code homework_item} layout file.
 */
public final class HomeworkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView deadlineDate;

  /**
   * AppCompatImageView is a subclass of ImageView, so this reference can be used wherever an
   * ImageView is expected.
   */
  @NonNull
  public final AppCompatImageView icDot;

  @NonNull
  public final ImageView icImg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvDeadLine;

  /**
   * Private. bind passes the views in the order they were found, which matches this parameter
   * list.
   */
  private HomeworkItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView createdDate,
      @NonNull TextView deadlineDate, @NonNull AppCompatImageView icDot, @NonNull ImageView icImg,
      @NonNull RelativeLayout rl, @NonNull TextView title, @NonNull TextView tvCreated,
      @NonNull TextView tvDeadLine) {
    this.rootView = rootView;
    this.createdDate = createdDate;
    this.deadlineDate = deadlineDate;
    this.icDot = icDot;
    this.icImg = icImg;
    this.rl = rl;
    this.title = title;
    this.tvCreated = tvCreated;
    this.tvDeadLine = tvDeadLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attachToRoot false keeps the returned view the item
    // root.
    View root = inflater.inflate(R.layout.homework_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids here use snake_case resource names such as created_date and tv_dead_line. An error
    // message therefore shows those names, e.g. ending in :id/tv_dead_line, not the field names.
    missingId: {
      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.deadline_date;
      TextView deadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDate == null) {
        break missingId;
      }

      id = R.id.icDot;
      AppCompatImageView icDot = ViewBindings.findChildViewById(rootView, id);
      if (icDot == null) {
        break missingId;
      }

      id = R.id.icImg;
      ImageView icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_created;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tv_dead_line;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all eight views
      // were found.
      return new HomeworkItemBinding((RelativeLayout) rootView, createdDate, deadlineDate, icDot,
          icImg, rl, title, tvCreated, tvDeadLine);
    }
    // id still holds the last assignment made before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
