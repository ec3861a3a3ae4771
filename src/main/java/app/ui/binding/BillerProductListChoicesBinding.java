/*
 * Binds the biller_product_list_choices layout, which has three required children: a search
 * EditText, a HistoryRecyclerView and a ToolbarView. These sit under a LinearLayoutCompat root.
 * Inflation and binding follow one path: inflate creates the view tree, optionally adds it to a
 * parent, then calls bind, which resolves the children and fails fast on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

/**
 * The fields reference views inside rootView, so they stay valid only as long as that view tree is
 * in use.
 */
public final class BillerProductListChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final HistoryRecyclerView rvProductList;

  @NonNull
  public final ToolbarView toolbar;

  private BillerProductListChoicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearchProduct, @NonNull HistoryRecyclerView rvProductList,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.etSearchProduct = etSearchProduct;
    this.rvProductList = rvProductList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Checks et_search_product, then rv_product_list, then toolbar. The labeled block lets one
   * shared throw site handle every absent child.
   */
  @NonNull
  public static BillerProductListChoicesBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id. The code after the block reads it to name the absent view.
    int id;
    missingId: {
      id = R.id.et_search_product;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      HistoryRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must also be a LinearLayoutCompat,
      // or the cast throws.
      return new BillerProductListChoicesBinding((LinearLayoutCompat) rootView, etSearchProduct,
          rvProductList, toolbar);
    }
    // The error message is the looked-up prefix followed by the absent view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53029").concat(missingId));
  }

  @NonNull
  public static BillerProductListChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductListChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation. Either way, bind runs
    // on the same root.
    View root = inflater.inflate(R.layout.biller_product_list_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
