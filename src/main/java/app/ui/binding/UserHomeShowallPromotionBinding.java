/*
 * Binds the user_home_showall_promotion layout: it holds its LinearLayoutCompat root and four
 * required child views, a shimmer layout, a HistoryRecyclerView, a SwipeRefreshLayout and a
 * ToolbarView. inflate inflates the layout detached, optionally adds it to the parent, and then
 * calls bind. bind looks up the four views in order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

public final class UserHomeShowallPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShimmerFrameLayout rvPromotionShimmer;

  @NonNull
  public final HistoryRecyclerView rvPromotions;

  @NonNull
  public final SwipeRefreshLayout srlPromotion;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so instances exist only after bind has found all four views non-null.
   */
  private UserHomeShowallPromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShimmerFrameLayout rvPromotionShimmer,
      @NonNull HistoryRecyclerView rvPromotions, @NonNull SwipeRefreshLayout srlPromotion,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rvPromotionShimmer = rvPromotionShimmer;
    this.rvPromotions = rvPromotions;
    this.srlPromotion = srlPromotion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeShowallPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeShowallPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is this layout's root and not the parent,
    // which bind then searches and casts.
    View root = inflater.inflate(R.layout.user_home_showall_promotion, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeShowallPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it identifies the missing view. For
      // example, if srl_promotion is absent, the two earlier views are found and srl_promotion is
      // reported.
      id = R.id.rv_promotion_shimmer;
      ShimmerFrameLayout rvPromotionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionShimmer == null) {
        break missingId;
      }

      id = R.id.rv_promotions;
      HistoryRecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.srl_promotion;
      SwipeRefreshLayout srlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (srlPromotion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, or throws ClassCastException.
      return new UserHomeShowallPromotionBinding((LinearLayoutCompat) rootView, rvPromotionShimmer,
          rvPromotions, srlPromotion, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a text looked up by key in StringLookup, with the missing view's full
    // resource name appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52837").concat(missingId));
  }
}
