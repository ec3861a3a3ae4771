/*
 * Wraps the biller_product_selector layout as a ViewBinding that holds its root LinearLayout, a
 * HistoryRecyclerView and a TopAppBarView. Both inflate overloads end in bind, which can also be
 * called on a root that is already inflated. bind looks up each child by id and throws on the
 * first one it cannot find, so a binding that was built has both public fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.ui.components.HistoryRecyclerView;

public final class BillerProductSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HistoryRecyclerView recyclerProvider;

  public final TopAppBarView toolbar;

  private BillerProductSelectorBinding(
      LinearLayout rootView,
      HistoryRecyclerView recyclerProvider,
      TopAppBarView toolbar
  ) {
    this.rootView = rootView;
    this.recyclerProvider = recyclerProvider;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BillerProductSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so that it only supplies layout params; the view
   * is then added by hand when asked. Passing true with a null parent throws at addView.
   */
  public static BillerProductSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillerProductSelectorBinding bind(View rootView) {
    // id always holds the id currently being looked up, so breaking out of the labelled block
    // leaves it on the first missing view, which the exception below reports.
    int id;
    missingId: {
      id = R.id.recycler_provider;
      HistoryRecyclerView recyclerProvider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BillerProductSelectorBinding((LinearLayout) rootView, recyclerProvider, toolbar);
    }
    // Reached only when a lookup returned null: the missing id's resource name is appended to a
    // prefix taken from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53190").concat(missingId));
  }
}
