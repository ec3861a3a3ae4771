/*
 * Takes a view tree for a cashout bank list item, either inflated here or supplied by the caller,
 * and exposes its two labels as fields. inflate builds the tree and delegates to bind. bind
 * requires both labels and checks labelDescription before labelName, so when both are absent only
 * labelDescription is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

import app.di.R;

public final class CashoutAltoBankItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelName;

  private CashoutAltoBankItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView labelDescription, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelDescription = labelDescription;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutAltoBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutAltoBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashout_transfer_alto_bank_comp_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutAltoBankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. Reaching the return means both views were found.
    missingId: {
      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both lookups pass. A root of another type
      // therefore fails with ClassCastException rather than the missing-view message.
      return new CashoutAltoBankItemBinding((MaterialCardView) rootView, labelDescription,
          labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52864").concat(missingId));
  }
}
