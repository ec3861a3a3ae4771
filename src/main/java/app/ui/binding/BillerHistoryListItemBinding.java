/*
 * Holds direct references to the six child views of one biller history list row, so callers can
 * fill the row without repeated view lookups. A holder is created through inflate, which builds
 * the view and delegates to bind, or by calling bind on a view that is already inflated. Either
 * way, bind resolves each child by id and either returns a complete holder or throws. All
 * references are final and set once in the private constructor, so a holder always points at the
 * views of a single row.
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

import app.strings.StringDecoder;

import app.di.R;

public final class BillerHistoryListItemBinding implements ViewBinding {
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

  private BillerHistoryListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPaymentLogo,
      @NonNull TextView tvTransactionHistoryDate,
      @NonNull TextView tvTransactionHistoryPrice,
      @NonNull TextView tvTransactionHistoryProcess,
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
  public static BillerHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with a null parent, the inflated view gets no parent layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; a given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.biller_history_list_comp_dataitem, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; when attachToParent is true the parent must be
      // non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id
    // holding the first missing view in lookup order; for example, if the date view is absent, the
    // search stops there and the price view is never looked up.
    missingId: {
      id = R.id.iv_payment_logo;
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

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type gives a
      // ClassCastException here rather than the missing-view error below.
      return new BillerHistoryListItemBinding((LinearLayoutCompat) rootView, ivPaymentLogo,
          tvTransactionHistoryDate, tvTransactionHistoryPrice, tvTransactionHistoryProcess,
          tvTransactionHistoryTime, tvTransactionHistoryTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name, which is
    // appended to the text from StringDecoder as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53627").concat(missingId));
  }
}
