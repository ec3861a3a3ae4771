/*
 * Binds the dlg_recurring_products layout: its LinearLayout root plus four child views found by id
 * in bind. Both inflate overloads end in bind, which builds an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class DlgRecurringProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RecyclerView rvMenuInstallment;

  private DlgRecurringProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container, @NonNull TextView labelTitle,
      @NonNull RecyclerView rvMenuInstallment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.labelTitle = labelTitle;
    this.rvMenuInstallment = rvMenuInstallment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRecurringProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRecurringProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, while a given parent
    // still shapes its layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_recurring_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRecurringProductsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the break below leaves it at the first absent id.
    int id;
    // Checks run in the order close_button, container, labelTitle, rv_menu_installment. If
    // close_button is found but container is not, id stays R.id.container and only that name is
    // reported.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rv_menu_installment;
      RecyclerView rvMenuInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuInstallment == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types throw ClassCastException.
      return new DlgRecurringProductsBinding((LinearLayout) rootView, closeButton, container,
          labelTitle, rvMenuInstallment);
    }
    // getResourceName gives the missing id's full name, which is appended to the cached string for
    // key 53744.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53744") + missingId);
  }
}
