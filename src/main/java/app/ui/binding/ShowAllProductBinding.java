/*
 * Binds the user_home_showall_product layout to typed fields under a LinearLayoutCompat root: two
 * HistoryRecyclerView lists, a shimmer placeholder, a swipe-refresh container, a text view and a
 * top app bar. Both inflate overloads build the view and defer to bind. bind looks up the six
 * children in order and constructs the holder only if all are present. The first missing one
 * aborts with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.TopAppBarView;

public final class ShowAllProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HistoryRecyclerView rvCategory;

  @NonNull
  public final HistoryRecyclerView rvProduct;

  @NonNull
  public final ShimmerFrameLayout rvProductShimmer;

  @NonNull
  public final SwipeRefreshLayout srlProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so holders come only from bind with every view already checked as non-null.
   */
  private ShowAllProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HistoryRecyclerView rvCategory, @NonNull HistoryRecyclerView rvProduct,
      @NonNull ShimmerFrameLayout rvProductShimmer, @NonNull SwipeRefreshLayout srlProduct,
      @NonNull TextView textView, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.rvProductShimmer = rvProductShimmer;
    this.srlProduct = srlProduct;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_home_showall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A null lookup breaks out of this block with id still naming the view that was not found,
    // skipping the constructor call.
    missingId: {
      // rv_category is checked first, so when several ids are missing the message names the
      // earliest in this sequence; with both rv_product and toolbar gone, rv_product is reported.
      id = R.id.rv_category;
      HistoryRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      HistoryRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_product_shimmer;
      ShimmerFrameLayout rvProductShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvProductShimmer == null) {
        break missingId;
      }

      id = R.id.srl_product;
      SwipeRefreshLayout srlProduct = ViewBindings.findChildViewById(rootView, id);
      if (srlProduct == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is limited to views under this root, so it only finds the toolbar belonging to
      // this layout.
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ShowAllProductBinding((LinearLayoutCompat) rootView, rvCategory, rvProduct,
          rvProductShimmer, srlProduct, textView, toolbar);
    }
    // Resolves the failing id to its resource name; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with a looked-up prefix followed by that name, so no partly bound holder is returned.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52797").concat(missingId));
  }
}
