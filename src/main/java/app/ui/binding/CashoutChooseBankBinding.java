/*
 * Binds the cashout_transfer_alto_choosebank layout to typed fields: a LinearLayoutCompat root
 * with a SearchField, a HistoryRecyclerView and a TopAppBarView. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a view inflated elsewhere.
 * Lookups run in field order and stop at the first id not found, which is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.TopAppBarView;
import app.inputpin.SearchField;

public final class CashoutChooseBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SearchField etSearchBank;

  @NonNull
  public final HistoryRecyclerView rvBank;

  @NonNull
  public final TopAppBarView toolbar;

  private CashoutChooseBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SearchField etSearchBank, @NonNull HistoryRecyclerView rvBank,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.etSearchBank = etSearchBank;
    this.rvBank = rvBank;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this with parent null and attachToParent false, so the
    // addView branch is skipped and the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_choosebank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutChooseBankBinding bind(@NonNull View rootView) {
    // Children are checked in the order et_search_bank, rv_bank, toolbar, so if both the first and
    // the last are missing, only et_search_bank is reported.
    int id;
    missingId: {
      id = R.id.et_search_bank;
      SearchField etSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBank == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      HistoryRecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayoutCompat fails
      // here with a ClassCastException instead of the missing-view error.
      return new CashoutChooseBankBinding((LinearLayoutCompat) rootView, etSearchBank, rvBank,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53208") + missingId);
  }
}
