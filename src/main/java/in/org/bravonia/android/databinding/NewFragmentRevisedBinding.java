/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. Bind
 * can also be called on a tree that already exists. It finds the four required children, casts the
 * root to FrameLayout and constructs the instance. A missing child makes bind throw instead of
 * returning, so every field of a returned instance is non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class NewFragmentRevisedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final FrameLayout subjectiveAnswerHolder;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so an instance can only come from bind, after every required view has been found.
   */
  private NewFragmentRevisedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView recyclerOptions, @NonNull FrameLayout subjectiveAnswerHolder,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recyclerOptions = recyclerOptions;
    this.subjectiveAnswerHolder = subjectiveAnswerHolder;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of the layout. The caller
    // shows it by attaching it to a container or setting it as content.
    return rootView;
  }

  @NonNull
  public static NewFragmentRevisedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters, so the layout_ attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentRevisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false; the parent only supplies layout parameters here, and the
    // add happens explicitly below. When attachToParent is true, parent must be non-null, or the
    // addView call fails.
    View root = inflater.inflate(R.layout.new_fragment_revised, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentRevisedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in order and stop at the first one that returns null, leaving that view's id
    // in id. For example, if recyclerOptions is absent, id holds R.id.recyclerOptions and
    // tvQuestion is never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerOptions;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.subjectiveAnswerHolder;
      FrameLayout subjectiveAnswerHolder = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveAnswerHolder == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a FrameLayout.
      return new NewFragmentRevisedBinding((FrameLayout) rootView, ivImage, recyclerOptions,
          subjectiveAnswerHolder, tvQuestion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
