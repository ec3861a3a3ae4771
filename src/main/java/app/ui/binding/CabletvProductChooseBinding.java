/*
 * Wraps the cable TV product-choose layout, whose root is a LinearLayout, and exposes its product
 * list and toolbar as typed fields. Both inflate overloads pass the inflated root to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first id it could
 * not find. Every instance it returns therefore holds non-null views.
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
import app.billing.ui.productselection.BillerProductListView;
import app.ui.components.ToolbarView;

public final class CabletvProductChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillerProductListView cabletvProductList;

  @NonNull
  public final ToolbarView toolbar;

  private CabletvProductChooseBinding(@NonNull LinearLayout rootView,
      @NonNull BillerProductListView cabletvProductList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.cabletvProductList = cabletvProductList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabletvProductChooseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error message names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.cabletv_product_list;
      BillerProductListView cabletvProductList = ViewBindings.findChildViewById(rootView, id);
      if (cabletvProductList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here instead of the missing-id error.
      return new CabletvProductChooseBinding((LinearLayout) rootView, cabletvProductList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52585").concat(missingId));
  }

  @NonNull
  public static CabletvProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabletvProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind must receive. The parent still supplies layout params, and attachment
    // is left to the addView below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cabletv_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
