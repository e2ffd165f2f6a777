/*
 * Inflates the exam-question layout and binds its FrameLayout root together with four views below
 * it: an image, a RecyclerView, a FrameLayout holder and a text view. inflate reads
 * R.layout.fragment_exam_question and hands the root to bind. bind looks up each id in turn and
 * throws, naming the first one that is absent, so an instance that has been built never holds a
 * null view.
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

public final class FragmentExamQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so a root of any other
   * type throws ClassCastException.
   */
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

  private FragmentExamQuestionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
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
    return rootView;
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below so that bind gets
    // the layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent; for example,
      // ivImage is reported before tvQuestion.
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

      return new FragmentExamQuestionBinding((FrameLayout) rootView, ivImage, recyclerOptions,
          subjectiveAnswerHolder, tvQuestion);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
