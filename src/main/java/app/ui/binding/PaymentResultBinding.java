/*
 * Binds the payment_channel_payment_result layout: a ConstraintLayout root with a bottom bar, a
 * Lottie animation view and three text views. bind checks the five children in order and treats
 * the root itself as paymentChannelPaymentResult. It creates the holder only after every lookup
 * has found a view; otherwise it throws a NullPointerException carrying the missing child's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.airbnb.lottie.LottieAnimationView;

import app.di.R;
import app.inputpin.BottomBarView;

public final class PaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final LottieAnimationView ivPayment;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout paymentChannelPaymentResult;

  @NonNull
  public final TextView tvDescriptionTransaction;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Private; bind passes the same root object as both rootView and paymentChannelPaymentResult.
   */
  private PaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar, @NonNull LottieAnimationView ivPayment,
      @NonNull TextView labelTotal, @NonNull ConstraintLayout paymentChannelPaymentResult,
      @NonNull TextView tvDescriptionTransaction, @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivPayment = ivPayment;
    this.labelTotal = labelTotal;
    this.paymentChannelPaymentResult = paymentChannelPaymentResult;
    this.tvDescriptionTransaction = tvDescriptionTransaction;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root gets the parent's layout params, then added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_channel_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the child currently being looked up, so a break reports that child.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      // Typed as LottieAnimationView, so a layout that puts a different view type under this id
      // fails on the generic assignment rather than returning null.
      LottieAnimationView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot break out; id is left unchanged
      // here and stays R.id.labelTotal until the next assignment.
      ConstraintLayout paymentChannelPaymentResult = (ConstraintLayout) rootView;

      id = R.id.tv_description_transaction;
      TextView tvDescriptionTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTransaction == null) {
        break missingId;
      }

      id = R.id.tv_transaction_status;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new PaymentResultBinding((ConstraintLayout) rootView, bottomBar, ivPayment, labelTotal,
          paymentChannelPaymentResult, tvDescriptionTransaction, tvTransactionStatus);
    }
    // Converts the failing id to its resource name so the exception identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix with the resource name concatenated.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52998").concat(missingId));
  }
}
