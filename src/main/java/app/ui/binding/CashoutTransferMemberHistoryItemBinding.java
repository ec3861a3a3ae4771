/*
 * Gives typed access to the bank icon and the two text views of one cashout transfer member
 * history row, built from the cashout_transfer_member_history_item layout. The inflate overloads
 * create the row and hand its root to bind. bind looks up the three ids in order and returns a
 * binding only when every one resolves; otherwise it throws, naming the missing id.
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

public final class CashoutTransferMemberHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvBankHolderName;

  private CashoutTransferMemberHistoryItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CashoutTransferMemberHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    // Passing the list container with attachToParent false instead gives the row that container's
    // layout params while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTransferMemberHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the row's own root, which bind
    // expects. Attaching happens afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cashout_transfer_member_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutTransferMemberHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon_bank;
      // findChildViewById searches only the root's children and their descendants, so an id placed
      // on the root itself would not be found here.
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

      // The cast requires the row layout's root to be a ConstraintLayout.
      return new CashoutTransferMemberHistoryItemBinding((ConstraintLayout) rootView, ivIconBank,
          tvBankDetail, tvBankHolderName);
    }
    // Names the id of the lookup that failed. For example, if the icon resolves but the detail
    // text does not, the message names tv_bank_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a prefix fetched by key from StringLookup, followed by the resource
    // name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53606").concat(missingId));
  }
}
