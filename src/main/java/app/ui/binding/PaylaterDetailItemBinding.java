/*
 * Binds a two-text row, a key label and a value label, for a repayment detail list. Both inflate
 * overloads end in bind, which requires both labels and throws with the resource name of the first
 * id it cannot find.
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

public final class PaylaterDetailItemBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final TextView labelKey;

  public final TextView labelValue;

  private PaylaterDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelKey, @NonNull TextView labelValue) {
    this.rootView = rootView;
    this.labelKey = labelKey;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's own root for bind. addView attaches it only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paylater_repayment_confirmation_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.labelKey;
      TextView labelKey = ViewBindings.findChildViewById(rootView, id);
      if (labelKey == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PaylaterDetailItemBinding((LinearLayoutCompat) rootView, labelKey, labelValue);
    }
    // If only labelValue were absent, labelKey was already found, and the message ends with
    // labelValue's full resource name.
    String missingId = StringLookup.getDecodedStringCached("52544").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
