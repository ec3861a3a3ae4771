/*
 * Gives typed access to the seven child views of the history_list_header_data layout: two
 * ImageViews and five TextViews under a LinearLayoutCompat root. Both inflate methods end in bind,
 * which builds the binding only when all seven ids are found below the root. References are final
 * and fixed at construction.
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

public final class HistoryListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLogo;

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
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private HistoryListHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPaymentLogo, @NonNull TextView tvTransactionHistoryDate,
      @NonNull TextView tvTransactionHistoryPrice, @NonNull TextView tvTransactionHistoryProcess,
      @NonNull TextView tvTransactionHistoryTime, @NonNull TextView tvTransactionHistoryTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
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
  public static HistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a non-null parent only supplies layout params. Attaching is
    // done explicitly so bind receives the inflated root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.history_list_header_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListHeaderBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // On any break, the code after this block runs with id set to the failing lookup. For
    // instance, a missing tv_transaction_history_price stops the search after the two images and
    // the date, and that id is reported.
    missingId: {
      id = R.id.iv_logo;
      // Searches only below rootView, so the root cannot match an id here.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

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

      // The cast requires the root of this layout to be a LinearLayoutCompat.
      return new HistoryListHeaderBinding((LinearLayoutCompat) rootView, ivLogo, ivPaymentLogo,
          tvTransactionHistoryDate, tvTransactionHistoryPrice, tvTransactionHistoryProcess,
          tvTransactionHistoryTime, tvTransactionHistoryTitle);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53402").concat(missingId));
  }
}
