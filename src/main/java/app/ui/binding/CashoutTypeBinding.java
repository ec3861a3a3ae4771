/*
 * Binds the cashout_select_type layout: a ConstraintLayout root with two ListItemWithIcon rows and
 * a ToolbarView. inflate creates the tree and bind looks up the three children in order, throwing
 * on the first one missing. The private constructor only stores the results, so every field of an
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ListItemWithIcon;

public final class CashoutTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemWithIcon itATMType;

  @NonNull
  public final ListItemWithIcon itMitraType;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private CashoutTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemWithIcon itATMType, @NonNull ListItemWithIcon itMitraType,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.itATMType = itATMType;
    this.itMitraType = itMitraType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment is decided by the flag below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cashout_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break here jumps to the error path with id naming the lookup that failed; for example, a
    // missing toolbar leaves id equal to R.id.toolbar.
    missingId: {
      id = R.id.it_ATM_type;
      ListItemWithIcon itATMType = ViewBindings.findChildViewById(rootView, id);
      if (itATMType == null) {
        break missingId;
      }

      id = R.id.it_mitra_type;
      ListItemWithIcon itMitraType = ViewBindings.findChildViewById(rootView, id);
      if (itMitraType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for a root of another
      // type.
      return new CashoutTypeBinding((ConstraintLayout) rootView, itATMType, itMitraType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix followed by the missing view's full resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52811").concat(missingId));
  }
}
