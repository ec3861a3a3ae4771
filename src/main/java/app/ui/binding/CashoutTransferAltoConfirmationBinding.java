/*
 * Binds the cashout confirmation form layout and exposes ten of its child views as typed final
 * fields, among them the continue button, bank icon, amount and notes labels, payment method view
 * and toolbar. inflate inflates the layout and hands the root to bind. bind finds each child by
 * id, casts the root to LinearLayoutCompat and builds the binding. If any lookup returns null,
 * bind stops at that child and throws a NullPointerException naming its resource. The private
 * constructor sets each field once, and no field is reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;

public final class CashoutTransferAltoConfirmationBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelBankAccountName;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelNotes;

  @NonNull
  public final MaterialCardView layoutInputNotes;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CashoutTransferAltoConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnContinue, @NonNull ImageView ivBankIcon,
      @NonNull TextView labelAmount, @NonNull TextView labelBankAccountName,
      @NonNull TextView labelDescription, @NonNull TextView labelNotes,
      @NonNull MaterialCardView layoutInputNotes, @NonNull LinearLayout llHistory,
      @NonNull PaymentMethodView paymentMethod, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBankIcon = ivBankIcon;
    this.labelAmount = labelAmount;
    this.labelBankAccountName = labelBankAccountName;
    this.labelDescription = labelDescription;
    this.labelNotes = labelNotes;
    this.layoutInputNotes = layoutInputNotes;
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
  public static CashoutTransferAltoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferAltoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself, not the parent. Attaching is
    // done only by addView below, and the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_confirmation_form, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutTransferAltoConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Children are checked in this order. Because id is overwritten before each lookup, it holds
      // the id of the first null result when control breaks out of the labeled block. Example: if
      // both labelNotes and toolbar are missing, the break happens at labelNotes, and only that
      // name is reported.
      id = R.id.btnContinue;
      ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_bank_account_name;
      TextView labelBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (labelBankAccountName == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelNotes;
      TextView labelNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelNotes == null) {
        break missingId;
      }

      id = R.id.layoutInputNotes;
      MaterialCardView layoutInputNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputNotes == null) {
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

      // Reached only after all ten lookups succeed, so none of the fields is null.
      return new CashoutTransferAltoConfirmationBinding((LinearLayoutCompat) rootView, btnContinue,
          ivBankIcon, labelAmount, labelBankAccountName, labelDescription, labelNotes,
          layoutInputNotes, llHistory, paymentMethod, toolbar);
    }
    // Resolves the failing int id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched from StringLookup with the resource name appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53360").concat(missingId));
  }
}
