/*
 * Holds typed references to eight children of a LinearLayoutCompat layout: a toolbar, a scroll
 * container, an inner content layout, two text-input fields, an error text view, a history list
 * and a continue button. inflate builds the tree from its layout resource and hands the root to
 * bind. bind looks the children up in a fixed order and throws, naming the first absent one. The
 * finished holder's fields are final; callers read them and place getRoot in their view hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.textfield.TextInputEditText;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.HistoryRecyclerView;
import app.ui.components.ToolbarView;

public final class CashoutTransferAltoBankMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextInputEditText edtDestinationBankName;

  @NonNull
  public final TextInputEditText edtDestinationBankNumber;

  /**
   * Shares its name with the ViewGroup argument of inflate but is unrelated to it: this is the
   * NestedScrollView found inside the layout by id.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final HistoryRecyclerView rvHistory;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvErrorRekening;

  private CashoutTransferAltoBankMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnContinue, @NonNull LinearLayoutCompat content,
      @NonNull TextInputEditText edtDestinationBankName,
      @NonNull TextInputEditText edtDestinationBankNumber, @NonNull NestedScrollView parent,
      @NonNull HistoryRecyclerView rvHistory, @NonNull ToolbarView toolbar,
      @NonNull TextView tvErrorRekening) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.content = content;
    this.edtDestinationBankName = edtDestinationBankName;
    this.edtDestinationBankNumber = edtDestinationBankNumber;
    this.parent = parent;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.tvErrorRekening = tvErrorRekening;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutTransferAltoBankMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferAltoBankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_bank_main_renov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutTransferAltoBankMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both content
      // and toolbar absent, the message names content.
      id = R.id.btn_continue;
      // The generic lookup makes the declared type an unchecked cast, so a view with this id of
      // another class throws ClassCastException here instead of taking the break.
      ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_destination_bank_name;
      TextInputEditText edtDestinationBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtDestinationBankName == null) {
        break missingId;
      }

      id = R.id.edt_destination_bank_number;
      TextInputEditText edtDestinationBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDestinationBankNumber == null) {
        break missingId;
      }

      id = R.id.parent;
      NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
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

      id = R.id.tv_error_rekening;
      TextView tvErrorRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRekening == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayoutCompat; content has the same type but is a separate
      // child found by id.
      return new CashoutTransferAltoBankMainBinding((LinearLayoutCompat) rootView, btnContinue,
          content, edtDestinationBankName, edtDestinationBankNumber, parent, rvHistory, toolbar,
          tvErrorRekening);
    }
    // id still holds the failed resource, for example tv_error_rekening when only the last lookup
    // failed, and getResourceName turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("53108").concat(missingId));
  }
}
