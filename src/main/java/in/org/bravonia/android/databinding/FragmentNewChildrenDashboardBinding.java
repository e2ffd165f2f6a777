/*
 * Connects one dashboard screen layout to typed Java fields so callers can reach its views without
 * their own id lookups. Control runs from either inflate overload, which turns the layout resource
 * into a view tree, into bind, which finds each required child by id and either builds the binding
 * or throws naming the first absent id. The private constructor only stores what bind found, so
 * every public field is fixed once the object exists. Callers keep the binding and use getRoot to
 * hand the whole tree to whatever displays it, reading the other fields to change individual
 * views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import in.org.bravonia.android.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per bound view in a single inflated tree; two inflations give two separate
 * bindings whose fields point at different view objects.
 */
public final class FragmentNewChildrenDashboardBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and returned by getRoot; bind casts the view it was given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor from a successful lookup in
   * bind, so in any instance bind returns it is non-null.
   */
  @NonNull
  public final ImageView animatedstars;

  @NonNull
  public final LinearLayout attendClassLayout;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clUpgradeNow;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout feedsLayout;

  @NonNull
  public final LinearLayout feesLayout;

  @NonNull
  public final FrameLayout guestLayout;

  @NonNull
  public final LinearLayout homeMenu;

  /**
   * Page indicator type from the viewpagerindicator library; bind requires the view with this id
   * to be that class, or the assignment fails with a cast error.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivFreeMinuteToday;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicrosoftPartner;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivReportCard;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSeeAll;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final ImageView ivSubScription;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final ConstraintLayout llPremium;

  @NonNull
  public final LinearLayout llReportCard;

  @NonNull
  public final LinearLayout llResumeClass;

  @NonNull
  public final LinearLayout menuShorts;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout referLayout;

  @NonNull
  public final RelativeLayout reportCardLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RelativeLayout rlStreak;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final ConstraintLayout subjectTeacherLayout;

  /**
   * Animated GIF view type from the pl.droidsonroids library, found under the snake_case id
   * take_a_break and stored under this camelCase name.
   */
  @NonNull
  public final GifImageView takeABreak;

  @NonNull
  public final ConstraintLayout takeTestLayout;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvFreeClassesTitle;

  @NonNull
  public final TextView tvSellAllFreeClass;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStreakCount;

  @NonNull
  public final TextView tvSubTitleUpgradeNow;

  @NonNull
  public final TextView tvTitleUpgradeNow;

  @NonNull
  public final TextView tvUpgradeNow;

  /**
   * Typed as plain View, so only View methods are available here without a cast; bind accepts any
   * view class with this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewAttendance;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final ConstraintLayout viewSyllabusLayout;

  /**
   * Private, so bind is the only route to an instance. Parameters are positional and many share a
   * type, such as the ten ImageViews, so a reordered argument at the call in bind would still
   * compile but bind the wrong view to a field.
   */
  private FragmentNewChildrenDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatedstars, @NonNull LinearLayout attendClassLayout,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clUpgradeNow,
      @NonNull EditText edtSearch, @NonNull RelativeLayout feedsLayout,
      @NonNull LinearLayout feesLayout, @NonNull FrameLayout guestLayout,
      @NonNull LinearLayout homeMenu, @NonNull CirclePageIndicator indicator,
      @NonNull ImageView ivDrawer, @NonNull ImageView ivFreeMinuteToday, @NonNull ImageView ivMic,
      @NonNull ImageView ivMicrosoftPartner, @NonNull ImageView ivQuestionMark,
      @NonNull ImageView ivReportCard, @NonNull ImageView ivSearch, @NonNull ImageView ivSeeAll,
      @NonNull ImageView ivStreak, @NonNull ImageView ivSubScription,
      @NonNull LinearLayout llBottomMenu, @NonNull ConstraintLayout llPremium,
      @NonNull LinearLayout llReportCard, @NonNull LinearLayout llResumeClass,
      @NonNull LinearLayout menuShorts, @NonNull LinearLayout premiumLayout,
      @NonNull LinearLayout profileLayout, @NonNull LinearLayout referLayout,
      @NonNull RelativeLayout reportCardLayout, @NonNull LinearLayout rewardLayout,
      @NonNull RelativeLayout rlStreak, @NonNull RecyclerView rvClasses,
      @NonNull RecyclerView rvSubject, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout starsLayout, @NonNull ConstraintLayout subjectTeacherLayout,
      @NonNull GifImageView takeABreak, @NonNull ConstraintLayout takeTestLayout,
      @NonNull TextView tvExpiry, @NonNull TextView tvFreeClassesTitle,
      @NonNull TextView tvSellAllFreeClass, @NonNull TextView tvStar,
      @NonNull TextView tvStreakCount, @NonNull TextView tvSubTitleUpgradeNow,
      @NonNull TextView tvTitleUpgradeNow, @NonNull TextView tvUpgradeNow, @NonNull View view,
      @NonNull RelativeLayout viewAttendance, @NonNull View viewBottom,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewPagerCountDots,
      @NonNull ConstraintLayout viewSyllabusLayout) {
    // Plain assignments with no null checks; non-null values rest entirely on bind having rejected
    // any missing lookup beforehand.
    this.rootView = rootView;
    this.animatedstars = animatedstars;
    this.attendClassLayout = attendClassLayout;
    this.clSearch = clSearch;
    this.clUpgradeNow = clUpgradeNow;
    this.edtSearch = edtSearch;
    this.feedsLayout = feedsLayout;
    this.feesLayout = feesLayout;
    this.guestLayout = guestLayout;
    this.homeMenu = homeMenu;
    this.indicator = indicator;
    this.ivDrawer = ivDrawer;
    this.ivFreeMinuteToday = ivFreeMinuteToday;
    this.ivMic = ivMic;
    this.ivMicrosoftPartner = ivMicrosoftPartner;
    this.ivQuestionMark = ivQuestionMark;
    this.ivReportCard = ivReportCard;
    this.ivSearch = ivSearch;
    this.ivSeeAll = ivSeeAll;
    this.ivStreak = ivStreak;
    this.ivSubScription = ivSubScription;
    this.llBottomMenu = llBottomMenu;
    this.llPremium = llPremium;
    this.llReportCard = llReportCard;
    this.llResumeClass = llResumeClass;
    this.menuShorts = menuShorts;
    this.premiumLayout = premiumLayout;
    this.profileLayout = profileLayout;
    this.referLayout = referLayout;
    this.reportCardLayout = reportCardLayout;
    this.rewardLayout = rewardLayout;
    this.rlStreak = rlStreak;
    this.rvClasses = rvClasses;
    this.rvSubject = rvSubject;
    this.scrollView = scrollView;
    this.starsLayout = starsLayout;
    this.subjectTeacherLayout = subjectTeacherLayout;
    this.takeABreak = takeABreak;
    this.takeTestLayout = takeTestLayout;
    this.tvExpiry = tvExpiry;
    this.tvFreeClassesTitle = tvFreeClassesTitle;
    this.tvSellAllFreeClass = tvSellAllFreeClass;
    this.tvStar = tvStar;
    this.tvStreakCount = tvStreakCount;
    this.tvSubTitleUpgradeNow = tvSubTitleUpgradeNow;
    this.tvTitleUpgradeNow = tvTitleUpgradeNow;
    this.tvUpgradeNow = tvUpgradeNow;
    this.view = view;
    this.viewAttendance = viewAttendance;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
    this.viewSyllabusLayout = viewSyllabusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, so callers get layout-specific methods without a
    // cast while still satisfying the ViewBinding contract.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater does not create
   * layout params for the layout's root, so the caller sets them when it adds the root to a
   * container.
   */
  @NonNull
  public static FragmentNewChildrenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a container supply layout params for the root. When attachToParent is true, parent must
   * be non-null, because the root is added to it by a direct call.
   */
  @NonNull
  public static FragmentNewChildrenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root itself to search and cast.
    View root = inflater.inflate(R.layout.fragment_new_children_dashboard, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root is already in the
      // parent when bind throws.
      parent.addView(root);
    }
    // Both overloads finish here, so any missing or wrongly typed view surfaces from the inflate
    // call itself.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding only if
   * all are found. rootView must be a RelativeLayout, or the cast at construction throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentNewChildrenDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the failed id. For example, if animatedstars is found but
    // attendClassLayout is not, id equals R.id.attendClassLayout at the break and the message
    // names that entry.
    missingId: {
      id = R.id.animatedstars;
      // ViewBindings.findChildViewById searches the views beneath rootView and never matches
      // rootView itself. Its generic result is cast to the declared type on assignment, so a view
      // with this id but another class throws ClassCastException rather than returning null.
      ImageView animatedstars = ViewBindings.findChildViewById(rootView, id);
      if (animatedstars == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several views are missing, only the
      // first in this order is reported, and the others show up one at a time as each is restored.
      id = R.id.attendClassLayout;
      LinearLayout attendClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendClassLayout == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clUpgradeNow;
      ConstraintLayout clUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeNow == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.feedsLayout;
      RelativeLayout feedsLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedsLayout == null) {
        break missingId;
      }

      id = R.id.feesLayout;
      LinearLayout feesLayout = ViewBindings.findChildViewById(rootView, id);
      if (feesLayout == null) {
        break missingId;
      }

      // The resource id is guest_layout while the field is guestLayout; the field name is the
      // camelCase form of the snake_case id, the same mapping used for ll_premium and
      // take_a_break.
      id = R.id.guest_layout;
      FrameLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.homeMenu;
      LinearLayout homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivFreeMinuteToday;
      ImageView ivFreeMinuteToday = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMinuteToday == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMicrosoftPartner;
      ImageView ivMicrosoftPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrosoftPartner == null) {
        break missingId;
      }

      id = R.id.ivQuestionMark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ivReportCard;
      ImageView ivReportCard = ViewBindings.findChildViewById(rootView, id);
      if (ivReportCard == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSeeAll;
      ImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = R.id.ivStreak;
      ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.ivSubScription;
      ImageView ivSubScription = ViewBindings.findChildViewById(rootView, id);
      if (ivSubScription == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      // Stored as a ConstraintLayout despite the ll prefix, so the view with id ll_premium must be
      // a ConstraintLayout or this assignment throws.
      id = R.id.ll_premium;
      ConstraintLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.llReportCard;
      LinearLayout llReportCard = ViewBindings.findChildViewById(rootView, id);
      if (llReportCard == null) {
        break missingId;
      }

      id = R.id.llResumeClass;
      LinearLayout llResumeClass = ViewBindings.findChildViewById(rootView, id);
      if (llResumeClass == null) {
        break missingId;
      }

      id = R.id.menuShorts;
      LinearLayout menuShorts = ViewBindings.findChildViewById(rootView, id);
      if (menuShorts == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.referLayout;
      LinearLayout referLayout = ViewBindings.findChildViewById(rootView, id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.reportCardLayout;
      RelativeLayout reportCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCardLayout == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rlStreak;
      RelativeLayout rlStreak = ViewBindings.findChildViewById(rootView, id);
      if (rlStreak == null) {
        break missingId;
      }

      // A RecyclerView found here is bound but not set up; adapters and layout managers are left
      // to the caller.
      id = R.id.rvClasses;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.rvSubject;
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.starsLayout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.subjectTeacherLayout;
      ConstraintLayout subjectTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectTeacherLayout == null) {
        break missingId;
      }

      id = R.id.take_a_break;
      GifImageView takeABreak = ViewBindings.findChildViewById(rootView, id);
      if (takeABreak == null) {
        break missingId;
      }

      id = R.id.takeTestLayout;
      ConstraintLayout takeTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeTestLayout == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvFreeClassesTitle;
      TextView tvFreeClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeClassesTitle == null) {
        break missingId;
      }

      id = R.id.tvSellAllFreeClass;
      TextView tvSellAllFreeClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAllFreeClass == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvStreakCount;
      TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitleUpgradeNow;
      TextView tvSubTitleUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tvTitleUpgradeNow;
      TextView tvTitleUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNow;
      TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, so only a missing id can make it fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAttendance;
      RelativeLayout viewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (viewAttendance == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      id = R.id.viewSyllabusLayout;
      ConstraintLayout viewSyllabusLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSyllabusLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. The cast is the
      // one step that checks the root's own class.
      return new FragmentNewChildrenDashboardBinding((RelativeLayout) rootView, animatedstars,
          attendClassLayout, clSearch, clUpgradeNow, edtSearch, feedsLayout, feesLayout,
          guestLayout, homeMenu, indicator, ivDrawer, ivFreeMinuteToday, ivMic, ivMicrosoftPartner,
          ivQuestionMark, ivReportCard, ivSearch, ivSeeAll, ivStreak, ivSubScription, llBottomMenu,
          llPremium, llReportCard, llResumeClass, menuShorts, premiumLayout, profileLayout,
          referLayout, reportCardLayout, rewardLayout, rlStreak, rvClasses, rvSubject, scrollView,
          starsLayout, subjectTeacherLayout, takeABreak, takeTestLayout, tvExpiry, tvFreeClassesTitle,
          tvSellAllFreeClass, tvStar, tvStreakCount, tvSubTitleUpgradeNow, tvTitleUpgradeNow,
          tvUpgradeNow, view, viewAttendance, viewBottom, viewPager, viewPagerCountDots,
          viewSyllabusLayout);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns the
    // numeric id into its qualified package:type/entry name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller never gets a partly
    // filled binding and has no null result to check for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
