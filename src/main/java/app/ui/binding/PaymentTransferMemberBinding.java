/*
 * Gives typed access to the ten named children of the member transfer layout under a
 * ConstraintLayout root. These include the phone form field, contact button, history list and the
 * views shown when the recent list is empty. Both inflate overloads build the tree and pass it to
 * bind, which can also be called on a root inflated elsewhere. bind fetches every id in a fixed
 * order and aborts with a NullPointerException on the first one it cannot find, so once returned,
 * every public field refers to a real view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class PaymentTransferMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout. recentNotFound is a separate ConstraintLayout
   * child, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnContactPhone;

  @NonNull
  public final BottomBarView btnContinueVerify;

  @NonNull
  public final TextView errorListDescription;

  @NonNull
  public final TextView errorListHeader;

  @NonNull
  public final FormField formPhoneNumber;

  @NonNull
  public final ImageView iconRecentNotFound;

  @NonNull
  public final NestedScrollView lytContent;

  @NonNull
  public final ConstraintLayout recentNotFound;

  @NonNull
  public final HistoryRecyclerView rvHistory;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private PaymentTransferMemberBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton btnContactPhone, @NonNull final BottomBarView btnContinueVerify,
      @NonNull final TextView errorListDescription, @NonNull final TextView errorListHeader,
      @NonNull final FormField formPhoneNumber, @NonNull final ImageView iconRecentNotFound,
      @NonNull final NestedScrollView lytContent, @NonNull final ConstraintLayout recentNotFound,
      @NonNull final HistoryRecyclerView rvHistory, @NonNull final ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContactPhone = btnContactPhone;
    this.btnContinueVerify = btnContinueVerify;
    this.errorListDescription = errorListDescription;
    this.errorListHeader = errorListHeader;
    this.formPhoneNumber = formPhoneNumber;
    this.iconRecentNotFound = iconRecentNotFound;
    this.lytContent = lytContent;
    this.recentNotFound = recentNotFound;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTransferMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransferMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. Attaching is left to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.payment_transfer_member_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransferMemberBinding bind(@NonNull final View rootView) {
    // Each id is kept before its lookup so that a missing view can be named in the error.
    int id;
    // Break targets this block. Leaving it by break means a view was missing and id names it; the
    // block cannot be left normally because it ends in a return.
    missingId: {
      id = R.id.btn_contact_phone;
      ImageButton btnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPhone == null) {
        break missingId;
      }

      id = R.id.btn_continue_verify;
      BottomBarView btnContinueVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueVerify == null) {
        break missingId;
      }

      id = R.id.error_list_description;
      TextView errorListDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorListDescription == null) {
        break missingId;
      }

      id = R.id.error_list_header;
      TextView errorListHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorListHeader == null) {
        break missingId;
      }

      id = R.id.form_phone_number;
      FormField formPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (formPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icon_recent_not_found;
      ImageView iconRecentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (iconRecentNotFound == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      NestedScrollView lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.recent_not_found;
      ConstraintLayout recentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (recentNotFound == null) {
        break missingId;
      }

      id = R.id.rv_history;
      HistoryRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The toolbar is looked up last. If only it is missing, all nine earlier lookups succeed and
      // id is R.id.toolbar when the block is left.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PaymentTransferMemberBinding((ConstraintLayout) rootView, btnContactPhone,
          btnContinueVerify, errorListDescription, errorListHeader, formPhoneNumber,
          iconRecentNotFound, lytContent, recentNotFound, rvHistory, toolbar);
    }
    // Maps the failing id to its full resource name for the message, for example one ending in
    // id/rv_history when rv_history is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53327").concat(missingId));
  }
}
