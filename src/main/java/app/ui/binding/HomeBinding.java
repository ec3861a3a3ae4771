/*
 * Binds the home screen layout, a ConstraintLayout root with banners, balance cards, menu, scroll
 * and refresh containers, a toolbar and a motion layout, to seventeen typed fields. The inflate
 * methods inflate the layout and call bind. bind looks up each child by id in a fixed order. One
 * child, the included notification layout, is bound through HomeNotificationBinding.bind, and that
 * nested binding, not the raw view, is stored. If any lookup returns null, no binding is built and
 * a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToggleableScrollView;
import app.menu.dialog.HomeMenuView;
import app.balance.card.BalanceCard;
import app.balance.card.TopBannerView;
import app.balance.card.BottomBannerView;
import app.balance.card.RecentBeneficiaryView;
import app.inputpin.TopAppBarView;
import app.pageindicator.PageIndicatorView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBannerView bottomBanner;

  @NonNull
  public final PageIndicatorView compIndicator;

  /**
   * compInfoCard and compInfoCardSticky are two distinct BalanceCard views, found through the ids
   * comp_infoCard and comp_info_card_sticky.
   */
  @NonNull
  public final BalanceCard compInfoCard;

  @NonNull
  public final BalanceCard compInfoCardSticky;

  @NonNull
  public final HomeMenuView homeMenu;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final HomeNotificationBinding homeNotification;

  /**
   * Found through its own id, home_notification_container, apart from the included
   * home_notification view.
   */
  @NonNull
  public final LinearLayoutCompat homeNotificationContainer;

  @NonNull
  public final ImageView imageDummy;

  @NonNull
  public final ImageView imageSticky;

  @NonNull
  public final FrameLayout lyDummy;

  @NonNull
  public final FrameLayout lySticky;

  /**
   * The scroll view uses the project's ToggleableScrollView type, and bind casts the lookup result
   * to it.
   */
  @NonNull
  public final ToggleableScrollView nsHome;

  @NonNull
  public final RecentBeneficiaryView recentBeneficiary;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TopAppBarView topAppBar;

  @NonNull
  public final TopBannerView topBanner;

  @NonNull
  public final MotionLayout topBannerLayoutMotion;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBannerView bottomBanner,
      @NonNull PageIndicatorView compIndicator, @NonNull BalanceCard compInfoCard,
      @NonNull BalanceCard compInfoCardSticky, @NonNull HomeMenuView homeMenu,
      @NonNull HomeNotificationBinding homeNotification,
      @NonNull LinearLayoutCompat homeNotificationContainer, @NonNull ImageView imageDummy,
      @NonNull ImageView imageSticky, @NonNull FrameLayout lyDummy, @NonNull FrameLayout lySticky,
      @NonNull ToggleableScrollView nsHome, @NonNull RecentBeneficiaryView recentBeneficiary,
      @NonNull SwipeRefreshLayout swipeRefreshHome, @NonNull TopAppBarView topAppBar,
      @NonNull TopBannerView topBanner, @NonNull MotionLayout topBannerLayoutMotion) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.compIndicator = compIndicator;
    this.compInfoCard = compInfoCard;
    this.compInfoCardSticky = compInfoCardSticky;
    this.homeMenu = homeMenu;
    this.homeNotification = homeNotification;
    this.homeNotificationContainer = homeNotificationContainer;
    this.imageDummy = imageDummy;
    this.imageSticky = imageSticky;
    this.lyDummy = lyDummy;
    this.lySticky = lySticky;
    this.nsHome = nsHome;
    this.recentBeneficiary = recentBeneficiary;
    this.swipeRefreshHome = swipeRefreshHome;
    this.topAppBar = topAppBar;
    this.topBanner = topBanner;
    this.topBannerLayoutMotion = topBannerLayoutMotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the fragment_home root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // On a null lookup, id still holds the id just tried, so the thrown message names that view.
    // For example, if ly_sticky is missing, the ten views found before it are dropped and id
    // equals R.id.ly_sticky.
    missingId: {
      id = R.id.bottom_banner;
      BottomBannerView bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.comp_indicator;
      PageIndicatorView compIndicator = ViewBindings.findChildViewById(rootView, id);
      if (compIndicator == null) {
        break missingId;
      }

      // This id mixes cases (comp_infoCard), and the lookup matches only that exact id; renaming
      // it in the layout needs the same change here.
      id = R.id.comp_infoCard;
      BalanceCard compInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (compInfoCard == null) {
        break missingId;
      }

      id = R.id.comp_info_card_sticky;
      BalanceCard compInfoCardSticky = ViewBindings.findChildViewById(rootView, id);
      if (compInfoCardSticky == null) {
        break missingId;
      }

      id = R.id.homeMenu;
      HomeMenuView homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      // Looked up as a plain View because the typed lookups of its children happen inside the
      // nested binding class.
      id = R.id.home_notification;
      View homeNotification = ViewBindings.findChildViewById(rootView, id);
      if (homeNotification == null) {
        break missingId;
      }
      // Runs right after the null check and before home_notification_container is looked up. Any
      // exception from this call leaves bind directly, since nothing here catches it.
      HomeNotificationBinding binding_homeNotification = HomeNotificationBinding.bind(homeNotification);

      id = R.id.home_notification_container;
      LinearLayoutCompat homeNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationContainer == null) {
        break missingId;
      }

      id = R.id.image_dummy;
      ImageView imageDummy = ViewBindings.findChildViewById(rootView, id);
      if (imageDummy == null) {
        break missingId;
      }

      id = R.id.image_sticky;
      ImageView imageSticky = ViewBindings.findChildViewById(rootView, id);
      if (imageSticky == null) {
        break missingId;
      }

      id = R.id.ly_dummy;
      FrameLayout lyDummy = ViewBindings.findChildViewById(rootView, id);
      if (lyDummy == null) {
        break missingId;
      }

      id = R.id.ly_sticky;
      FrameLayout lySticky = ViewBindings.findChildViewById(rootView, id);
      if (lySticky == null) {
        break missingId;
      }

      id = R.id.ns_home;
      ToggleableScrollView nsHome = ViewBindings.findChildViewById(rootView, id);
      if (nsHome == null) {
        break missingId;
      }

      // recentBeneficiary, homeMenu and topAppBar use camelCase ids while most others use
      // underscores; each must match the layout exactly.
      id = R.id.recentBeneficiary;
      RecentBeneficiaryView recentBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiary == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_home;
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHome == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      TopAppBarView topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      TopBannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_banner_layout_motion;
      MotionLayout topBannerLayoutMotion = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayoutMotion == null) {
        break missingId;
      }

      // Argument order must follow the constructor. Pairs share types (two BalanceCards, two
      // ImageViews, two FrameLayouts), so a swap would compile and silently bind the wrong views.
      return new HomeBinding((ConstraintLayout) rootView, bottomBanner, compIndicator, compInfoCard,
          compInfoCardSticky, homeMenu, binding_homeNotification, homeNotificationContainer, imageDummy,
          imageSticky, lyDummy, lySticky, nsHome, recentBeneficiary, swipeRefreshHome, topAppBar,
          topBanner, topBannerLayoutMotion);
    }
    // The missing id's package:type/entry name is appended to a message prefix fetched by key from
    // StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52568").concat(missingId));
  }
}
