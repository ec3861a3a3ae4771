/*
 * Binds the payment method component layout to typed fields for three ApCard views and a
 * CardGroup. The inflate overloads build the tree, and bind resolves the four children by id in
 * declaration order. It builds the instance only when all exist; the first missing one ends
 * binding with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.CardGroup;
import app.inputpin.ApCard;

public final class PaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ApCard payMethodJaldezo;

  @NonNull
  public final ApCard payMethodPaylater;

  @NonNull
  public final ApCard payMethodPaylaterInfo;

  @NonNull
  public final CardGroup paymentMethodGroup;

  /**
   * Kept private so instances come only from bind, where every argument has been checked for null.
   */
  private PaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ApCard payMethodJaldezo, @NonNull ApCard payMethodPaylater,
      @NonNull ApCard payMethodPaylaterInfo, @NonNull CardGroup paymentMethodGroup) {
    this.rootView = rootView;
    this.payMethodJaldezo = payMethodJaldezo;
    this.payMethodPaylater = payMethodPaylater;
    this.payMethodPaylaterInfo = payMethodPaylaterInfo;
    this.paymentMethodGroup = paymentMethodGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_paymentmethod, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // All three cards share the ApCard type, so the id alone decides which field each view lands
      // in.
      id = R.id.pay_method_jaldezo;
      ApCard payMethodJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (payMethodJaldezo == null) {
        break missingId;
      }

      id = R.id.pay_method_paylater;
      ApCard payMethodPaylater = ViewBindings.findChildViewById(rootView, id);
      if (payMethodPaylater == null) {
        break missingId;
      }

      id = R.id.pay_method_paylater_info;
      ApCard payMethodPaylaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (payMethodPaylaterInfo == null) {
        break missingId;
      }

      id = R.id.payment_method_group;
      CardGroup paymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new PaymentMethodBinding((LinearLayoutCompat) rootView, payMethodJaldezo,
          payMethodPaylater, payMethodPaylaterInfo, paymentMethodGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51995").concat(missingId));
  }
}
