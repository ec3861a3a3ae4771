/*
 * Binds the transfer confirmation fragment: a ConstraintLayout root holding a swipe-refresh
 * wrapper, a scrolling content area, recipient name and phone texts, label/value text pairs for
 * nominal transfer and catatan, a payment method view, a toolbar and a bottom continue button.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up the eleven
 * child ids in field order and calls the private constructor only when all are present; otherwise
 * it throws with the first missing id's resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.PaymentMethodView;
import app.inputpin.BottomBarView;

public final class PaymentTransferConfirmationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final NestedScrollView lytContent;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * tvCatatanLabel and tvValueCatatanLabel, like the two nominal-transfer fields, are separate
   * views with separate ids, and each must exist or bind fails.
   */
  @NonNull
  public final TextView tvCatatanLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNominalTransfer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvValueCatatanLabel;

  @NonNull
  public final TextView tvValueNominalTransfer;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null for the
   * binding's lifetime.
   */
  private PaymentTransferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView btnContinue, @NonNull NestedScrollView lytContent,
      @NonNull PaymentMethodView paymentMethod, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarView toolbar, @NonNull TextView tvCatatanLabel, @NonNull TextView tvName,
      @NonNull TextView tvNominalTransfer, @NonNull TextView tvPhone,
      @NonNull TextView tvValueCatatanLabel, @NonNull TextView tvValueNominalTransfer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lytContent = lytContent;
    this.paymentMethod = paymentMethod;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvCatatanLabel = tvCatatanLabel;
    this.tvName = tvName;
    this.tvNominalTransfer = tvNominalTransfer;
    this.tvPhone = tvPhone;
    this.tvValueCatatanLabel = tvValueCatatanLabel;
    this.tvValueNominalTransfer = tvValueNominalTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTransferConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched below rootView, so swipeRefresh, lytContent and the rest are bound
    // whether they sit directly under the root or deeper in the tree.
    missingId: {
      id = R.id.btn_continue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // If swipeRefresh is the only absent id, the four earlier lookups succeed, id becomes
      // R.id.swipeRefresh, and the exception names swipeRefresh. Later views such as tvName are
      // never looked up.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_value_catatan_label;
      TextView tvValueCatatanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCatatanLabel == null) {
        break missingId;
      }

      id = R.id.tv_value_nominal_transfer;
      TextView tvValueNominalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNominalTransfer == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is unchecked, so a root of another class throws
      // ClassCastException here even though all children exist.
      return new PaymentTransferConfirmationBinding((ConstraintLayout) rootView, btnContinue,
          lytContent, paymentMethod, swipeRefresh, toolbar, tvCatatanLabel, tvName,
          tvNominalTransfer, tvPhone, tvValueCatatanLabel, tvValueNominalTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringLookup value concatenated with the full resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53164").concat(missingId));
  }

  @NonNull
  public static PaymentTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root for bind. addView attaches it
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_transfer_member_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
