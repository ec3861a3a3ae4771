/*
 * Binds the cashout_transfer_alto_addbank_fragment layout, whose LinearLayoutCompat root holds six
 * children found by id. These are a ContinueButton, a LinearLayout, three AutoCompleteTextViews
 * and a ToolbarView. inflate creates the tree and passes its root to bind, and bind alone can wrap
 * a root created elsewhere, such as one already inflated by a fragment. bind resolves the children
 * in order and returns a binding only after all six are found, so no field of a returned instance
 * is null. If any child is absent it throws with that child's resource name instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.ui.components.ContinueButton;
import app.ui.components.ToolbarView;

public final class CashoutAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final LinearLayout content;

  /**
   * The three AutoCompleteTextViews are told apart only by their ids. Each has its own lookup, and
   * each must be present.
   */
  @NonNull
  public final AutoCompleteTextView inputAlias;

  @NonNull
  public final AutoCompleteTextView inputNamaBank;

  @NonNull
  public final AutoCompleteTextView inputNoRekening;

  @NonNull
  public final ToolbarView toolbar;

  private CashoutAddBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnContinue, @NonNull LinearLayout content,
      @NonNull AutoCompleteTextView inputAlias, @NonNull AutoCompleteTextView inputNamaBank,
      @NonNull AutoCompleteTextView inputNoRekening, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.content = content;
    this.inputAlias = inputAlias;
    this.inputNamaBank = inputNamaBank;
    this.inputNoRekening = inputNoRekening;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.cashout_transfer_alto_addbank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutAddBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The check order fixes which id is reported. btnContinue is tested first, so a layout
      // lacking both btnContinue and toolbar names btnContinue.
      id = R.id.btnContinue;
      ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // content is typed as a plain LinearLayout. A matching view of an unrelated class fails with
      // ClassCastException here, not with the missing-id exception.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_alias;
      AutoCompleteTextView inputAlias = ViewBindings.findChildViewById(rootView, id);
      if (inputAlias == null) {
        break missingId;
      }

      id = R.id.input_nama_bank;
      AutoCompleteTextView inputNamaBank = ViewBindings.findChildViewById(rootView, id);
      if (inputNamaBank == null) {
        break missingId;
      }

      id = R.id.input_no_rekening;
      AutoCompleteTextView inputNoRekening = ViewBindings.findChildViewById(rootView, id);
      if (inputNoRekening == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat. The binding stores the found views as they
      // are, so its fields point into the live hierarchy.
      return new CashoutAddBankBinding((LinearLayoutCompat) rootView, btnContinue, content,
          inputAlias, inputNamaBank, inputNoRekening, toolbar);
    }
    // Only reached after a break, and id still holds the last lookup tried. For example, with
    // btnContinue, content and input_alias found but input_nama_bank missing, the message ends
    // with the package:type/entry name of input_nama_bank.
    String missingId = StringLookup.getDecodedStringCached("52827").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
