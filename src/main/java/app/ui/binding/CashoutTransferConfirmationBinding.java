/*
 * Holds typed references to the views of the cashout_transfer_member_confirmation_renov layout,
 * whose root is a ConstraintLayout. The layout holds a toolbar, a scrollable content area, a
 * payment-method view, a continue button, a divider view and ten text views. The inflate overloads
 * create the tree and delegate to bind, which resolves all fifteen children by id in field order
 * and builds the holder only if every one is found. The first absent id stops the lookups and is
 * reported in a NullPointerException, so a layout edit that drops or renames an id fails at bind
 * time rather than later in screen code.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;

/**
 * Every field is final and set once by the private constructor, and bind is the only place that
 * creates an instance, so each field is non-null whenever a binding exists.
 */
public final class CashoutTransferConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView lytContent;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvCatatanLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNominalTransfer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvValueAdminFee;

  @NonNull
  public final TextView tvValueNominalTransfer;

  @NonNull
  public final TextView tvValueTotal;

  private CashoutTransferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContinueButton btnContinue, @NonNull View line, @NonNull NestedScrollView lytContent,
      @NonNull PaymentMethodView paymentMethod, @NonNull ToolbarView toolbar,
      @NonNull TextView tvAdminFee, @NonNull TextView tvCatatan, @NonNull TextView tvCatatanLabel,
      @NonNull TextView tvName, @NonNull TextView tvNominalTransfer, @NonNull TextView tvPhone,
      @NonNull TextView tvTotal, @NonNull TextView tvValueAdminFee,
      @NonNull TextView tvValueNominalTransfer, @NonNull TextView tvValueTotal) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.line = line;
    this.lytContent = lytContent;
    this.paymentMethod = paymentMethod;
    this.toolbar = toolbar;
    this.tvAdminFee = tvAdminFee;
    this.tvCatatan = tvCatatan;
    this.tvCatatanLabel = tvCatatanLabel;
    this.tvName = tvName;
    this.tvNominalTransfer = tvNominalTransfer;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
    this.tvValueAdminFee = tvValueAdminFee;
    this.tvValueNominalTransfer = tvValueNominalTransfer;
    this.tvValueTotal = tvValueTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself, which bind requires;
    // attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.cashout_transfer_member_confirmation_renov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutTransferConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The first null leaves id holding that
    // view's id and jumps past the return to the error path.
    missingId: {
      id = R.id.btn_continue;
      ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.line;
      // The divider is kept as a plain View, so no narrower type is checked for it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      NestedScrollView lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.payment_method;
      PaymentMethodView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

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

      id = R.id.tv_catatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tv_catatan_label;
      TextView tvCatatanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatanLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nominal_transfer;
      TextView tvNominalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvNominalTransfer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_value_admin_fee;
      TextView tvValueAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_value_nominal_transfer;
      TextView tvValueNominalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNominalTransfer == null) {
        break missingId;
      }

      id = R.id.tv_value_total;
      TextView tvValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotal == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new CashoutTransferConfirmationBinding((ConstraintLayout) rootView, btnContinue, line,
          lytContent, paymentMethod, toolbar, tvAdminFee, tvCatatan, tvCatatanLabel, tvName,
          tvNominalTransfer, tvPhone, tvTotal, tvValueAdminFee, tvValueNominalTransfer,
          tvValueTotal);
    }
    // Converts the id left by the failed lookup into its resource name and appends it to a
    // looked-up message prefix. For example, a missing total view yields a name ending in
    // id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53567").concat(missingId));
  }
}
