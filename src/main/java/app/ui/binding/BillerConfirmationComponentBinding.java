package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.VoucherApplyView;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.BottomBarView;

/**
 * Typed references to the views of the biller confirmation layout. Every field is non-null,
 * because bind only constructs an instance after each lookup has succeeded.
 */
public final class BillerConfirmationComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final VoucherApplyView btnApplyVoucher;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final View btnContinueShadow;

  @NonNull
  public final View grayLine;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final HistoryRecyclerView rvBundles;

  @NonNull
  public final HistoryRecyclerView rvDetails;

  @NonNull
  public final HistoryRecyclerView rvTotals;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tncNote;

  @NonNull
  public final ToolbarView toolbar;

  private BillerConfirmationComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VoucherApplyView btnApplyVoucher, @NonNull BottomBarView btnContinue,
      @NonNull View btnContinueShadow, @NonNull View grayLine, @NonNull LinearLayout llHistory,
      @NonNull HistoryRecyclerView rvBundles, @NonNull HistoryRecyclerView rvDetails,
      @NonNull HistoryRecyclerView rvTotals, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tncNote, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnApplyVoucher = btnApplyVoucher;
    this.btnContinue = btnContinue;
    this.btnContinueShadow = btnContinueShadow;
    this.grayLine = grayLine;
    this.llHistory = llHistory;
    this.rvBundles = rvBundles;
    this.rvDetails = rvDetails;
    this.rvTotals = rvTotals;
    this.swipeRefresh = swipeRefresh;
    this.tncNote = tncNote;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Finds each required child in a fixed order and stops at the first one that is missing. If
   * several views are absent, only the first is reported. rootView must be a LinearLayoutCompat,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BillerConfirmationComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each break comes right after id is assigned, so the code after this block always names the
    // view that failed.
    missingId: {
      id = R.id.btn_apply_voucher;
      VoucherApplyView btnApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyVoucher == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_shadow;
      View btnContinueShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShadow == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rvBundles;
      HistoryRecyclerView rvBundles = ViewBindings.findChildViewById(rootView, id);
      if (rvBundles == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      HistoryRecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvTotals;
      HistoryRecyclerView rvTotals = ViewBindings.findChildViewById(rootView, id);
      if (rvTotals == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tnc_note;
      TextView tncNote = ViewBindings.findChildViewById(rootView, id);
      if (tncNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BillerConfirmationComponentBinding((LinearLayoutCompat) rootView, btnApplyVoucher,
          btnContinue, btnContinueShadow, grayLine, llHistory, rvBundles, rvDetails, rvTotals,
          swipeRefresh, tncNote, toolbar);
    }
    // Turns the numeric id into a resource name of the form "package:id/toolbar", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("53030").concat(missingId));
  }

  @NonNull
  public static BillerConfirmationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.biller_confirmation_fragment_component, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
