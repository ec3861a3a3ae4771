/*
 * Binds the cashout_transfer_alto_inputamount_form layout, a LinearLayoutCompat root holding eight
 * named views. inflate builds the tree and calls bind, which looks up each child by id and either
 * builds the binding or throws on the first absent one. The fields are final and assigned once, so
 * later code reads them without null checks. getRoot gives the caller the root view to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.ui.components.ToolbarView;
import app.numpad.ui.NumPadView;

public final class CashoutAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelBankAccountName;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelNominalTransaksi;

  @NonNull
  public final NumPadView padView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private CashoutAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView ivBankIcon,
      @NonNull TextView labelAmount, @NonNull TextView labelBankAccountName,
      @NonNull TextView labelDescription, @NonNull TextView labelNominalTransaksi,
      @NonNull NumPadView padView, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBankIcon = ivBankIcon;
    this.labelAmount = labelAmount;
    this.labelBankAccountName = labelBankAccountName;
    this.labelDescription = labelDescription;
    this.labelNominalTransaksi = labelNominalTransaksi;
    this.padView = padView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Same root object that bind was given; getRoot performs no lookup.
    return rootView;
  }

  @NonNull
  public static CashoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, and the caller later adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached, if at all, by the branch
    // below.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_inputamount_form, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutAmountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Failures leave this block through break with id still set to the failing lookup, which the
    // code after the block turns into an error message.
    missingId: {
      id = R.id.btnContinue;
      // The variable's type drives the generic lookup, so the view under btnContinue must be a
      // MaterialButton or this assignment throws ClassCastException.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.label_nominal_transaksi;
      TextView labelNominalTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (labelNominalTransaksi == null) {
        break missingId;
      }

      id = R.id.padView;
      NumPadView padView = ViewBindings.findChildViewById(rootView, id);
      if (padView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast succeeds only if the layout's root really is a LinearLayoutCompat.
      return new CashoutAmountBinding((LinearLayoutCompat) rootView, btnContinue, ivBankIcon,
          labelAmount, labelBankAccountName, labelDescription, labelNominalTransaksi, padView,
          toolbar);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/padView when
    // the pad lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The appended name tells which of the eight views was not found.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53404").concat(missingId));
  }
}
