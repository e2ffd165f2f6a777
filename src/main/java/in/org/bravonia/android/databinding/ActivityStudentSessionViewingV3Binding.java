/*
 * Connects the views of one Android layout to typed final fields, so screen code can reach them
 * without doing its own ID lookups; the root is a RelativeLayout holding a player view, an ad
 * view, rating and download widgets and a related-videos list. Callers get an instance through
 * inflate, which builds the view tree from the layout resource and passes its root to bind, or
 * they call bind directly on a tree they already have. bind looks up each required ID in a fixed
 * order and wraps the toolbar subtree in its own nested binding. It then either builds the holder
 * through the private constructor or throws, naming the first ID it could not find. Once built,
 * the fields never change, and getRoot returns the same root that was bound.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. That guarantees every public field was checked as non-null before the object exists.
 */
public final class ActivityStudentSessionViewingV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to RelativeLayout to
   * match the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionPanel;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout btnDeleteVideo;

  @NonNull
  public final FrameLayout btnDoubt;

  @NonNull
  public final LinearLayout btnDownloadVideo;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final AppCompatButton btnViewExams;

  @NonNull
  public final AppCompatButton btnViewStudyMaterials;

  @NonNull
  public final ConstraintLayout clDoubt;

  @NonNull
  public final ConstraintLayout clNotes;

  @NonNull
  public final ConstraintLayout clTest;

  /**
   * Typed as a plain View, so only View methods such as visibility and layout changes are
   * available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout downloadButtonHolder;

  @NonNull
  public final ImageButton downloadFile;

  @NonNull
  public final LinearLayout downloadStatusHolder;

  @NonNull
  public final LinearLayout downloadedStatusHolder;

  @NonNull
  public final LinearLayout downloadedVideoOptionsHolder;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final AppCompatImageView ivDoubt;

  @NonNull
  public final AppCompatImageView ivNotes;

  @NonNull
  public final AppCompatImageView ivTest;

  @NonNull
  public final LinearLayoutCompat llRating;

  @NonNull
  public final LinearLayoutCompat llRatingCount;

  @NonNull
  public final LinearLayout llShareVideo;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final CircleImageView myaccountImage;

  @NonNull
  public final NestedScrollView nsOtherViews;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView rvRelatedVideos;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own child views are reached
   * through the fields of ToolbarNewBinding, not through this class.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView totalNoVoted;

  @NonNull
  public final TextView tvAdditionalVideoTitle;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvChapterAndSession;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvNoResourceFound;

  @NonNull
  public final TextView tvOwnRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView uploadedby;

  /**
   * Named view as it stands in the layout and typed as a plain View, like the other view-prefixed
   * fields below.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAdditionalVideoList;

  @NonNull
  public final View viewDescription;

  @NonNull
  public final View viewRating;

  @NonNull
  public final View viewYourTeacher;

  @NonNull
  public final RelativeLayout yourRatingSection;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Does no null checks of its own and stores each argument exactly as given. It relies on bind
   * having confirmed every lookup, so any new field must also get a lookup in bind and an argument
   * here in the same position.
   */
  private ActivityStudentSessionViewingV3Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionPanel, @NonNull AdView adView, @NonNull LinearLayout bottomBar,
      @NonNull ImageButton btnClose, @NonNull LinearLayout btnDeleteVideo,
      @NonNull FrameLayout btnDoubt, @NonNull LinearLayout btnDownloadVideo,
      @NonNull RelativeLayout btnProfile, @NonNull AppCompatButton btnViewExams,
      @NonNull AppCompatButton btnViewStudyMaterials, @NonNull ConstraintLayout clDoubt,
      @NonNull ConstraintLayout clNotes, @NonNull ConstraintLayout clTest,
      @NonNull View divider1, @NonNull FrameLayout downloadButtonHolder,
      @NonNull ImageButton downloadFile, @NonNull LinearLayout downloadStatusHolder,
      @NonNull LinearLayout downloadedStatusHolder,
      @NonNull LinearLayout downloadedVideoOptionsHolder, @NonNull ImageButton editButton,
      @NonNull FrameLayout fullScreenViewContainer, @NonNull AppCompatImageView ivDoubt,
      @NonNull AppCompatImageView ivNotes, @NonNull AppCompatImageView ivTest,
      @NonNull LinearLayoutCompat llRating, @NonNull LinearLayoutCompat llRatingCount,
      @NonNull LinearLayout llShareVideo, @NonNull LinearLayout llViews,
      @NonNull CircleImageView myaccountImage, @NonNull NestedScrollView nsOtherViews,
      @NonNull ProgressBar progressIndicator, @NonNull RatingBar rb,
      @NonNull RecyclerView rvRelatedVideos, @NonNull LinearLayout statusPanel,
      @NonNull CircleImageView teacherImage, @NonNull TextView teacherName,
      @NonNull ToolbarNewBinding toolbar, @NonNull TextView totalNoVoted,
      @NonNull TextView tvAdditionalVideoTitle, @NonNull TextView tvAvgRating,
      @NonNull TextView tvChapterAndSession, @NonNull TextView tvChapterInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvNoResourceFound, @NonNull TextView tvOwnRating,
      @NonNull TextView tvStatus, @NonNull TextView tvViewCount, @NonNull TextView uploadedby,
      @NonNull View view, @NonNull View viewAdditionalVideoList, @NonNull View viewDescription,
      @NonNull View viewRating, @NonNull View viewYourTeacher,
      @NonNull RelativeLayout yourRatingSection,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.adView = adView;
    this.bottomBar = bottomBar;
    this.btnClose = btnClose;
    this.btnDeleteVideo = btnDeleteVideo;
    this.btnDoubt = btnDoubt;
    this.btnDownloadVideo = btnDownloadVideo;
    this.btnProfile = btnProfile;
    this.btnViewExams = btnViewExams;
    this.btnViewStudyMaterials = btnViewStudyMaterials;
    this.clDoubt = clDoubt;
    this.clNotes = clNotes;
    this.clTest = clTest;
    this.divider1 = divider1;
    this.downloadButtonHolder = downloadButtonHolder;
    this.downloadFile = downloadFile;
    this.downloadStatusHolder = downloadStatusHolder;
    this.downloadedStatusHolder = downloadedStatusHolder;
    this.downloadedVideoOptionsHolder = downloadedVideoOptionsHolder;
    this.editButton = editButton;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.ivDoubt = ivDoubt;
    this.ivNotes = ivNotes;
    this.ivTest = ivTest;
    this.llRating = llRating;
    this.llRatingCount = llRatingCount;
    this.llShareVideo = llShareVideo;
    this.llViews = llViews;
    this.myaccountImage = myaccountImage;
    this.nsOtherViews = nsOtherViews;
    this.progressIndicator = progressIndicator;
    this.rb = rb;
    this.rvRelatedVideos = rvRelatedVideos;
    this.statusPanel = statusPanel;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    // Stores the ToolbarNewBinding that bind built from the toolbar view, not the raw toolbar
    // View.
    this.toolbar = toolbar;
    this.totalNoVoted = totalNoVoted;
    this.tvAdditionalVideoTitle = tvAdditionalVideoTitle;
    this.tvAvgRating = tvAvgRating;
    this.tvChapterAndSession = tvChapterAndSession;
    this.tvChapterInfo = tvChapterInfo;
    this.tvDescription = tvDescription;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvNoResourceFound = tvNoResourceFound;
    this.tvOwnRating = tvOwnRating;
    this.tvStatus = tvStatus;
    this.tvViewCount = tvViewCount;
    this.uploadedby = uploadedby;
    this.view = view;
    this.viewAdditionalVideoList = viewAdditionalVideoList;
    this.viewDescription = viewDescription;
    this.viewRating = viewRating;
    this.viewYourTeacher = viewYourTeacher;
    this.yourRatingSection = yourRatingSection;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the RelativeLayout that bind received. That
   * root is the one a screen would pass to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout parameters from a container and
   * the caller decides where to place it.
   */
  @NonNull
  public static ActivityStudentSessionViewingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The parent, when given, supplies layout
   * parameters for the root, and attachToParent decides whether the root is also added to that
   * parent.
   */
  @NonNull
  public static ActivityStudentSessionViewingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is needed because LayoutInflater returns the parent itself when it attaches.
    // Passing false keeps the returned value as the layout's own RelativeLayout root, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_student_session_viewing_v3, parent, false);
    // Attaching is done by hand after inflating, so the parent is still used for layout parameters
    // while the binding stays built on the inflated root. A caller passing true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the view lookups, so both inflate overloads fail in the same way when the
    // layout lacks a required ID.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated tree and returns a populated binding, or
   * throws NullPointerException if any one is missing. The root must be a RelativeLayout, because
   * the successful path casts it before construction.
   */
  @NonNull
  public static ActivityStudentSessionViewingV3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Lookups
    // after the first missing view are then skipped, and id is left holding the ID that failed.
    missingId: {
      // The same three steps repeat for every view: set id, look up the child, and leave the block
      // on null. Keeping id current before each lookup is what lets the error name the right view.
      id = R.id.actionPanel;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // nothing matches. The declared local type sets which view class the result is assigned as.
      FrameLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteVideo;
      LinearLayout btnDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVideo == null) {
        break missingId;
      }

      id = R.id.btnDoubt;
      FrameLayout btnDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubt == null) {
        break missingId;
      }

      id = R.id.btnDownloadVideo;
      LinearLayout btnDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      RelativeLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnViewExams;
      AppCompatButton btnViewExams = ViewBindings.findChildViewById(rootView, id);
      if (btnViewExams == null) {
        break missingId;
      }

      id = R.id.btnViewStudyMaterials;
      AppCompatButton btnViewStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStudyMaterials == null) {
        break missingId;
      }

      id = R.id.clDoubt;
      ConstraintLayout clDoubt = ViewBindings.findChildViewById(rootView, id);
      if (clDoubt == null) {
        break missingId;
      }

      id = R.id.clNotes;
      ConstraintLayout clNotes = ViewBindings.findChildViewById(rootView, id);
      if (clNotes == null) {
        break missingId;
      }

      id = R.id.clTest;
      ConstraintLayout clTest = ViewBindings.findChildViewById(rootView, id);
      if (clTest == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.downloadButtonHolder;
      FrameLayout downloadButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonHolder == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      ImageButton downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.downloadStatusHolder;
      LinearLayout downloadStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusHolder == null) {
        break missingId;
      }

      id = R.id.downloadedStatusHolder;
      LinearLayout downloadedStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadedStatusHolder == null) {
        break missingId;
      }

      id = R.id.downloadedVideoOptionsHolder;
      LinearLayout downloadedVideoOptionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadedVideoOptionsHolder == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The resource IDs use the names written in the layout, here underscored, while the Java
      // field names are camelCase. When searching the layout for a field, look for the R.id name
      // used in this lookup.
      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.ivDoubt;
      AppCompatImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.ivNotes;
      AppCompatImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.ivTest;
      AppCompatImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayoutCompat llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llRatingCount;
      LinearLayoutCompat llRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (llRatingCount == null) {
        break missingId;
      }

      id = R.id.llShareVideo;
      LinearLayout llShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (llShareVideo == null) {
        break missingId;
      }

      id = R.id.llViews;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.myaccount_image;
      CircleImageView myaccountImage = ViewBindings.findChildViewById(rootView, id);
      if (myaccountImage == null) {
        break missingId;
      }

      id = R.id.nsOtherViews;
      NestedScrollView nsOtherViews = ViewBindings.findChildViewById(rootView, id);
      if (nsOtherViews == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rvRelatedVideos;
      RecyclerView rvRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideos == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      LinearLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      CircleImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its presence is checked here. Its
      // typed children are resolved next by its own binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarNewBinding.bind runs against the toolbar subtree only. Anything it throws passes
      // straight out of this method, since nothing here catches it, and the lookups after it are
      // then never reached.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      // Lookups go on in the same fixed order after the nested toolbar bind. So a missing
      // totalNoVoted is reported only when the toolbar and everything before it were found.
      id = R.id.totalNoVoted;
      TextView totalNoVoted = ViewBindings.findChildViewById(rootView, id);
      if (totalNoVoted == null) {
        break missingId;
      }

      id = R.id.tvAdditionalVideoTitle;
      TextView tvAdditionalVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvChapterAndSession;
      TextView tvChapterAndSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterAndSession == null) {
        break missingId;
      }

      id = R.id.tvChapterInfo;
      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvNoResourceFound;
      TextView tvNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResourceFound == null) {
        break missingId;
      }

      id = R.id.tvOwnRating;
      TextView tvOwnRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnRating == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.uploadedby;
      TextView uploadedby = ViewBindings.findChildViewById(rootView, id);
      if (uploadedby == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAdditionalVideoList;
      View viewAdditionalVideoList = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalVideoList == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.viewRating;
      View viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      id = R.id.viewYourTeacher;
      View viewYourTeacher = ViewBindings.findChildViewById(rootView, id);
      if (viewYourTeacher == null) {
        break missingId;
      }

      id = R.id.your_rating_section;
      RelativeLayout yourRatingSection = ViewBindings.findChildViewById(rootView, id);
      if (yourRatingSection == null) {
        break missingId;
      }

      // This is the last required lookup. Falling past its check means every field has a non-null
      // value.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast to RelativeLayout throws
      // ClassCastException if bind was handed a tree whose root is some other view type, and the
      // arguments must keep the constructor's parameter order.
      return new ActivityStudentSessionViewingV3Binding((RelativeLayout) rootView, actionPanel,
          adView, bottomBar, btnClose, btnDeleteVideo, btnDoubt, btnDownloadVideo, btnProfile,
          btnViewExams, btnViewStudyMaterials, clDoubt, clNotes, clTest, divider1,
          downloadButtonHolder, downloadFile, downloadStatusHolder, downloadedStatusHolder,
          downloadedVideoOptionsHolder, editButton, fullScreenViewContainer, ivDoubt, ivNotes,
          ivTest, llRating, llRatingCount, llShareVideo, llViews, myaccountImage, nsOtherViews,
          progressIndicator, rb, rvRelatedVideos, statusPanel, teacherImage, teacherName,
          binding_toolbar, totalNoVoted, tvAdditionalVideoTitle, tvAvgRating, tvChapterAndSession,
          tvChapterInfo, tvDescription, tvDownloadStatus, tvNoResourceFound, tvOwnRating, tvStatus,
          tvViewCount, uploadedby, view, viewAdditionalVideoList, viewDescription, viewRating,
          viewYourTeacher, yourRatingSection, youtubePlayerView);
    }
    // Runs only after a break. For example, if actionPanel is found but adView is not, id still
    // holds R.id.adView, so getResourceName produces that view's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, for
    // example a package, type and entry such as "in.org.bravonia.android:id/adView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
