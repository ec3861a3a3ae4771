/*
 * Binds the bottom banner component layout: a promotions RecyclerView with a page indicator, a
 * view-all text and a label, plus shimmer placeholder views. Callers either inflate the layout,
 * which sends the new root into bind, or bind a root they already have. bind resolves all eight
 * children by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Any instance returned therefore has every field populated, and the root is kept
 * private and reached through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.pageindicator.PageIndicatorView;

public final class BottomBannerCompBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as plain View, such as this one, are only located and never narrowed to a
   * subtype. Any view class with the matching id satisfies bind.
   */
  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final ShimmerFrameLayout bottomBannerShimmer;

  @NonNull
  public final PageIndicatorView compIndicator;

  @NonNull
  public final RecyclerView promotionRv;

  @NonNull
  public final TextView promotionViewallText;

  @NonNull
  public final TextView promotionomeLabel;

  @NonNull
  public final View textAllBannerNewShimmer;

  @NonNull
  public final View titleBannerNewShimmer;

  private BottomBannerCompBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerShimmer, @NonNull ShimmerFrameLayout bottomBannerShimmer,
      @NonNull PageIndicatorView compIndicator, @NonNull RecyclerView promotionRv,
      @NonNull TextView promotionViewallText, @NonNull TextView promotionomeLabel,
      @NonNull View textAllBannerNewShimmer, @NonNull View titleBannerNewShimmer) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.bottomBannerShimmer = bottomBannerShimmer;
    this.compIndicator = compIndicator;
    this.promotionRv = promotionRv;
    this.promotionViewallText = promotionViewallText;
    this.promotionomeLabel = promotionomeLabel;
    this.textAllBannerNewShimmer = textAllBannerNewShimmer;
    this.titleBannerNewShimmer = titleBannerNewShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. Adding the view is done separately, so the same bind
    // path runs whether or not the root is attached. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_banner_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBannerCompBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and id is reassigned before each one, so on a break id
    // refers to the first missing view. For example, if promotion_rv is absent, the three earlier
    // lookups succeed, the later four never run, and the message names promotion_rv.
    missingId: {
      id = R.id.banner_shimmer;
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.bottom_banner_shimmer;
      ShimmerFrameLayout bottomBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerShimmer == null) {
        break missingId;
      }

      id = R.id.comp_indicator;
      // Assigning the result to a PageIndicatorView casts the found view. A view with this id but
      // of another class therefore fails with ClassCastException rather than with the missing-id
      // error.
      PageIndicatorView compIndicator = ViewBindings.findChildViewById(rootView, id);
      if (compIndicator == null) {
        break missingId;
      }

      id = R.id.promotion_rv;
      RecyclerView promotionRv = ViewBindings.findChildViewById(rootView, id);
      if (promotionRv == null) {
        break missingId;
      }

      id = R.id.promotion_viewall_text;
      TextView promotionViewallText = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewallText == null) {
        break missingId;
      }

      id = R.id.promotionomeLabel;
      TextView promotionomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionomeLabel == null) {
        break missingId;
      }

      id = R.id.text_all_banner_new_shimmer;
      View textAllBannerNewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textAllBannerNewShimmer == null) {
        break missingId;
      }

      id = R.id.title_banner_new_shimmer;
      View titleBannerNewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleBannerNewShimmer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup. A root of another type fails here
      // even after all eight children were found.
      return new BottomBannerCompBinding((ConstraintLayout) rootView, bannerShimmer,
          bottomBannerShimmer, compIndicator, promotionRv, promotionViewallText,
          promotionomeLabel, textAllBannerNewShimmer, titleBannerNewShimmer);
    }
    // Reached only through a break. The full resource name of the failing id is appended to a
    // prefix that StringLookup returns for a fixed key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52473").concat(missingId));
  }
}
