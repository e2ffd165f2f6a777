/*
 * Gives typed access to the nineteen child views of the exam detail layout,
 * R.layout.activity_exam_detail, whose root is a RelativeLayout. Both inflate methods inflate that
 * layout and pass the root to bind. bind looks up every id, and it calls the private constructor
 * only after all of them are found, so every field of a built instance is set. If any id is
 * missing, bind stops at the first miss and throws a NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivityExamDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. Its type is RelativeLayout because bind casts
   * the view it receives to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnRetest;

  @NonNull
  public final CardView cardExamInstructions;

  @NonNull
  public final CardView cardFailed;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout percentageLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView totalMarksHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final TextView tvMarksCount;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.watch_session, so the field name is the camel-case form of that underscored id
   * and not an exact match of it.
   */
  @NonNull
  public final TextView watchSession;

  private ActivityExamDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatButton btnRetest, @NonNull CardView cardExamInstructions,
      @NonNull CardView cardFailed, @NonNull ImageView ivDate,
      @NonNull LinearLayout percentageLayout, @NonNull LinearLayout questionLayout,
      @NonNull RecyclerView recycler, @NonNull TextView totalMarksHolder, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvFailedMessage,
      @NonNull TextView tvMarksCount, @NonNull TextView tvPercentage,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
      @NonNull TextView tvTitle, @NonNull TextView watchSession) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnRetest = btnRetest;
    this.cardExamInstructions = cardExamInstructions;
    this.cardFailed = cardFailed;
    this.ivDate = ivDate;
    this.percentageLayout = percentageLayout;
    this.questionLayout = questionLayout;
    this.recycler = recycler;
    this.totalMarksHolder = totalMarksHolder;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFailedMessage = tvFailedMessage;
    this.tvMarksCount = tvMarksCount;
    this.tvPercentage = tvPercentage;
    this.tvQuestionCount = tvQuestionCount;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.watchSession = watchSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. With no parent,
   * the inflater builds no parent layout params for the root.
   */
  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and never
    // the parent, and that root is what bind expects. Passing parent still lets the inflater give
    // the root layout params built from that parent.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    // Attaching is done by hand after inflation. A caller that passes true must also pass a
    // non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to search for before the lookup. When a lookup returns
   * null and breaks out of the labeled block, id still names the view that failed. Lookups run in
   * the order written and stop at the first miss, so if both tvDate and tvTitle are absent, only
   * tvDate is reported.
   */
  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnRetest;
      AppCompatButton btnRetest = ViewBindings.findChildViewById(rootView, id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.cardExamInstructions;
      CardView cardExamInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cardExamInstructions == null) {
        break missingId;
      }

      id = R.id.cardFailed;
      CardView cardFailed = ViewBindings.findChildViewById(rootView, id);
      if (cardFailed == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.percentageLayout;
      LinearLayout percentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.totalMarksHolder;
      TextView totalMarksHolder = ViewBindings.findChildViewById(rootView, id);
      if (totalMarksHolder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFailedMessage;
      TextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tvMarksCount;
      TextView tvMarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksCount == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.watch_session;
      TextView watchSession = ViewBindings.findChildViewById(rootView, id);
      if (watchSession == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout, since no step checks the root's own type.
      return new ActivityExamDetailBinding((RelativeLayout) rootView, adView, btnRetest,
          cardExamInstructions, cardFailed, ivDate, percentageLayout, questionLayout, recycler,
          totalMarksHolder, tvDate, tvDescription, tvFailedMessage, tvMarksCount, tvPercentage,
          tvQuestionCount, tvStatus, tvSubject, tvTitle, watchSession);
    }
    // Turns the failing integer id into its resource name in package:type/entry form. For example,
    // a miss on R.id.tvStatus gives a message ending in id/tvStatus instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
