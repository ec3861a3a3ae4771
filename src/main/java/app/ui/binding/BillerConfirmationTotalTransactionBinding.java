/*
 * Holds typed references to the root and two text views of the
 * biller_confirmation_comp_total_transaction layout. inflate builds the view tree and hands it to
 * bind, which looks up both children by id and creates the binding only when both are found;
 * otherwise it throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BillerConfirmationTotalTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type must match the layout's top view, since bind casts the given
   * root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelTotalTransaction;

  private BillerConfirmationTotalTransactionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelTitle, @NonNull TextView labelTotalTransaction) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.labelTotalTransaction = labelTotalTransaction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerConfirmationTotalTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationTotalTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_confirmation_comp_total_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerConfirmationTotalTransactionBinding bind(@NonNull View rootView) {
    // Each view is looked up below the root; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.labelTitle;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelTotalTransaction;
      TextView labelTotalTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTotalTransaction == null) {
        break missingId;
      }

      return new BillerConfirmationTotalTransactionBinding((LinearLayoutCompat) rootView, labelTitle,
          labelTotalTransaction);
    }
    // Reached only through a break, with id holding the failed lookup: if labelTitle is found but
    // labelTotalTransaction is not, the message ends with the latter's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52833").concat(missingId));
  }
}
