/*
 * Binds a layout whose root is the only referenced view, so bind makes no child lookups.
 * layoutInstallmentFifMessage and getRoot return the same LinearLayoutCompat.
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

public final class InstallmentFifMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInstallmentFifMessage;

  private InstallmentFifMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInstallmentFifMessage) {
    this.rootView = rootView;
    this.layoutInstallmentFifMessage = layoutInstallmentFifMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentFifMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentFifMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params; attaching is done below when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_installment_comp_fifgroup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentFifMessageBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but a null root is still rejected explicitly, with a
    // looked-up message.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("54075"));
    }
    // The root itself is the referenced view; the cast throws ClassCastException if the layout
    // root is not a LinearLayoutCompat.
    LinearLayoutCompat layoutInstallmentFifMessage = (LinearLayoutCompat) rootView;

    return new InstallmentFifMessageBinding((LinearLayoutCompat) rootView, layoutInstallmentFifMessage);
  }
}
