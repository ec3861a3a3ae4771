/*
 * Binds a layout whose root is a RelativeLayout and exposes no child views, so the binding carries
 * only the root. inflate follows the same path as the other bindings, but bind performs no child
 * lookups and so never reports a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.di.R;
import app.strings.StringLookup;

import java.util.Objects;

/**
 * A ViewBinding for the layout paylater_patch_biller_transaction.
 */
public final class PaylaterPatchBillerTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PaylaterPatchBillerTransactionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterPatchBillerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterPatchBillerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the RelativeLayout itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.paylater_patch_biller_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterPatchBillerTransactionBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException here with a looked-up message; a non-null view
    // of another type gets past this check and fails at the RelativeLayout cast instead.
    Objects.requireNonNull(rootView, StringLookup.getDecodedStringCached("52112"));

    return new PaylaterPatchBillerTransactionBinding((RelativeLayout) rootView);
  }
}
