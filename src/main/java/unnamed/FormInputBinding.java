/*
 * Gathers a MaterialButton, a TextInputEditText and a TextView under a LinearLayout root, all
 * supplied through the constructor rather than looked up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRequestOtpSubmit;

  @NonNull
  public final TextInputEditText edtRequestOtpMobileNumbers;

  @NonNull
  public final TextView lblCountryCode1;

  public FormInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRequestOtpSubmit,
      @NonNull TextInputEditText edtRequestOtpMobileNumbers, @NonNull TextView lblCountryCode1,
      @NonNull TextView lblPhoneError, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.btnRequestOtpSubmit = btnRequestOtpSubmit;
    this.edtRequestOtpMobileNumbers = edtRequestOtpMobileNumbers;
    this.lblCountryCode1 = lblCountryCode1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
