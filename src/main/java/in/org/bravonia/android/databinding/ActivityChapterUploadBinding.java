/*
 * Holds typed references to the views of the activity_chapter_upload layout: four RelativeLayout
 * views, four ImageViews and four TextViews. inflate creates the tree from that layout, attaches
 * it to a parent only on request and passes the root to bind. bind resolves each id in order and
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * not found. All fields are final and set once by the private constructor, so an instance never
 * changes after bind returns it.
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

import in.org.bravonia.android.R;

/**
 * A view binding object for activity_chapter_upload.xml.
 *
 * Provides typed access to all views defined in the layout.
 */
public final class ActivityChapterUploadBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSelectChapter;

  @NonNull
  public final RelativeLayout btnSelectGrade;

  @NonNull
  public final RelativeLayout btnSelectSection;

  @NonNull
  public final RelativeLayout btnSelectSubject;

  /**
   * Looked up under R.id.ic_left_1 with underscores; the other three icons follow the same pattern
   * with 2, 3 and 4.
   */
  @NonNull
  public final ImageView icLeft1;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft4;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityChapterUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSelectChapter, @NonNull RelativeLayout btnSelectGrade,
      @NonNull RelativeLayout btnSelectSection, @NonNull RelativeLayout btnSelectSubject,
      @NonNull ImageView icLeft1, @NonNull ImageView icLeft2, @NonNull ImageView icLeft3,
      @NonNull ImageView icLeft4, @NonNull TextView tvChapter, @NonNull TextView tvGrade,
      @NonNull TextView tvSection, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnSelectChapter = btnSelectChapter;
    this.btnSelectGrade = btnSelectGrade;
    this.btnSelectSection = btnSelectSection;
    this.btnSelectSubject = btnSelectSubject;
    this.icLeft1 = icLeft1;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.tvChapter = tvChapter;
    this.tvGrade = tvGrade;
    this.tvSection = tvSection;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater itself never attaches; parent, when given, only supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_chapter_upload, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this label jumps past the return to the code that turns id into an error
    // message.
    missingId: {
      id = R.id.btnSelectChapter;
      // If the view found under this id is not a RelativeLayout, the implicit cast at the
      // assignment throws ClassCastException instead.
      RelativeLayout btnSelectChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectChapter == null) {
        break missingId;
      }

      id = R.id.btnSelectGrade;
      RelativeLayout btnSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGrade == null) {
        break missingId;
      }

      id = R.id.btnSelectSection;
      RelativeLayout btnSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSection == null) {
        break missingId;
      }

      id = R.id.btnSelectSubject;
      RelativeLayout btnSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSubject == null) {
        break missingId;
      }

      id = R.id.ic_left_1;
      ImageView icLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft1 == null) {
        break missingId;
      }

      id = R.id.ic_left_2;
      ImageView icLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.ic_left_4;
      ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft4 == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout only shows up after all
      // twelve ids are found.
      return new ActivityChapterUploadBinding((LinearLayout) rootView, btnSelectChapter,
          btnSelectGrade, btnSelectSection, btnSelectSubject, icLeft1, icLeft2, icLeft3, icLeft4,
          tvChapter, tvGrade, tvSection, tvSubject);
    }
    // For example, if tvGrade is missing, id still holds R.id.tvGrade and the message ends in
    // ":id/tvGrade"; tvSection and tvSubject are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
