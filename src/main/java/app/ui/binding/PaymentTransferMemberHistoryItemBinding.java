/*
 * Binds the payment transfer member history item layout to its bank icon and two bank text views.
 * inflate creates the ConstraintLayout tree, and bind checks the three children by id. It returns
 * the binding only when all are present and otherwise throws a NullPointerException naming the
 * first absent one.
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

public final class PaymentTransferMemberHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvBankHolderName;

  private PaymentTransferMemberHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconBank, @NonNull TextView tvBankDetail,
      @NonNull TextView tvBankHolderName) {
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
  public static PaymentTransferMemberHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransferMemberHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while the call still returns the item view itself rather than the parent.
    View root = inflater.inflate(R.layout.payment_transfer_member_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransferMemberHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Checks run icon, then detail, then holder name; the first null decides which id the error
      // reports.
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

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new PaymentTransferMemberHistoryItemBinding((ConstraintLayout) rootView, ivIconBank,
          tvBankDetail, tvBankHolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_bank_holder_name is absent, for example, id is R.id.tv_bank_holder_name and its
    // resource name ends the message.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53310").concat(missingId));
  }
}
