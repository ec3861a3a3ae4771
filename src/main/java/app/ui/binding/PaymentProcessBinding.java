/*
 * Binds the payment_channel_payment_process layout, a LinearLayoutCompat root holding one image.
 * bind looks up the image and, on success, exposes the root twice: as getRoot and as
 * paymentChannelPaymentProcess. If the image is absent, it throws a NullPointerException naming
 * its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PaymentProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPaymentProcess;

  @NonNull
  public final LinearLayoutCompat paymentChannelPaymentProcess;

  private PaymentProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPaymentProcess,
      @NonNull LinearLayoutCompat paymentChannelPaymentProcess) {
    // rootView and paymentChannelPaymentProcess always receive the same object from bind.
    this.rootView = rootView;
    this.ivPaymentProcess = ivPaymentProcess;
    this.paymentChannelPaymentProcess = paymentChannelPaymentProcess;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.payment_channel_payment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_payment_process;
      ImageView ivPaymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentProcess == null) {
        break missingId;
      }

      // The root itself is the paymentChannelPaymentProcess view, so no lookup is made; this cast,
      // like the one below, throws ClassCastException for any other root type.
      LinearLayoutCompat paymentChannelPaymentProcess = (LinearLayoutCompat) rootView;

      return new PaymentProcessBinding((LinearLayoutCompat) rootView, ivPaymentProcess,
          paymentChannelPaymentProcess);
    }
    // Only one lookup can fail in this method, so id is always R.id.iv_payment_process at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52964").concat(missingId));
  }
}
