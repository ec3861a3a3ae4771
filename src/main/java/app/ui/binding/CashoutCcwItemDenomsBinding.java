/*
 * Binds the cashout CCW denomination item layout. Its ConstraintLayout root is exposed both
 * through getRoot and as the content field. inflate creates the tree, and bind looks up the two
 * amount TextViews by id, throwing a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class CashoutCcwItemDenomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPlusAdmin;

  private CashoutCcwItemDenomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountPlusAdmin) {
    this.rootView = rootView;
    this.content = content;
    this.tvAmount = tvAmount;
    this.tvAmountPlusAdmin = tvAmountPlusAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutCcwItemDenomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutCcwItemDenomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashout_ccw_item_denoms, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutCcwItemDenomsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as content, so it needs no lookup or null check. A root that is not
      // a ConstraintLayout throws a ClassCastException here, before any child is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // tvAmount is checked before tvAmountPlusAdmin, so when both are absent the error names
      // tvAmount.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountPlusAdmin;
      TextView tvAmountPlusAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPlusAdmin == null) {
        break missingId;
      }

      return new CashoutCcwItemDenomsBinding((ConstraintLayout) rootView, content, tvAmount,
          tvAmountPlusAdmin);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52637").concat(missingId));
  }
}
