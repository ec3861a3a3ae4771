/*
 * Binds the paylater_history_detail_fragment layout, exposing its LinearLayoutCompat root and
 * sixteen child views: text labels, layout containers, two RecyclerViews, a scroll view, a loading
 * FrameLayout, a redeemable code view, a share button and a toolbar. The two inflate overloads
 * both funnel into bind. bind looks up every child in turn and only then calls the private
 * constructor, so a constructed instance always has all sixteen references set. A layout lacking
 * any one id makes bind throw a NullPointerException naming the first missing id in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.RedeemableView;
import app.ui.components.ToolbarView;

public final class PaylaterHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnShare;

  @NonNull
  public final RedeemableView compRedeemableCode;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTenor;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayout llTransactionDetail;

  @NonNull
  public final LinearLayoutCompat llTransactionDetailContainer;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * rvDetails and rvPaymentDetails are separate RecyclerViews. Each needs its own LayoutManager
   * and adapter set by the caller before it can display items.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Five arguments are TextViews, two are RecyclerViews, two are LinearLayoutCompat and two are
   * LinearLayout. Swapping two same-typed arguments here or in the call from bind would still
   * compile but store the wrong view in a field, so the parameter order must match the call
   * exactly.
   */
  private PaylaterHistoryDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnShare, @NonNull RedeemableView compRedeemableCode,
      @NonNull FrameLayout flLoading, @NonNull TextView labelAmount, @NonNull TextView labelDate,
      @NonNull TextView labelStatus, @NonNull TextView labelTenor, @NonNull TextView labelTitle,
      @NonNull LinearLayout llHistory, @NonNull LinearLayoutCompat llTitle,
      @NonNull LinearLayout llTransactionDetail,
      @NonNull LinearLayoutCompat llTransactionDetailContainer, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvPaymentDetails,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.compRedeemableCode = compRedeemableCode;
    this.flLoading = flLoading;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.labelTenor = labelTenor;
    this.labelTitle = labelTitle;
    this.llHistory = llHistory;
    this.llTitle = llTitle;
    this.llTransactionDetail = llTransactionDetail;
    this.llTransactionDetailContainer = llTransactionDetailContainer;
    this.nsvContent = nsvContent;
    this.rvDetails = rvDetails;
    this.rvPaymentDetails = rvPaymentDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout root instead of the parent that
    // LayoutInflater returns when attaching. When attachToParent is true, the parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.paylater_history_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen lookups sets id first and breaks on null. For example, if fl_loading is
    // missing, the lookups for the labels, containers, lists and toolbar never run, and the
    // exception names fl_loading.
    missingId: {
      id = R.id.btnShare;
      ContinueButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.comp_redeemable_code;
      RedeemableView compRedeemableCode = ViewBindings.findChildViewById(rootView, id);
      if (compRedeemableCode == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelTenor;
      TextView labelTenor = ViewBindings.findChildViewById(rootView, id);
      if (labelTenor == null) {
        break missingId;
      }

      // The search is limited to this root's subtree, so other layouts that also use the
      // labelTitle id do not interfere.
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_transaction_detail;
      LinearLayout llTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetail == null) {
        break missingId;
      }

      id = R.id.ll_transaction_detail_container;
      LinearLayoutCompat llTransactionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetailContainer == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvPaymentDetails;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeed. It still requires the root to be a
      // LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new PaylaterHistoryDetailBinding((LinearLayoutCompat) rootView, btnShare,
          compRedeemableCode, flLoading, labelAmount, labelDate, labelStatus, labelTenor,
          labelTitle, llHistory, llTitle, llTransactionDetail, llTransactionDetailContainer,
          nsvContent, rvDetails, rvPaymentDetails, toolbar);
    }
    // The resource name of the last id assigned before the break is appended to a looked-up prefix
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54334")
        .concat(missingId));
  }
}
