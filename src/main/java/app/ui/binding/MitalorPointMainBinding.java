/*
 * Binds the mitalor_point_main layout. inflate creates the tree, can attach it, and passes the
 * root to bind, which finds nine child views by id and reuses the root itself as llToolbar. The
 * fields give a caller two toolbars, three tab views and an underline, a point icon and text, and
 * a ViewPager2. Lookups stop at the first missing id, and the thrown exception names it by
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.NavItemView;
import app.inputpin.NavLayoutView;
import app.inputpin.TopAppBarView;

/**
 * Holds the views of the mitalor_point_main layout. llToolbar and getRoot() are the same
 * LinearLayout object, so changing one changes the other.
 */
public final class MitalorPointMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMitalorToolbarPoint;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Filled from the view with id tab_point_expiry, not from an id that matches the field name. A
   * change to that id in the layout has to be matched in bind.
   */
  @NonNull
  public final NavItemView tabObvoMex;

  @NonNull
  public final NavItemView tabPointHistory;

  @NonNull
  public final NavLayoutView tabPointMain;

  @NonNull
  public final View tabUnderline;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final Toolbar toolbarMitalor;

  @NonNull
  public final TextView tvMitalorToolbarPoin;

  @NonNull
  public final ViewPager2 vpMitalorPointMain;

  private MitalorPointMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMitalorToolbarPoint, @NonNull LinearLayout llToolbar,
      @NonNull NavItemView tabObvoMex, @NonNull NavItemView tabPointHistory,
      @NonNull NavLayoutView tabPointMain, @NonNull View tabUnderline,
      @NonNull TopAppBarView toolbar, @NonNull Toolbar toolbarMitalor,
      @NonNull TextView tvMitalorToolbarPoin, @NonNull ViewPager2 vpMitalorPointMain) {
    this.rootView = rootView;
    this.ivMitalorToolbarPoint = ivMitalorToolbarPoint;
    this.llToolbar = llToolbar;
    this.tabObvoMex = tabObvoMex;
    this.tabPointHistory = tabPointHistory;
    this.tabPointMain = tabPointMain;
    this.tabUnderline = tabUnderline;
    this.toolbar = toolbar;
    this.toolbarMitalor = toolbarMitalor;
    this.tvMitalorToolbarPoin = tvMitalorToolbarPoin;
    this.vpMitalorPointMain = vpMitalorPointMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the bare root. addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mitalor_point_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorPointMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries the failed id to the error path. Lookups run in the order written, so
    // ivMitalorToolbarPoint is checked first and vpMitalorPointMain last.
    missingId: {
      id = R.id.iv_mitalor_toolbar_point;
      ImageView ivMitalorToolbarPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMitalorToolbarPoint == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so it is never reported missing. The
      // cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if one of those views is also missing.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.tab_point_expiry;
      NavItemView tabObvoMex = ViewBindings.findChildViewById(rootView, id);
      if (tabObvoMex == null) {
        break missingId;
      }

      id = R.id.tab_point_history;
      NavItemView tabPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabPointHistory == null) {
        break missingId;
      }

      id = R.id.tab_point_main;
      NavLayoutView tabPointMain = ViewBindings.findChildViewById(rootView, id);
      if (tabPointMain == null) {
        break missingId;
      }

      id = R.id.tab_underline;
      View tabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // An androidx Toolbar looked up separately from the TopAppBarView toolbar above; bind
      // succeeds only if both exist.
      id = R.id.toolbar_mitalor;
      Toolbar toolbarMitalor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMitalor == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_toolbar_poin;
      TextView tvMitalorToolbarPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorToolbarPoin == null) {
        break missingId;
      }

      id = R.id.vp_mitalor_point_main;
      ViewPager2 vpMitalorPointMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMitalorPointMain == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llToolbar.
      return new MitalorPointMainBinding((LinearLayout) rootView, ivMitalorToolbarPoint, llToolbar,
          tabObvoMex, tabPointHistory, tabPointMain, tabUnderline, toolbar, toolbarMitalor,
          tvMitalorToolbarPoin, vpMitalorPointMain);
    }
    // Reached only by a break; id names the first view not found, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("53591").concat(missingId));
  }
}
