/*
 * Binds the information_product layout, whose ConstraintLayout root doubles as the infoFreeFee
 * field and holds an AlertView. inflate produces the root and passes it to bind. bind needs only
 * the info_box lookup to succeed before building the binding, and if that lookup fails a
 * NullPointerException names the info_box resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.AlertView;

public final class InformationProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView infoBox;

  /**
   * Holds the same object as rootView, so changes made through infoFreeFee, such as visibility,
   * apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout infoFreeFee;

  private InformationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView infoBox, @NonNull ConstraintLayout infoFreeFee) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.infoFreeFee = infoFreeFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationProductBinding bind(@NonNull View rootView) {
    // Only one id is ever assigned, so the error path can only report info_box.
    int id;
    missingId: {
      id = R.id.info_box;
      AlertView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // The root layout itself is the info_free_fee view
      ConstraintLayout infoFreeFee = (ConstraintLayout) rootView;

      // Both casts act on rootView, so a root of another type fails with a ClassCastException
      // rather than the missing-id error.
      return new InformationProductBinding((ConstraintLayout) rootView, infoBox, infoFreeFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53917") + missingId);
  }
}
