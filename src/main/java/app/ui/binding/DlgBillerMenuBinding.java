/*
 * Binds the dlg_biller_menu layout, whose LinearLayout root holds a title, a payment-password
 * section, a BillerRecurringView and a menu RecyclerView, to typed fields. inflate builds the tree
 * detached and calls bind. bind resolves the four ids in the order title, payment password,
 * recurring, menu list, and throws naming the first one that is absent. The private constructor is
 * reached only once all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.BillerRecurringView;

public final class DlgBillerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout llPaymentPassword;

  @NonNull
  public final BillerRecurringView recurring;

  @NonNull
  public final RecyclerView rvMenu;

  private DlgBillerMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTitle,
      @NonNull LinearLayout llPaymentPassword, @NonNull BillerRecurringView recurring,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.llPaymentPassword = llPaymentPassword;
    this.recurring = recurring;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBillerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root carries no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgBillerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the dialog's root. When attachToParent is true,
    // a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.dlg_biller_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBillerMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_payment_password;
      // Typed as LinearLayout, so the view under ll_payment_password must be a LinearLayout or a
      // subclass of it.
      LinearLayout llPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPassword == null) {
        break missingId;
      }

      id = R.id.recurring;
      BillerRecurringView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      // The RecyclerView is only located here; it gets no adapter or layout manager in this code,
      // so the caller must set them up before items show.
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new DlgBillerMenuBinding((LinearLayout) rootView, labelTitle, llPaymentPassword,
          recurring, rvMenu);
    }
    // id is the value set just before the failed lookup, so the name matches the view that was
    // missing and not the last view in the list.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringLookup prefix fetched by key, joined with that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52608").concat(missingId));
  }
}
