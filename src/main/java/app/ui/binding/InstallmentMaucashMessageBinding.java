/*
 * Wraps a layout that is a single LinearLayoutCompat, exposing that same view both as the root and
 * as the named layout field. bind does no child lookups, so unlike the other bindings here it
 * cannot fail for a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;

public final class InstallmentMaucashMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInstallmentMaucashMessage;

  private InstallmentMaucashMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInstallmentMaucashMessage) {
    this.rootView = rootView;
    this.layoutInstallmentMaucashMessage = layoutInstallmentMaucashMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentMaucashMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentMaucashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_installment_comp_maucash_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentMaucashMessageBinding bind(@NonNull View rootView) {
    // Only a null root raises this exception with the looked-up message; a non-null root of
    // another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("51572"));
    }

    // Both fields end up holding the very same object, so anything changed through one is seen
    // through the other.
    LinearLayoutCompat layoutInstallmentMaucashMessage = (LinearLayoutCompat) rootView;

    return new InstallmentMaucashMessageBinding((LinearLayoutCompat) rootView,
        layoutInstallmentMaucashMessage);
  }
}
