/*
 * Binds the views of the biller_gas_product_choose layout to typed fields: a LinearLayout root
 * holding a HistoryRecyclerView and a ToolbarView. Callers either use an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a root they already have. bind
 * looks each child up by id and throws a NullPointerException naming the first one not found, so
 * the layout ids and these fields must stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

public final class BillerGasProductChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryRecyclerView recyclerProvider;

  @NonNull
  public final ToolbarView toolbar;

  private BillerGasProductChooseBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryRecyclerView recyclerProvider, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.recyclerProvider = recyclerProvider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerGasProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerGasProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from
    // parent without attaching. Attaching is done by hand below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.biller_gas_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerGasProductChooseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labeled block the error names the
    // first child that was missing.
    int id;
    missingId: {
      id = R.id.recycler_provider;
      HistoryRecyclerView recyclerProvider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BillerGasProductChooseBinding((LinearLayout) rootView, recyclerProvider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53377") + missingId);
  }
}
