/*
 * Binds the biller_payment_method layout to a typed holder whose one child is a PaymentMethodView
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks up the child and
 * either builds the holder or throws, so a returned binding always has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.PaymentMethodView;

public final class BillerPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PaymentMethodView innerPaymentMethod;

  private BillerPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull PaymentMethodView innerPaymentMethod) {
    this.rootView = rootView;
    this.innerPaymentMethod = innerPaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and returns the layout's
    // own root rather than parent, which is the view bind expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.biller_payment_method, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPaymentMethodBinding bind(@NonNull View rootView) {
    int id = R.id.inner_payment_method;
    PaymentMethodView innerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
    if (innerPaymentMethod == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message is a StringDecoder prefix followed by the full resource name of the missing
      // id.
      throw new NullPointerException(StringDecoder.getDecodedStringCached("52579").concat(missingId));
    }
    return new BillerPaymentMethodBinding((RelativeLayout) rootView, innerPaymentMethod);
  }
}
