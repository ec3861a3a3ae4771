/*
 * Lets screen code reach a list area's views without searching for them each time: a swipe-refresh
 * container, a history recycler view, a shimmer placeholder, empty-state views and a history card
 * with two images. inflate creates the tree from the layout resource and hands it to bind, and
 * bind can also wrap a root inflated elsewhere. bind checks nine child ids in a fixed order, then
 * casts the root to LinearLayout; any absent id aborts with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.EmptyStateView;

/**
 * Holds the views of the mitalor_home_tablayout_my_voucher layout so callers skip repeated id
 * lookups. Every field is set once in the constructor and is non-null, because bind refuses to
 * build an instance while any view is absent.
 */
public final class VoucherHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this LinearLayout as the
   * ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherHistoryCard;

  @NonNull
  public final ConstraintLayout emptyLayoutMitalorMyVoucher;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final ImageView ivVoucherHistory;

  @NonNull
  public final LinearLayout llVoucherHistoryCard;

  /**
   * Typed as ShimmerFrameLayout, not a recycler view, whatever its rv prefix suggests.
   */
  @NonNull
  public final ShimmerFrameLayout rvMitalorBuyVoucherShimmer;

  @NonNull
  public final HistoryRecyclerView rvMitalorMyVoucher;

  @NonNull
  public final SwipeRefreshLayout srlMitalorMyVoucher;

  /**
   * Both emptyLayoutMitalorMyVoucher and this EmptyStateView are bound; nothing here sets which
   * one is visible, that is left to callers.
   */
  @NonNull
  public final EmptyStateView voucherNotFound;

  /**
   * Private, so the only route to an instance is bind after all nine lookups succeed.
   */
  private VoucherHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVoucherHistoryCard,
      @NonNull ConstraintLayout emptyLayoutMitalorMyVoucher, @NonNull ImageView ivNextBtn,
      @NonNull ImageView ivVoucherHistory, @NonNull LinearLayout llVoucherHistoryCard,
      @NonNull ShimmerFrameLayout rvMitalorBuyVoucherShimmer,
      @NonNull HistoryRecyclerView rvMitalorMyVoucher, @NonNull SwipeRefreshLayout srlMitalorMyVoucher,
      @NonNull EmptyStateView voucherNotFound) {
    this.rootView = rootView;
    this.clVoucherHistoryCard = clVoucherHistoryCard;
    this.emptyLayoutMitalorMyVoucher = emptyLayoutMitalorMyVoucher;
    this.ivNextBtn = ivNextBtn;
    this.ivVoucherHistory = ivVoucherHistory;
    this.llVoucherHistoryCard = llVoucherHistoryCard;
    this.rvMitalorBuyVoucherShimmer = rvMitalorBuyVoucherShimmer;
    this.rvMitalorMyVoucher = rvMitalorMyVoucher;
    this.srlMitalorMyVoucher = srlMitalorMyVoucher;
    this.voucherNotFound = voucherNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mitalor_home_tablayout_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both iv_next_btn and
      // voucher_not_found are absent, only iv_next_btn is reported.
      id = R.id.cl_voucher_history_card;
      ConstraintLayout clVoucherHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherHistoryCard == null) {
        break missingId;
      }

      id = R.id.emptyLayout_mitalor_my_voucher;
      ConstraintLayout emptyLayoutMitalorMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutMitalorMyVoucher == null) {
        break missingId;
      }

      id = R.id.iv_next_btn;
      ImageView ivNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.iv_voucher_history;
      ImageView ivVoucherHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherHistory == null) {
        break missingId;
      }

      id = R.id.ll_voucher_history_card;
      LinearLayout llVoucherHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherHistoryCard == null) {
        break missingId;
      }

      id = R.id.rv_mitalor_buy_voucher_shimmer;
      ShimmerFrameLayout rvMitalorBuyVoucherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvMitalorBuyVoucherShimmer == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so a view of another class under this id
      // fails with ClassCastException at this assignment rather than returning null.
      id = R.id.rv_mitalor_my_voucher;
      HistoryRecyclerView rvMitalorMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvMitalorMyVoucher == null) {
        break missingId;
      }

      id = R.id.srl_mitalor_my_voucher;
      SwipeRefreshLayout srlMitalorMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (srlMitalorMyVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_not_found;
      EmptyStateView voucherNotFound = ViewBindings.findChildViewById(rootView, id);
      if (voucherNotFound == null) {
        break missingId;
      }

      // The root cast happens after all child lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-id exception.
      return new VoucherHistoryBinding((LinearLayout) rootView, clVoucherHistoryCard,
          emptyLayoutMitalorMyVoucher, ivNextBtn, ivVoucherHistory, llVoucherHistoryCard,
          rvMitalorBuyVoucherShimmer, rvMitalorMyVoucher, srlMitalorMyVoucher, voucherNotFound);
    }
    // getResourceName maps the failing id to its package:type/name text, which is appended to the
    // message from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53221").concat(missingId));
  }
}
