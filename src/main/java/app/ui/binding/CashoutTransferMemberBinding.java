/*
 * Gives typed access to the views of the cashout transfer member layout, so callers look each one
 * up only once. The inflate overloads build the layout and pass its root to bind. bind looks up
 * fifteen child ids in a fixed order and calls the private constructor only after every lookup
 * succeeds. The first missing id ends construction with a NullPointerException naming that
 * resource, so every instance holds non-null references for all of its fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.HistoryRecyclerView;
import app.ui.components.PaymentMethodView;
import app.ui.components.ToolbarView;
import app.strings.StringLookup;

import com.google.android.material.textfield.TextInputEditText;

public final class CashoutTransferMemberBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not a looked-up child; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentMethodView balance;

  @NonNull
  public final ImageButton btnContactPhone;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final TextInputEditText edtNominalTransfer;

  @NonNull
  public final TextInputEditText edtNotes;

  /**
   * Unlike the two amount and notes fields, the phone number field is an AutoCompleteTextView, so
   * it can show a suggestion dropdown.
   */
  @NonNull
  public final AutoCompleteTextView edtPhoneNumber;

  @NonNull
  public final TextView errorListDescription;

  @NonNull
  public final TextView errorListHeader;

  @NonNull
  public final ImageView iconRecentNotFound;

  @NonNull
  public final LinearLayout llTransferAmount;

  @NonNull
  public final NestedScrollView lytContent;

  @NonNull
  public final ConstraintLayout recentNotFound;

  @NonNull
  public final HistoryRecyclerView rvHistory;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvErrorAmount;

  private CashoutTransferMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodView balance, @NonNull ImageButton btnContactPhone,
      @NonNull ContinueButton btnContinue, @NonNull TextInputEditText edtNominalTransfer,
      @NonNull TextInputEditText edtNotes, @NonNull AutoCompleteTextView edtPhoneNumber,
      @NonNull TextView errorListDescription, @NonNull TextView errorListHeader,
      @NonNull ImageView iconRecentNotFound, @NonNull LinearLayout llTransferAmount,
      @NonNull NestedScrollView lytContent, @NonNull ConstraintLayout recentNotFound,
      @NonNull HistoryRecyclerView rvHistory, @NonNull ToolbarView toolbar,
      @NonNull TextView tvErrorAmount) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnContactPhone = btnContactPhone;
    this.btnContinue = btnContinue;
    this.edtNominalTransfer = edtNominalTransfer;
    this.edtNotes = edtNotes;
    this.edtPhoneNumber = edtPhoneNumber;
    this.errorListDescription = errorListDescription;
    this.errorListHeader = errorListHeader;
    this.iconRecentNotFound = iconRecentNotFound;
    this.llTransferAmount = llTransferAmount;
    this.lytContent = lytContent;
    this.recentNotFound = recentNotFound;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.tvErrorAmount = tvErrorAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static CashoutTransferMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's LayoutParams from, so
    // its layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because inflating with true would return parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.cashout_transfer_member_main_renov, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same subtree in both cases.
    return bind(root);
  }

  @NonNull
  public static CashoutTransferMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it holds exactly the id that
      // failed.
      id = R.id.balance;
      PaymentMethodView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // Example: if btn_contact_phone is absent, the break leaves id equal to
      // R.id.btn_contact_phone, and that name is reported even if later ids are also missing.
      id = R.id.btn_contact_phone;
      ImageButton btnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPhone == null) {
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

      id = R.id.edt_phone_number;
      AutoCompleteTextView edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.error_list_description;
      TextView errorListDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorListDescription == null) {
        break missingId;
      }

      id = R.id.error_list_header;
      TextView errorListHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorListHeader == null) {
        break missingId;
      }

      id = R.id.icon_recent_not_found;
      ImageView iconRecentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (iconRecentNotFound == null) {
        break missingId;
      }

      id = R.id.ll_transfer_amount;
      LinearLayout llTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAmount == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      NestedScrollView lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.recent_not_found;
      ConstraintLayout recentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (recentNotFound == null) {
        break missingId;
      }

      id = R.id.rv_history;
      HistoryRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new CashoutTransferMemberBinding((ConstraintLayout) rootView, balance,
          btnContactPhone, btnContinue, edtNominalTransfer, edtNotes, edtPhoneNumber,
          errorListDescription, errorListHeader, iconRecentNotFound, llTransferAmount, lytContent,
          recentNotFound, rvHistory, toolbar, tvErrorAmount);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The text StringLookup returns for the key comes before the resource name. The unchecked
    // exception lets callers skip any try block.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53668").concat(missingId));
  }
}
