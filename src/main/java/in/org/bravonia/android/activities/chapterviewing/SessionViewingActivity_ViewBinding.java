/*
 * Connects SessionViewingActivity's view fields and click handlers to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by resource id and assigns it
 * to the activity's field with a checked cast. For each clickable view it attaches a debounced
 * listener that forwards to an activity method, and it keeps that view in a field of this binding.
 * unbind can succeed only once per binding: it nulls the activity's view fields and then detaches
 * every kept listener, so the layout no longer holds references back to the activity.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.CustomVideoView;

/**
 * The binding holds the activity only from construction until unbind; a null target marks a
 * binding that has already been unbound.
 */
public class SessionViewingActivity_ViewBinding implements Unbinder {
  private SessionViewingActivity target;

  /**
   * Views with listeners are kept here as well as in the activity, so unbind can still reach them
   * after the activity fields are nulled; editButtonView, studyMaterialsView, rateHolderView and
   * profileView have no matching activity field, so these are their only stored references.
   */
  private View downloadVideoClickedView;

  private View closeClickedView;

  private View downloadFileClickedView;

  private View doubtClickedView;

  private View examsClickedView;

  private View editButtonView;

  private View studyMaterialsView;

  private View rateHolderView;

  private View profileView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public SessionViewingActivity_ViewBinding(SessionViewingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing id or a view of the wrong type throws
   * IllegalStateException naming the quoted field or method. Fields and listeners bound before
   * that point stay in place.
   */
  public SessionViewingActivity_ViewBinding(final SessionViewingActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs both a field and a listener: it is found
    // once as a plain View, then cast for the field, then given the listener.
    View view;
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageButton.class);
    target.tvNoResourceFound = Utils.findRequiredViewAsType(source, R.id.tvNoResourceFound, "field 'tvNoResourceFound'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomVideoView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", CircleImageView.class);
    target.tvUploadedby = Utils.findRequiredViewAsType(source, R.id.uploadedby, "field 'tvUploadedby'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    // No type is requested, so divider1 accepts whatever View the layout has at that id.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnDownloadVideo, "field 'btnDownloadVideo' and method 'download'");
    target.btnDownloadVideo = Utils.castView(view, R.id.btnDownloadVideo, "field 'btnDownloadVideo'", LinearLayout.class);
    downloadVideoClickedView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable; DebouncingOnClickListener turns rapid repeat taps into a single doClick.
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
    // The same View object is both the activity's btnClose and the holder of the cancelDownload
    // listener, so a cast failure here throws before the listener is attached.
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
    // The layout id rb is bound to contentRatingBar, but taps that rate go through the separate
    // rbHolder view below.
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
    // editButton receives only a click handler and is never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.editButton, "method 'editVideo'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewStudyMaterials, "method 'viewStudyMaterials' and method 'addStudyMaterials'");
    studyMaterialsView = view;
    // One tap calls both methods, viewStudyMaterials first and then addStudyMaterials, in the same
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewStudyMaterials();
        target.addStudyMaterials();
      }
    });
    // Rating starts from a tap on rbHolder, the holder view, and not from the RatingBar bound
    // above.
    view = Utils.findRequiredView(source, R.id.rbHolder, "method 'rateContent'");
    rateHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProfile, "method 'profile'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so the rest of the method
    // runs on the local; a second call finds null and throws instead of nulling the fields twice.
    SessionViewingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field this constructor assigned, so the activity no longer refers to views of a
    // layout it is done with.
    target.ivPlay = null;
    target.tvNoResourceFound = null;
    target.videoView = null;
    target.frame = null;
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

    // Removing each listener drops the reference to the activity that the anonymous class
    // captured; nulling the field afterwards drops this binding's own reference to the view.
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
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    // Clearing this one listener ends both the viewStudyMaterials and the addStudyMaterials calls
    // bound to the same tap.
    studyMaterialsView.setOnClickListener(null);
    studyMaterialsView = null;
    rateHolderView.setOnClickListener(null);
    rateHolderView = null;
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
