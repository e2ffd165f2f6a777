/*
 * Connects StudentSessionViewingActivityV3's view fields and click handlers to the views of its
 * layout, and removes that wiring when unbind runs. The constructor finds each required view by
 * resource id and assigns it to the activity with a checked cast. Each clickable view gets a
 * debounced listener that calls one activity method, and this binding also keeps that view. The
 * binding serves one activity from construction until a single unbind, which nulls the activity's
 * view fields and then detaches every kept listener so the layout stops holding the activity.
 */
package in.org.bravonia.android.activities.chapterviewing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * A null target means unbind has already run; no method sets it again afterwards.
 */
public class StudentSessionViewingActivityV3_ViewBinding implements Unbinder {
  private StudentSessionViewingActivityV3 target;

  /**
   * These fields exist so unbind can remove listeners even after the matching activity fields are
   * nulled; rateLlClickedView and studyMaterialsView have no activity field, so they are the only
   * references to those views.
   */
  private View downloadVideoClickedView;

  private View closeClickedView;

  private View downloadFileClickedView;

  private View doubtClickedView;

  private View examsClickedView;

  private View clDoubtClickedView;

  private View clNotesClickedView;

  private View clTestClickedView;

  private View rateLlClickedView;

  private View studyMaterialsView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view, or the first required lookup throws.
   */
  public StudentSessionViewingActivityV3_ViewBinding(StudentSessionViewingActivityV3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent or the view has the wrong type.
   * The quoted text names the field or method that failed. Bindings made before the failure are
   * not undone.
   */
  public StudentSessionViewingActivityV3_ViewBinding(final StudentSessionViewingActivityV3 target,
      View source) {
    this.target = target;

    // Shared scratch variable: each clickable view is found once as a plain View, cast into the
    // activity field, then given its listener, all through this reference.
    View view;
    target.tvNoResourceFound = Utils.findRequiredViewAsType(source, R.id.tvNoResourceFound, "field 'tvNoResourceFound'", TextView.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", CircleImageView.class);
    target.tvUploadedby = Utils.findRequiredViewAsType(source, R.id.uploadedby, "field 'tvUploadedby'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    // Found without a type check, so divider1 can be any View subclass in the layout.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnDownloadVideo, "field 'btnDownloadVideo' and method 'download'");
    target.btnDownloadVideo = Utils.castView(view, R.id.btnDownloadVideo, "field 'btnDownloadVideo'", LinearLayout.class);
    downloadVideoClickedView = view;
    // The anonymous listener holds target, so the activity stays reachable through this view until
    // unbind clears it; the debouncing base class lets one of several rapid taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.downloadButtonHolder = Utils.findRequiredViewAsType(source, R.id.downloadButtonHolder, "field 'downloadButtonHolder'", FrameLayout.class);
    target.downloadedStatusHolder = Utils.findRequiredViewAsType(source, R.id.downloadedStatusHolder, "field 'downloadedStatusHolder'", LinearLayout.class);
    target.downloadedVideoOptionsHolder = Utils.findRequiredViewAsType(source, R.id.downloadedVideoOptionsHolder, "field 'downloadedVideoOptionsHolder'", LinearLayout.class);
    target.actionPanel = Utils.findRequiredViewAsType(source, R.id.actionPanel, "field 'actionPanel'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'cancelDownload'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    closeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDownload();
      }
    });
    target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tvDownloadStatus, "field 'tvDownloadStatus'", TextView.class);
    target.downloadStatusHolder = Utils.findRequiredViewAsType(source, R.id.downloadStatusHolder, "field 'downloadStatusHolder'", LinearLayout.class);
    target.tvAvgRating = Utils.findRequiredViewAsType(source, R.id.tvAvgRating, "field 'tvAvgRating'", TextView.class);
    // The RatingBar itself gets no listener here; rating taps are handled on llRating further
    // down.
    target.contentRatingBar = Utils.findRequiredViewAsType(source, R.id.rb, "field 'contentRatingBar'", RatingBar.class);
    target.tvTotalVoteCount = Utils.findRequiredViewAsType(source, R.id.totalNoVoted, "field 'tvTotalVoteCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.downloadFile, "field 'downloadButton' and method 'downloadFile'");
    target.downloadButton = Utils.castView(view, R.id.downloadFile, "field 'downloadButton'", ImageButton.class);
    downloadFileClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadFile();
      }
    });
    target.statusPanel = Utils.findRequiredViewAsType(source, R.id.statusPanel, "field 'statusPanel'", LinearLayout.class);
    target.tvOwnRating = Utils.findRequiredViewAsType(source, R.id.tvOwnRating, "field 'tvOwnRating'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.myaccount_image, "field 'ivUser'", CircleImageView.class);
    target.yourRatingSection = Utils.findRequiredViewAsType(source, R.id.your_rating_section, "field 'yourRatingSection'", RelativeLayout.class);
    target.tvChapterInfo = Utils.findRequiredViewAsType(source, R.id.tvChapterInfo, "field 'tvChapterInfo'", TextView.class);
    target.tvChapterAndSession = Utils.findRequiredViewAsType(source, R.id.tvChapterAndSession, "field 'tvChapterAndSession'", TextView.class);
    // btnDoubt calls gotoDoubts, while the separate clDoubt view below calls
    // redirectToDoubtScreen; each view triggers only its own method.
    view = Utils.findRequiredView(source, R.id.btnDoubt, "field 'btnDoubt' and method 'gotoDoubts'");
    target.btnDoubt = Utils.castView(view, R.id.btnDoubt, "field 'btnDoubt'", FrameLayout.class);
    doubtClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDoubts();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnViewExams, "field 'btnViewExams' and method 'onExamClick'");
    target.btnViewExams = Utils.castView(view, R.id.btnViewExams, "field 'btnViewExams'", AppCompatButton.class);
    examsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExamClick();
      }
    });
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // These four views are bound for display only and get no listeners, so unbind just nulls them.
    target.llShareVideo = Utils.findRequiredViewAsType(source, R.id.llShareVideo, "field 'llShareVideo'", LinearLayout.class);
    target.rvRelatedVideos = Utils.findRequiredViewAsType(source, R.id.rvRelatedVideos, "field 'rvRelatedVideos'", RecyclerView.class);
    target.tvAdditionalVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionalVideoTitle, "field 'tvAdditionalVideoTitle'", TextView.class);
    // Typed as plain View like divider1, so any view kind at this id is accepted.
    target.viewAdditionalVideoList = Utils.findRequiredView(source, R.id.viewAdditionalVideoList, "field 'viewAdditionalVideoList'");
    // clDoubt, clNotes and clTest follow the same pattern: a ConstraintLayout field plus a
    // listener calling one redirect method.
    view = Utils.findRequiredView(source, R.id.clDoubt, "field 'clDoubt' and method 'redirectToDoubtScreen'");
    target.clDoubt = Utils.castView(view, R.id.clDoubt, "field 'clDoubt'", ConstraintLayout.class);
    clDoubtClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToDoubtScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.clNotes, "field 'clNotes' and method 'redirectToNotesScreen'");
    target.clNotes = Utils.castView(view, R.id.clNotes, "field 'clNotes'", ConstraintLayout.class);
    clNotesClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToNotesScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.clTest, "field 'clTest' and method 'redirectToTestScreen'");
    target.clTest = Utils.castView(view, R.id.clTest, "field 'clTest'", ConstraintLayout.class);
    clTestClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToTestScreen();
      }
    });
    // llRating has no activity field; only this binding keeps it, so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.llRating, "method 'rateContent'");
    rateLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateContent();
      }
    });
    // This tap calls viewStudyMaterials alone; there is no second handler on this view.
    view = Utils.findRequiredView(source, R.id.btnViewStudyMaterials, "method 'viewStudyMaterials'");
    studyMaterialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewStudyMaterials();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field at the start means a repeated call sees null
    // and throws at once.
    StudentSessionViewingActivityV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, the typed views and the plain
    // View ones alike, so the activity holds no views from this layout.
    target.tvNoResourceFound = null;
    target.teacherImage = null;
    target.tvUploadedby = null;
    target.tvTeacherName = null;
    target.tvViewCount = null;
    target.divider1 = null;
    target.progressIndicator = null;
    target.btnDownloadVideo = null;
    target.downloadButtonHolder = null;
    target.downloadedStatusHolder = null;
    target.downloadedVideoOptionsHolder = null;
    target.actionPanel = null;
    target.btnClose = null;
    target.tvDownloadStatus = null;
    target.downloadStatusHolder = null;
    target.tvAvgRating = null;
    target.contentRatingBar = null;
    target.tvTotalVoteCount = null;
    target.tvStatus = null;
    target.downloadButton = null;
    target.statusPanel = null;
    target.tvOwnRating = null;
    target.ivUser = null;
    target.yourRatingSection = null;
    target.tvChapterInfo = null;
    target.tvChapterAndSession = null;
    target.btnDoubt = null;
    target.tvDescription = null;
    target.btnViewExams = null;
    target.mAdView = null;
    target.llShareVideo = null;
    target.rvRelatedVideos = null;
    target.tvAdditionalVideoTitle = null;
    target.viewAdditionalVideoList = null;
    target.clDoubt = null;
    target.clNotes = null;
    target.clTest = null;

    // Listeners are cleared only after the fields, using this binding's own view references,
    // because the activity fields are already null by now; each clear drops the activity captured
    // by that listener.
    downloadVideoClickedView.setOnClickListener(null);
    downloadVideoClickedView = null;
    closeClickedView.setOnClickListener(null);
    closeClickedView = null;
    downloadFileClickedView.setOnClickListener(null);
    downloadFileClickedView = null;
    doubtClickedView.setOnClickListener(null);
    doubtClickedView = null;
    examsClickedView.setOnClickListener(null);
    examsClickedView = null;
    clDoubtClickedView.setOnClickListener(null);
    clDoubtClickedView = null;
    clNotesClickedView.setOnClickListener(null);
    clNotesClickedView = null;
    clTestClickedView.setOnClickListener(null);
    clTestClickedView = null;
    rateLlClickedView.setOnClickListener(null);
    rateLlClickedView = null;
    // studyMaterialsView, like rateLlClickedView, is not named in the activity, so this is the
    // last reference the binding drops.
    studyMaterialsView.setOnClickListener(null);
    studyMaterialsView = null;
  }
}
