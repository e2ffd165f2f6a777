/*
 * Binds a student-feedback row to one nested LinearLayout and nine text views, the widest binding
 * among these rows. Both inflate overloads inflate the row and delegate to bind. bind checks the
 * ten IDs one by one and fails fast on the first missing view, so a returned binding always has
 * every field set.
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

public final class ItemStudentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvActiob;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvContactMedium;

  @NonNull
  public final TextView tvContactability;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNextAction;

  @NonNull
  public final TextView tvNextActionDate;

  @NonNull
  public final TextView tvPerson;

  /**
   * Private so that instances come only from bind, which passes ten views it has already checked
   * for null.
   */
  private ItemStudentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvActiob, @NonNull TextView tvBrief,
      @NonNull TextView tvChance, @NonNull TextView tvContactMedium,
      @NonNull TextView tvContactability, @NonNull TextView tvDate,
      @NonNull TextView tvNextAction, @NonNull TextView tvNextActionDate,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvActiob = tvActiob;
    this.tvBrief = tvBrief;
    this.tvChance = tvChance;
    this.tvContactMedium = tvContactMedium;
    this.tvContactability = tvContactability;
    this.tvDate = tvDate;
    this.tvNextAction = tvNextAction;
    this.tvNextActionDate = tvNextActionDate;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so the return value is the row root, not the parent.
    // When attachToParent is true the row is added by hand, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.item_student_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in fixed order. If tvDate is absent, linearLayout through tvContactability
    // succeed, id becomes R.id.tvDate, the break fires, and tvNextAction, tvNextActionDate and
    // tvPerson are never searched.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The ID is used exactly as spelled in the layout; renaming either side alone makes this
      // lookup return null and bind throw.
      id = R.id.tvActiob;
      TextView tvActiob = ViewBindings.findChildViewById(rootView, id);
      if (tvActiob == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvChance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tvContactMedium;
      TextView tvContactMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMedium == null) {
        break missingId;
      }

      id = R.id.tvContactability;
      TextView tvContactability = ViewBindings.findChildViewById(rootView, id);
      if (tvContactability == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNextAction;
      TextView tvNextAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAction == null) {
        break missingId;
      }

      id = R.id.tvNextActionDate;
      TextView tvNextActionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextActionDate == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Every one of the ten views is non-null by this point; the cast requires the root element
      // of the layout to be a LinearLayout.
      return new ItemStudentFeedbackBinding((LinearLayout) rootView, linearLayout, tvActiob,
          tvBrief, tvChance, tvContactMedium, tvContactability, tvDate, tvNextAction,
          tvNextActionDate, tvPerson);
    }
    // id still holds the first ID that failed, and getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
