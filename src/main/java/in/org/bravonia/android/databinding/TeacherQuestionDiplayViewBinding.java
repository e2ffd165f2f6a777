/*
 * Keeps typed references to the views of the teacher_question_diplay_view layout, whose root is a
 * RelativeLayout. Callers inflate the layout or pass an existing root to bind, which looks up
 * twelve children by id in a fixed order. If all are present it returns an immutable holder.
 * Otherwise it throws a NullPointerException naming the first id not found, so a layout lacking
 * the ad view, either card or the list cannot be bound.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class TeacherQuestionDiplayViewBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; it is not one of the twelve looked-up views.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like the rest: bind throws if the layout holds no view with id adView.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final CardView cardSubjective;

  @NonNull
  public final ImageButton ibEditQuestion;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgSolution;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from id tv_details, so the field name and the id name differ. The exception message uses
   * the id name. tvSection comes from tv_section in the same way.
   */
  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNoOptionAdded;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSolution;

  /**
   * Private; only bind calls it. Five TextView parameters sit side by side, so keep the argument
   * order matching the field order, or views get swapped without a compile error.
   */
  private TeacherQuestionDiplayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull CardView cardOptions, @NonNull CardView cardSubjective,
      @NonNull ImageButton ibEditQuestion, @NonNull ImageView imgQuestion,
      @NonNull ImageView imgSolution, @NonNull RecyclerView recycler, @NonNull TextView tvDetails,
      @NonNull TextView tvNoOptionAdded, @NonNull TextView tvQuestion, @NonNull TextView tvSection,
      @NonNull TextView tvSolution) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardOptions = cardOptions;
    this.cardSubjective = cardSubjective;
    this.ibEditQuestion = ibEditQuestion;
    this.imgQuestion = imgQuestion;
    this.imgSolution = imgSolution;
    this.recycler = recycler;
    this.tvDetails = tvDetails;
    this.tvNoOptionAdded = tvNoOptionAdded;
    this.tvQuestion = tvQuestion;
    this.tvSection = tvSection;
    this.tvSolution = tvSolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherQuestionDiplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherQuestionDiplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A parent only lends layout params, and
    // attaching needs it non-null.
    View root = inflater.inflate(R.layout.teacher_question_diplay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherQuestionDiplayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving the block with break keeps the missing
    // view's id for the message.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardOptions;
      CardView cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.cardSubjective;
      CardView cardSubjective = ViewBindings.findChildViewById(rootView, id);
      if (cardSubjective == null) {
        break missingId;
      }

      id = R.id.ibEditQuestion;
      ImageButton ibEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibEditQuestion == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgSolution;
      ImageView imgSolution = ViewBindings.findChildViewById(rootView, id);
      if (imgSolution == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvNoOptionAdded;
      TextView tvNoOptionAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOptionAdded == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSolution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TeacherQuestionDiplayViewBinding((RelativeLayout) rootView, adView, cardOptions,
          cardSubjective, ibEditQuestion, imgQuestion, imgSolution, recycler, tvDetails,
          tvNoOptionAdded, tvQuestion, tvSection, tvSolution);
    }
    // Example: with adView through recycler present but tv_details absent, the eighth lookup fails
    // and the message names id/tv_details, not tvDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
