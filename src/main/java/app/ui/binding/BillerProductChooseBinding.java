/*
 * Inflates R.layout.biller_internettvcable_product_choose and binds its HistoryRecyclerView and
 * ToolbarView into public final fields, keeping the LinearLayout root private behind getRoot. Both
 * inflate overloads end in bind, which only builds an instance after both lookups succeed, so a
 * returned binding never holds a null view.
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
import app.ui.components.HistoryRecyclerView;
import app.ui.components.ToolbarView;

public final class BillerProductChooseBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final HistoryRecyclerView recyclerProvider;

  @NonNull public final ToolbarView toolbar;

  private BillerProductChooseBinding(@NonNull LinearLayout rootView,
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
  public static BillerProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent with a null parent throws
    // a NullPointerException on addView.
    View root = inflater.inflate(R.layout.biller_internettvcable_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerProductChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookup order decides the reported name: with both views absent, id still holds
      // recycler_provider when the block is left.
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

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new BillerProductChooseBinding((LinearLayout) rootView, recyclerProvider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("52000").concat(missingId));
  }
}
