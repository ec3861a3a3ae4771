/*
 * Binds the installment confirmation detail screen, exposing the continue button, the
 * detailTransaksi RecyclerView, the history LinearLayout, the payment method view and the toolbar
 * as public final fields. inflate builds the layout and delegates to bind. bind resolves the five
 * ids in a fixed order and constructs the binding only when all are present; otherwise it throws
 * an exception carrying the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;

public final class BillerInstallmentConfirmationDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnPayment;

  @NonNull
  public final RecyclerView detailTransaksi;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private so that bind is the only creator, which guarantees every field holds a view found in
   * the tree.
   */
  private BillerInstallmentConfirmationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnPayment, @NonNull RecyclerView detailTransaksi,
      @NonNull LinearLayout llHistory, @NonNull PaymentMethodView paymentMethod,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.detailTransaksi = detailTransaksi;
    this.llHistory = llHistory;
    this.paymentMethod = paymentMethod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerInstallmentConfirmationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both paymentMethod and toolbar are absent, the block breaks at paymentMethod, so
    // only that id appears in the message. Once it is added, the next bind reports toolbar.
    missingId: {
      id = R.id.btnPayment;
      ContinueButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.detailTransaksi;
      RecyclerView detailTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (detailTransaksi == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      PaymentMethodView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BillerInstallmentConfirmationDetailBinding((LinearLayoutCompat) rootView, btnPayment,
          detailTransaksi, llHistory, paymentMethod, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to a message fetched from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54020").concat(missingId));
  }

  @NonNull
  public static BillerInstallmentConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInstallmentConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the layout root for bind. Attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.biller_installment_comp_fifgroup_confirmation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
