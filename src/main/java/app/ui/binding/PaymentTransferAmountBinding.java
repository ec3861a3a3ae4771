/*
 * Binds a layout whose root is itself a FilterChipView, so it looks up no children. inflate
 * creates the view and passes it to bind. bind checks the root for null and exposes that same view
 * both as the root and as amountChip.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;

import java.util.Objects;

import app.di.R;
import app.inputpin.FilterChipView;

public final class PaymentTransferAmountBinding implements ViewBinding {
  @NonNull
  private final FilterChipView rootView;

  /**
   * The same object as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final FilterChipView amountChip;

  private PaymentTransferAmountBinding(@NonNull FilterChipView rootView,
      @NonNull FilterChipView amountChip) {
    this.rootView = rootView;
    this.amountChip = amountChip;
  }

  @Override
  @NonNull
  public FilterChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the chip itself, which bind requires.
    View root = inflater.inflate(R.layout.payment_transfer_member_comp_amount, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransferAmountBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with a StringDecoder message when rootView is null, before the
    // cast is reached.
    Objects.requireNonNull(rootView, StringDecoder.getDecodedStringCached("53099"));

    // Both casts need the root to be a FilterChipView; any other view type throws a
    // ClassCastException.
    return new PaymentTransferAmountBinding((FilterChipView) rootView, (FilterChipView) rootView);
  }
}
