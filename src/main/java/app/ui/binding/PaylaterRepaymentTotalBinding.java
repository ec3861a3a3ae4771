/*
 * Binds the paylater repayment total layout, a LinearLayoutCompat root holding a title label and a
 * total label, exposed as final fields. inflate creates the tree, and bind finds both labels by
 * id, throwing and naming the first one missing.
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

public final class PaylaterRepaymentTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelTotal;

  private PaylaterRepaymentTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelTitle, @NonNull TextView labelTotal) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.labelTotal = labelTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterRepaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterRepaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.paylater_repayment_confirmation_detail_total, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterRepaymentTotalBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // labelTitle is checked first, so if both labels are missing, only labelTitle's name appears
      // in the message.
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat; a layout with a different root type throws a
      // ClassCastException.
      return new PaylaterRepaymentTotalBinding((LinearLayoutCompat) rootView, labelTitle, labelTotal);
    }
    // The message is a StringLookup prefix followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52583").concat(missingId));
  }
}
