/*
 * Turns the biller subtotal layout into a typed holder for its two text views. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * returns a binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * that names the missing resource.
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

public final class BillerSubtotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelSubtotal;

  @NonNull
  public final TextView labelTitle;

  private BillerSubtotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelSubtotal, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.labelSubtotal = labelSubtotal;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching, so the parent only supplies
    // layout params and the view is added by hand below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.biller_confirmation_comp_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerSubtotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.labelSubtotal;
      TextView labelSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtotal == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new BillerSubtotalBinding((LinearLayoutCompat) rootView, labelSubtotal, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52753").concat(missingId));
  }
}
