/*
 * Binds the payment_transfer_member_detail_fragment layout, whose root is a ConstraintLayout, and
 * keeps nine required child views in public final fields. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then passes the root to bind. bind resolves
 * every view by ID in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.FormField;
import app.inputpin.BottomBarView;

public final class PaymentTransferMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * apFormFieldCurrency and edtNotes share the FormField type, so the constructor's argument
   * order, not the type, keeps them apart.
   */
  @NonNull
  public final FormField apFormFieldCurrency;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final FormField edtNotes;

  @NonNull
  public final LinearLayout llTransferAmount;

  /**
   * Bound to lyt_content; must be a NestedScrollView, or bind throws ClassCastException at this
   * view's lookup.
   */
  @NonNull
  public final NestedScrollView lytContent;

  @NonNull
  public final HistoryRecyclerView rvTransferAmount;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: instances come only from bind, after all nine lookups have succeeded, so no field is
   * ever null.
   */
  private PaymentTransferMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormField apFormFieldCurrency, @NonNull BottomBarView btnContinue,
      @NonNull FormField edtNotes, @NonNull LinearLayout llTransferAmount,
      @NonNull NestedScrollView lytContent, @NonNull HistoryRecyclerView rvTransferAmount,
      @NonNull ToolbarView toolbar, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.apFormFieldCurrency = apFormFieldCurrency;
    this.btnContinue = btnContinue;
    this.edtNotes = edtNotes;
    this.llTransferAmount = llTransferAmount;
    this.lytContent = lytContent;
    this.rvTransferAmount = rvTransferAmount;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTransferMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransferMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value stays the layout's own root; with true, the
    // inflater would return the parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.payment_transfer_member_detail_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransferMemberDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path
    // below.
    missingId: {
      // id is updated before every lookup, so a break leaves it at the ID that failed. For
      // example, a layout without edt_notes gets past ap_form_field_currency and btn_continue,
      // then reports edt_notes.
      id = R.id.ap_form_field_currency;
      FormField apFormFieldCurrency = ViewBindings.findChildViewById(rootView, id);
      if (apFormFieldCurrency == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      FormField edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.ll_transfer_amount;
      LinearLayout llTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAmount == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      NestedScrollView lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.rv_transfer_amount;
      HistoryRecyclerView rvTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new PaymentTransferMemberDetailBinding((ConstraintLayout) rootView, apFormFieldCurrency,
          btnContinue, edtNotes, llTransferAmount, lytContent, rvTransferAmount, toolbar, tvName,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a text fetched from StringLookup by key, followed by the full resource name
    // of the missing view.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53201").concat(missingId));
  }
}
