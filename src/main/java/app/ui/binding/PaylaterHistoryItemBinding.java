/*
 * Binds a list-item layout, R.layout.paylater_history_list_comp_dataitem, to a payment logo image
 * and five text views for date, price, process, time and title. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id and builds the binding only when all six
 * are present. A missing id ends bind with a NullPointerException naming that id, so callers never
 * see a partly filled binding.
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

import app.di.R;

public final class PaylaterHistoryItemBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the supplied view to LinearLayoutCompat, so binding a view of
   * another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPaymentLogo;

  @NonNull
  public final TextView tvTransactionHistoryDate;

  @NonNull
  public final TextView tvTransactionHistoryPrice;

  @NonNull
  public final TextView tvTransactionHistoryProcess;

  @NonNull
  public final TextView tvTransactionHistoryTime;

  @NonNull
  public final TextView tvTransactionHistoryTitle;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private PaylaterHistoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPaymentLogo, @NonNull TextView tvTransactionHistoryDate,
      @NonNull TextView tvTransactionHistoryPrice, @NonNull TextView tvTransactionHistoryProcess,
      @NonNull TextView tvTransactionHistoryTime, @NonNull TextView tvTransactionHistoryTitle) {
    this.rootView = rootView;
    this.ivPaymentLogo = ivPaymentLogo;
    this.tvTransactionHistoryDate = tvTransactionHistoryDate;
    this.tvTransactionHistoryPrice = tvTransactionHistoryPrice;
    this.tvTransactionHistoryProcess = tvTransactionHistoryProcess;
    this.tvTransactionHistoryTime = tvTransactionHistoryTime;
    this.tvTransactionHistoryTitle = tvTransactionHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attachToRoot false, so the inflater returns
    // the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.paylater_history_list_comp_dataitem, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order. With the date and price views both missing, id is still
      // R.id.tv_transaction_history_date at the break, so that name is reported.
      id = R.id.iv_payment_logo;
      // A null result means no view under rootView has this id. A view of another class throws
      // ClassCastException on this assignment.
      ImageView ivPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentLogo == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history_date;
      TextView tvTransactionHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history_price;
      TextView tvTransactionHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history_process;
      TextView tvTransactionHistoryProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryProcess == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history_time;
      TextView tvTransactionHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history_title;
      TextView tvTransactionHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views.
      return new PaylaterHistoryItemBinding((LinearLayoutCompat) rootView, ivPaymentLogo,
          tvTransactionHistoryDate, tvTransactionHistoryPrice, tvTransactionHistoryProcess,
          tvTransactionHistoryTime, tvTransactionHistoryTitle);
    }
    // Reached only through a break, so getResourceName resolves the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54381").concat(missingId));
  }
}
