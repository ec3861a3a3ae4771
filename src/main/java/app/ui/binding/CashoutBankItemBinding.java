/*
 * Binds the cashout_transfer_alto_bank_main_renov_item layout, exposing a bank icon and two text
 * views for bank detail and holder name, on a ConstraintLayout root. Callers either inflate, which
 * creates a detached tree and then binds it, or pass an existing tree straight to bind. bind
 * resolves the three children in declaration order and throws a NullPointerException naming the
 * first one it can't find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class CashoutBankItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvBankHolderName;

  private CashoutBankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconBank,
      @NonNull TextView tvBankDetail, @NonNull TextView tvBankHolderName) {
    this.rootView = rootView;
    this.ivIconBank = ivIconBank;
    this.tvBankDetail = tvBankDetail;
    this.tvBankHolderName = tvBankHolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The attachToParent flag below decides that, and
    // it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_bank_main_renov_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutBankItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to one shared error
    // path, with id still holding the id that failed. For example, a missing tv_bank_holder_name
    // leaves id at that value.
    missingId: {
      id = R.id.iv_icon_bank;
      ImageView ivIconBank = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_detail;
      TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetail == null) {
        break missingId;
      }

      id = R.id.tv_bank_holder_name;
      TextView tvBankHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankHolderName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only works with trees whose top view
      // has that type.
      return new CashoutBankItemBinding((ConstraintLayout) rootView, ivIconBank, tvBankDetail,
          tvBankHolderName);
    }
    // The exception carries the resource name of the failed id after a prefix that StringLookup
    // fetches by key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53166").concat(missingId));
  }
}
