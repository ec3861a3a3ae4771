/*
 * Wraps the paylater_repayment_confirmation_old view tree, a LinearLayout root with 26 required
 * children: buttons, a payment-method component, two images, a set of LinearLayout containers, a
 * ProgressBar, a toolbar and a set of TextViews. inflate builds the tree and passes it to bind,
 * which may also be used alone. bind looks up every child in a fixed order, stops at the first id
 * it cannot find and throws with that id's name. Otherwise it passes all the views to the private
 * constructor, which only stores them, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;

/**
 * Holds typed views only; it keeps no state of its own beyond the references resolved once in
 * bind.
 */
public final class RepaymentConfirmationOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangePaymentItem;

  @NonNull
  public final ContinueButton btnPay;

  @NonNull
  public final PaymentMethodView compPaymentMethod;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final LinearLayout llAdminFee;

  @NonNull
  public final LinearLayout llBaseAmount;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llCustomerVa;

  @NonNull
  public final LinearLayout llDetailTransaction;

  @NonNull
  public final LinearLayout llDueDate;

  @NonNull
  public final LinearLayout llEmailVerification;

  @NonNull
  public final LinearLayout llOverdueFee;

  @NonNull
  public final LinearLayout llPaymentDetailBiller;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final LinearLayout llTotalPayment;

  @NonNull
  public final ProgressBar pbDetailTransaction;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvBaseAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerVa;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvOverdueFee;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Takes the root plus 26 views in the same order as the fields. Many parameters share a type
   * (eleven LinearLayouts and nine TextViews), so the compiler cannot catch two of them swapped in
   * the call from bind, and each field would then point at another view.
   */
  private RepaymentConfirmationOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangePaymentItem, @NonNull ContinueButton btnPay,
      @NonNull PaymentMethodView compPaymentMethod, @NonNull ImageView icInfo,
      @NonNull ImageView icLogo, @NonNull LinearLayout llAdminFee,
      @NonNull LinearLayout llBaseAmount, @NonNull LinearLayout llCustomerName,
      @NonNull LinearLayout llCustomerVa, @NonNull LinearLayout llDetailTransaction,
      @NonNull LinearLayout llDueDate, @NonNull LinearLayout llEmailVerification,
      @NonNull LinearLayout llOverdueFee, @NonNull LinearLayout llPaymentDetailBiller,
      @NonNull LinearLayout llServiceFee, @NonNull LinearLayout llTotalPayment,
      @NonNull ProgressBar pbDetailTransaction, @NonNull ToolbarView toolbar,
      @NonNull TextView tvAdminFee, @NonNull TextView tvBaseAmount, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerVa, @NonNull TextView tvDueDate, @NonNull TextView tvOverdueFee,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.btnChangePaymentItem = btnChangePaymentItem;
    this.btnPay = btnPay;
    this.compPaymentMethod = compPaymentMethod;
    this.icInfo = icInfo;
    this.icLogo = icLogo;
    this.llAdminFee = llAdminFee;
    this.llBaseAmount = llBaseAmount;
    this.llCustomerName = llCustomerName;
    this.llCustomerVa = llCustomerVa;
    this.llDetailTransaction = llDetailTransaction;
    this.llDueDate = llDueDate;
    this.llEmailVerification = llEmailVerification;
    this.llOverdueFee = llOverdueFee;
    this.llPaymentDetailBiller = llPaymentDetailBiller;
    this.llServiceFee = llServiceFee;
    this.llTotalPayment = llTotalPayment;
    this.pbDetailTransaction = pbDetailTransaction;
    this.toolbar = toolbar;
    this.tvAdminFee = tvAdminFee;
    this.tvBaseAmount = tvBaseAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerVa = tvCustomerVa;
    this.tvDueDate = tvDueDate;
    this.tvOverdueFee = tvOverdueFee;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalPayment = tvTotalPayment;
  }

  /**
   * Returns the same root object that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static RepaymentConfirmationOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentConfirmationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params.
    // When attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.paylater_repayment_confirmation_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each assignment below is an unchecked cast: a view found by
   * id whose class does not match the declared type throws ClassCastException at that line, not a
   * NullPointerException.
   */
  @NonNull
  public static RepaymentConfirmationOldBinding bind(@NonNull View rootView) {
    int id;
    // All 26 checks share this block: a break leaves id at the id that failed, and control goes
    // straight to the throw. If ll_due_date were the first id absent, id would stay
    // R.id.ll_due_date, and the ten lookups from ll_email_verification to tv_total_payment would
    // never run.
    missingId: {
      id = R.id.btn_change_payment_item;
      TextView btnChangePaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentItem == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.comp_payment_method;
      PaymentMethodView compPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (compPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // This resource id is named icLogo exactly, unlike the snake_case ids around it, so a layout
      // that names it ic_logo would fail here.
      id = R.id.icLogo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ll_admin_fee;
      LinearLayout llAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (llAdminFee == null) {
        break missingId;
      }

      id = R.id.ll_base_amount;
      LinearLayout llBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBaseAmount == null) {
        break missingId;
      }

      id = R.id.ll_customer_name;
      LinearLayout llCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerName == null) {
        break missingId;
      }

      id = R.id.ll_customer_va;
      LinearLayout llCustomerVa = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerVa == null) {
        break missingId;
      }

      id = R.id.ll_detail_transaction;
      LinearLayout llDetailTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTransaction == null) {
        break missingId;
      }

      id = R.id.ll_due_date;
      LinearLayout llDueDate = ViewBindings.findChildViewById(rootView, id);
      if (llDueDate == null) {
        break missingId;
      }

      id = R.id.ll_email_verification;
      LinearLayout llEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (llEmailVerification == null) {
        break missingId;
      }

      id = R.id.ll_overdue_fee;
      LinearLayout llOverdueFee = ViewBindings.findChildViewById(rootView, id);
      if (llOverdueFee == null) {
        break missingId;
      }

      id = R.id.ll_payment_detail_biller;
      LinearLayout llPaymentDetailBiller = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetailBiller == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_total_payment;
      LinearLayout llTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPayment == null) {
        break missingId;
      }

      id = R.id.pb_detail_transaction;
      ProgressBar pbDetailTransaction = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailTransaction == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide constant, but the search covers only this rootView, so a
      // same-id toolbar in another layout is never matched.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_base_amount;
      TextView tvBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_va;
      TextView tvCustomerVa = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerVa == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_overdue_fee;
      TextView tvOverdueFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters one for one; a LinearLayout
      // or TextView placed in the wrong position still compiles. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new RepaymentConfirmationOldBinding((LinearLayout) rootView, btnChangePaymentItem,
          btnPay, compPaymentMethod, icInfo, icLogo, llAdminFee, llBaseAmount, llCustomerName,
          llCustomerVa, llDetailTransaction, llDueDate, llEmailVerification, llOverdueFee,
          llPaymentDetailBiller, llServiceFee, llTotalPayment, pbDetailTransaction, toolbar,
          tvAdminFee, tvBaseAmount, tvCustomerName, tvCustomerVa, tvDueDate, tvOverdueFee,
          tvServiceFee, tvTotalPayment);
    }
    // getResourceName gives the package:id/name form of the failing id, which is appended to a
    // message from StringLookup and thrown as a NullPointerException, so callers receive either a
    // complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("52612").concat(missingId));
  }
}
