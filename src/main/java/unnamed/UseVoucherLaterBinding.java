/*
 * Binds a layout with a single action button to a typed field. inflate builds the view tree and
 * passes it to bind, which can also be called on a view the caller already has. bind looks up a
 * shadow view and the button; if either is missing, it throws a NullPointerException naming the
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.button.MaterialButton;

import sdk.payment.core.R;

public final class UseVoucherLaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton useVoucherLaterButton;

  public UseVoucherLaterBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnShadow,
      @NonNull MaterialButton compButtonUseVoucherLater) {
    this.rootView = rootView;
    this.useVoucherLaterButton = compButtonUseVoucherLater;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UseVoucherLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is unattached; bind then does all of the lookups, so both
    // ways of building share one code path.
    return bind(inflater.inflate(R.layout.jaldezo_sdk_comp_button_use_voucher_later, null, false));
  }

  /**
   * The given view must be a LinearLayoutCompat that contains both children.
   */
  @NonNull
  public static UseVoucherLaterBinding bind(@NonNull View rootView) {
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The shadow view is looked up first, so if both children are missing the error names
      // btn_shadow.
      id = R.id.btn_shadow;
      View btnShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      id = R.id.compButtonUseVoucherLater;
      MaterialButton compButtonUseVoucherLater = ViewBindings.findChildViewById(rootView, id);
      if (compButtonUseVoucherLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayoutCompat.
      return new UseVoucherLaterBinding((LinearLayoutCompat) rootView, btnShadow,
          compButtonUseVoucherLater);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("79226").concat(missingId));
  }
}
