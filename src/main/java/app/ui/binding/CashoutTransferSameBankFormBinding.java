/*
 * Binds the cash-out transfer form: a toolbar, a balance display, a target account block, amount
 * and notes inputs with their error and info texts, and a continue button. bind resolves eleven
 * children by id in a fixed order. The target account is an included layout, so its view is bound
 * again with CashoutBankItemBinding, and the nested binding, not the view, is stored. A missing id
 * ends the lookups and raises an exception naming it, and the inflate overloads build the tree and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.textfield.TextInputEditText;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;
import app.ui.components.ToolbarView;

/**
 * ViewBinding for {@code cashout_transfer_alto_bank_form.xml}: the
 * transfer form with balance, target account, amount and notes inputs.
 */
public final class CashoutTransferSameBankFormBinding implements ViewBinding {
  /**
   * Same object that bind casts from its argument; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PaymentMethodView accountBalance;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final TextInputEditText edtNominalTransfer;

  @NonNull
  public final TextInputEditText edtNotes;

  /**
   * Holds the nested binding for the included account row, so that row's own child views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final CashoutBankItemBinding lTargetAccount;

  @NonNull
  public final LinearLayout llTransferAmount;

  @NonNull
  public final LinearLayout lytBalance;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvErrorAmount;

  @NonNull
  public final TextView tvErrorNotes;

  @NonNull
  public final TextView tvInfoAmount;

  private CashoutTransferSameBankFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PaymentMethodView accountBalance, @NonNull ContinueButton btnContinue,
      @NonNull TextInputEditText edtNominalTransfer, @NonNull TextInputEditText edtNotes,
      @NonNull CashoutBankItemBinding lTargetAccount, @NonNull LinearLayout llTransferAmount,
      @NonNull LinearLayout lytBalance, @NonNull ToolbarView toolbar, @NonNull TextView tvErrorAmount,
      @NonNull TextView tvErrorNotes, @NonNull TextView tvInfoAmount) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.btnContinue = btnContinue;
    this.edtNominalTransfer = edtNominalTransfer;
    this.edtNotes = edtNotes;
    this.lTargetAccount = lTargetAccount;
    this.llTransferAmount = llTransferAmount;
    this.lytBalance = lytBalance;
    this.toolbar = toolbar;
    this.tvErrorAmount = tvErrorAmount;
    this.tvErrorNotes = tvErrorNotes;
    this.tvInfoAmount = tvInfoAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutTransferSameBankFormBinding bind(@NonNull View rootView) {
    // id always holds the resource about to be looked up, which is what the error path after the
    // block reports.
    int id;
    missingId: {
      id = R.id.accountBalance;
      PaymentMethodView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }
      id = R.id.btn_continue;
      ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.edt_nominal_transfer;
      TextInputEditText edtNominalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (edtNominalTransfer == null) {
        break missingId;
      }
      id = R.id.edt_notes;
      TextInputEditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }
      id = R.id.l_target_account;
      // Typed as plain View because only the include's root is needed here; the nested bind below
      // resolves its children.
      View lTargetAccount = ViewBindings.findChildViewById(rootView, id);
      if (lTargetAccount == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside CashoutBankItemBinding.bind
      // surfaces here, before ll_transfer_amount and later ids are checked.
      CashoutBankItemBinding binding_lTargetAccount = CashoutBankItemBinding.bind(lTargetAccount);
      id = R.id.ll_transfer_amount;
      LinearLayout llTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAmount == null) {
        break missingId;
      }
      id = R.id.lytBalance;
      LinearLayout lytBalance = ViewBindings.findChildViewById(rootView, id);
      if (lytBalance == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_error_amount;
      TextView tvErrorAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAmount == null) {
        break missingId;
      }
      id = R.id.tv_error_notes;
      TextView tvErrorNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNotes == null) {
        break missingId;
      }
      id = R.id.tv_info_amount;
      TextView tvInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAmount == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup has passed, so a wrong root type
      // shows up as ClassCastException rather than the missing-view exception.
      return new CashoutTransferSameBankFormBinding((LinearLayoutCompat) rootView, accountBalance,
          btnContinue, edtNominalTransfer, edtNotes, binding_lTargetAccount, llTransferAmount,
          lytBalance, toolbar, tvErrorAmount, tvErrorNotes, tvInfoAmount);
    }
    // Turns the failing numeric id into its resource name and appends it to a prefix from
    // StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52973").concat(missingId));
  }

  @NonNull
  public static CashoutTransferSameBankFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferSameBankFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_bank_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
