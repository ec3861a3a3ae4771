/*
 * Holds typed references to the LinearLayout root of the dlg_menu layout and its HomeMenuView,
 * BillerRecurringView and title TextView. inflate creates the tree and calls bind, which checks
 * the three ids in turn and throws for the first absent one rather than returning a binding with
 * null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.BillerRecurringView;
import app.menu.dialog.HomeMenuView;

public final class DlgMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeMenuView componentMenu;

  @NonNull
  public final BillerRecurringView componentRecurring;

  @NonNull
  public final TextView tvTitle;

  private DlgMenuBinding(@NonNull LinearLayout rootView, @NonNull HomeMenuView componentMenu,
      @NonNull BillerRecurringView componentRecurring, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.componentMenu = componentMenu;
    this.componentRecurring = componentRecurring;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dlg_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMenuBinding bind(@NonNull View rootView) {
    // Each view is looked up below the root; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.component_menu;
      // A view under component_menu that is not a HomeMenuView makes this cast throw
      // ClassCastException.
      HomeMenuView componentMenu = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
      if (componentMenu == null) {
        break missingId;
      }

      id = R.id.component_recurring;
      BillerRecurringView componentRecurring = (BillerRecurringView) ViewBindings.findChildViewById(rootView, id);
      if (componentRecurring == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DlgMenuBinding((LinearLayout) rootView, componentMenu, componentRecurring,
          tvTitle);
    }
    // id still holds the failed lookup, e.g. component_recurring when component_menu was found but
    // it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53423").concat(missingId));
  }
}
