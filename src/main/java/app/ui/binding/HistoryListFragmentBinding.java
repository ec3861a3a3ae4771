/*
 * Binds the two views of the transaction history list layout, a RecyclerView and its title text,
 * to typed fields. inflate builds the layout and passes the root to bind, which checks both ids in
 * order and builds the binding only when both are found. If either is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

public final class HistoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final TextView tvTransactionHistoryTitle;

  private HistoryListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTransactionHistory, @NonNull TextView tvTransactionHistoryTitle) {
    this.rootView = rootView;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvTransactionHistoryTitle = tvTransactionHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The list is looked up first, so if both views are missing, the list's id is the one
      // reported.
      id = R.id.rv_transaction_history;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history_title;
      TextView tvTransactionHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root type fails this cast.
      return new HistoryListFragmentBinding((LinearLayoutCompat) rootView, rvTransactionHistory,
          tvTransactionHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the int id captured at the break into a readable resource name,
    // which follows the StringLookup text.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53309").concat(missingId));
  }
}
