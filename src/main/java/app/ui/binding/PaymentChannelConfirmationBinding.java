/*
 * Binds the payment_channel_confirmation_fragment layout to fifteen typed fields plus the root.
 * They cover the toolbar, merchant and transaction text, a HistoryRecyclerView with swipe refresh,
 * the payment method view and a bottom continue bar. inflate creates the tree and hands its root
 * to bind, which looks up fourteen children by id in a fixed order and builds the instance only
 * when all of them are present. One field, paymentChannelConfirmationFragment, is the root itself
 * rather than a child, so that field and getRoot return the same object. A missing child ends the
 * search and throws with that child's resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;
import app.ui.components.PaymentMethodView;

public final class PaymentChannelConfirmationBinding implements ViewBinding {
  /**
   * Same object as paymentChannelConfirmationFragment; both come from casting the root passed to
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  /**
   * Typed as a plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View btnContinueShadow;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView ivMerchantLogo;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llPaymentMethod;

  /**
   * Not looked up by id: it holds the root view cast to LinearLayoutCompat, so it is the root
   * rather than one of its children.
   */
  @NonNull
  public final LinearLayoutCompat paymentChannelConfirmationFragment;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final HistoryRecyclerView rvDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTransactionNumber;

  private PaymentChannelConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull View btnContinueShadow, @NonNull View grayLine,
      @NonNull ImageView ivMerchantLogo, @NonNull TextView labelTitle, @NonNull TextView labelTotal,
      @NonNull View lineSeparator, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayoutCompat paymentChannelConfirmationFragment,
      @NonNull PaymentMethodView paymentMethod, @NonNull HistoryRecyclerView rvDetails,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TopAppBarView toolbar,
      @NonNull TextView tvMerchantName, @NonNull TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueShadow = btnContinueShadow;
    this.grayLine = grayLine;
    this.ivMerchantLogo = ivMerchantLogo;
    this.labelTitle = labelTitle;
    this.labelTotal = labelTotal;
    this.lineSeparator = lineSeparator;
    this.llPaymentMethod = llPaymentMethod;
    this.paymentChannelConfirmationFragment = paymentChannelConfirmationFragment;
    this.paymentMethod = paymentMethod;
    this.rvDetails = rvDetails;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvMerchantName = tvMerchantName;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChannelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChannelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. The root is added by the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_channel_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChannelConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Fourteen lookups run in order, with id set before each one, so after a break id names the
    // first missing view. For example, if gray_line and toolbar are both missing, the message
    // names gray_line.
    missingId: {
      id = R.id.btn_continue;
      // This is the first lookup; a miss here reports btn_continue and skips every later search.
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

      id = R.id.iv_merchant_logo;
      ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id lookup. A root of another class fails
      // here with a ClassCastException, after the eight earlier lookups but before the remaining
      // ones.
      LinearLayoutCompat paymentChannelConfirmationFragment = (LinearLayoutCompat) rootView;

      id = R.id.payment_method;
      PaymentMethodView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      HistoryRecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already cast at the
      // paymentChannelConfirmationFragment step, so both arguments are identical.
      return new PaymentChannelConfirmationBinding((LinearLayoutCompat) rootView, btnContinue,
          btnContinueShadow, grayLine, ivMerchantLogo, labelTitle, labelTotal, lineSeparator,
          llPaymentMethod, paymentChannelConfirmationFragment, paymentMethod, rvDetails,
          swipeRefresh, toolbar, tvMerchantName, tvTransactionNumber);
    }
    // The resource name, in package:type/entry form, completes the message after a looked-up
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52934").concat(missingId));
  }
}
