/*
 * Binds fragment_other_menu: a ConstraintLayout root holding a BillerRecurringView, a RecyclerView
 * and a ToolbarView. inflate creates the tree and hands its root to bind, which resolves the three
 * children in order. bind returns a holder only when all three exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.BillerRecurringView;
import app.ui.components.ToolbarView;

public final class OtherMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BillerRecurringView recurring;

  @NonNull
  public final RecyclerView rvCategoryOthermenu;

  @NonNull
  public final ToolbarView toolbar;

  private OtherMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillerRecurringView recurring, @NonNull RecyclerView rvCategoryOthermenu,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.recurring = recurring;
    this.rvCategoryOthermenu = rvCategoryOthermenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root rather than parent, so bind
    // gets the view it casts; parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_other_menu, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The order is recurring, rv_category_othermenu, toolbar. A missing toolbar with the other two
    // present leaves id at R.id.toolbar when the block is left.
    missingId: {
      id = R.id.recurring;
      BillerRecurringView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.rv_category_othermenu;
      RecyclerView rvCategoryOthermenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryOthermenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // bind assumes the root is a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new OtherMenuBinding((ConstraintLayout) rootView, recurring, rvCategoryOthermenu,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52720").concat(missingId));
  }
}
