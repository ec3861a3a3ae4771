/*
 * Binds the biller history detail layout to one typed, final field per child view, so a fragment
 * can reach 21 views without doing its own lookups. A binding comes either from an inflate method,
 * which builds the layout and passes its root to bind, or from bind called directly on a root
 * already inflated. bind looks each view up by id in a fixed order and stops at the first one
 * absent, reporting that view's resource name. Otherwise every field is set once, in the private
 * constructor, and never changes.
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
import app.ui.components.AdditionalInfoView;
import app.ui.components.RedeemableView;
import app.inputpin.BadgeView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

/**
 * The only instances come from bind, so a binding that exists always holds a non-null reference
 * for every field.
 */
public final class BillerHistoryDetailFragmentMk2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to this type only after
   * all 21 lookups succeed, so a root of another class fails with ClassCastException at that late
   * point.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnShare;

  @NonNull
  public final AdditionalInfoView compAdditionalBiller;

  @NonNull
  public final RedeemableView compRedeemableCode;

  @NonNull
  public final TextView companyInfoAddress;

  @NonNull
  public final TextView companyInfoName;

  @NonNull
  public final TextView companyInfoNpwp;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final BadgeView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTransactionDetail;

  @NonNull
  public final LinearLayoutCompat llTransactionDetailContainer;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final LinearLayoutCompat toast;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Stores references only, with no null checks, because bind reaches it only after every lookup
   * has returned a view.
   */
  private BillerHistoryDetailFragmentMk2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnShare, @NonNull AdditionalInfoView compAdditionalBiller,
      @NonNull RedeemableView compRedeemableCode, @NonNull TextView companyInfoAddress,
      @NonNull TextView companyInfoName, @NonNull TextView companyInfoNpwp,
      @NonNull FrameLayout flLoading, @NonNull TextView labelAmount, @NonNull TextView labelDate,
      @NonNull BadgeView labelStatus, @NonNull TextView labelTime, @NonNull TextView labelTitle,
      @NonNull LinearLayout llCompanyInfo, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llTransactionDetail,
      @NonNull LinearLayoutCompat llTransactionDetailContainer,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvPaymentDetails, @NonNull LinearLayoutCompat toast,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.compAdditionalBiller = compAdditionalBiller;
    this.compRedeemableCode = compRedeemableCode;
    this.companyInfoAddress = companyInfoAddress;
    this.companyInfoName = companyInfoName;
    this.companyInfoNpwp = companyInfoNpwp;
    this.flLoading = flLoading;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelTitle = labelTitle;
    this.llCompanyInfo = llCompanyInfo;
    this.llHistory = llHistory;
    this.llTransactionDetail = llTransactionDetail;
    this.llTransactionDetailContainer = llTransactionDetailContainer;
    this.nsvContent = nsvContent;
    this.rvDetails = rvDetails;
    this.rvPaymentDetails = rvPaymentDetails;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type of the ViewBinding method, so callers get the layout-specific root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the descendants of rootView for the id and types the result as the
   * field's class. A view that has a matching id but a different class therefore throws
   * ClassCastException, not the missing-view error below.
   */
  @NonNull
  public static BillerHistoryDetailFragmentMk2Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error.
    int id;
    missingId: {
      // The id is stored before each search, so that when the search returns null the break leaves
      // the id of the view that was not found.
      id = R.id.btnShare;
      BottomBarView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.compAdditionalBiller;
      AdditionalInfoView compAdditionalBiller = ViewBindings.findChildViewById(rootView, id);
      if (compAdditionalBiller == null) {
        break missingId;
      }

      // Some ids use underscores while the fields are camel case. The lookup must use the id
      // exactly as the layout spells it.
      id = R.id.comp_redeemable_code;
      RedeemableView compRedeemableCode = ViewBindings.findChildViewById(rootView, id);
      if (compRedeemableCode == null) {
        break missingId;
      }

      id = R.id.companyInfoAddress;
      TextView companyInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoAddress == null) {
        break missingId;
      }

      id = R.id.companyInfoName;
      TextView companyInfoName = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoName == null) {
        break missingId;
      }

      id = R.id.companyInfoNpwp;
      TextView companyInfoNpwp = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoNpwp == null) {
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
      BadgeView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelTime;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_companyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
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

      id = R.id.toast;
      LinearLayoutCompat toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // The last check. Passing it means every view above was found, so the constructor can run.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after the lookups, which already work on a plain
      // View.
      return new BillerHistoryDetailFragmentMk2Binding((LinearLayoutCompat) rootView, btnShare,
          compAdditionalBiller, compRedeemableCode, companyInfoAddress, companyInfoName,
          companyInfoNpwp, flLoading, labelAmount, labelDate, labelStatus, labelTime, labelTitle,
          llCompanyInfo, llHistory, llTransactionDetail, llTransactionDetailContainer, nsvContent,
          rvDetails, rvPaymentDetails, toast, toolbar);
    }
    // Reached only through a break, so id names the first view missing in the order above. Later
    // views are not checked. For example, if labelDate and toolbar are both absent, only
    // labelDate's name is reported, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up text with the full resource name added at the end.
    throw new NullPointerException(StringLookup.get("53582").concat(missingId));
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add it.
   */
  @NonNull
  public static BillerHistoryDetailFragmentMk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerHistoryDetailFragmentMk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which is the root bind needs. With
    // attach set to true the inflater would return the parent.
    View root = inflater.inflate(R.layout.biller_history_detail_fragment_mk2, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
