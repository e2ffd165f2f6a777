/*
 * Gives typed access to the views of the activity_pending_query layout: an ad banner, a list, a
 * filter spinner and four text labels under a RelativeLayout root. inflate creates the tree from
 * the layout and passes it to bind. bind looks up each of the seven ids in turn and throws on the
 * first one that is absent. Otherwise it builds the binding, whose getRoot returns the view bind
 * was given.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.DynamicWidthSpinner;

public final class ActivityPendingQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the Google Mobile Ads banner view found in the layout. This class only finds it; nothing
   * here builds or loads an ad request.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An app-defined spinner class. The view at this id must be an instance of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final DynamicWidthSpinner spnFilterBy;

  @NonNull
  public final TextView tvSubjectPendingQuery;

  @NonNull
  public final TextView tvSubjectQuery;

  @NonNull
  public final TextView tvYourPendingQuery;

  @NonNull
  public final TextView tvYourQuery;

  private ActivityPendingQueryBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView recyclerView, @NonNull DynamicWidthSpinner spnFilterBy,
      @NonNull TextView tvSubjectPendingQuery, @NonNull TextView tvSubjectQuery,
      @NonNull TextView tvYourPendingQuery, @NonNull TextView tvYourQuery) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.spnFilterBy = spnFilterBy;
    this.tvSubjectPendingQuery = tvSubjectPendingQuery;
    this.tvSubjectQuery = tvSubjectQuery;
    this.tvYourPendingQuery = tvYourPendingQuery;
    this.tvYourQuery = tvYourQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attaching, when asked for, happens in the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_pending_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingQueryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Checked in declaration order, starting with adView, so a layout missing several views
    // reports the earliest of them in this sequence.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spnFilterBy;
      DynamicWidthSpinner spnFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (spnFilterBy == null) {
        break missingId;
      }

      id = R.id.tvSubjectPendingQuery;
      TextView tvSubjectPendingQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectPendingQuery == null) {
        break missingId;
      }

      id = R.id.tvSubjectQuery;
      TextView tvSubjectQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectQuery == null) {
        break missingId;
      }

      id = R.id.tvYourPendingQuery;
      TextView tvYourPendingQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPendingQuery == null) {
        break missingId;
      }

      id = R.id.tvYourQuery;
      TextView tvYourQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvYourQuery == null) {
        break missingId;
      }

      // Runs only after all seven lookups return views. The root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityPendingQueryBinding((RelativeLayout) rootView, adView, recyclerView,
          spnFilterBy, tvSubjectPendingQuery, tvSubjectQuery, tvYourPendingQuery, tvYourQuery);
    }
    // Converts the numeric id that caused the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
