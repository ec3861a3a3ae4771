/*
 * Holds direct references to three text views inside a MaterialCardView layout. Both inflate
 * overloads end in bind, which finds each child below the card and builds the holder only if all
 * three are present. The one-argument form passes a null parent and never attaches.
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

public final class BillerInstallmentHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnReBuy;

  @NonNull
  public final TextView labelContractNumber;

  @NonNull
  public final TextView labelName;

  private BillerInstallmentHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnReBuy, @NonNull TextView labelContractNumber,
      @NonNull TextView labelName) {
    this.rootView = rootView;
    this.btnReBuy = btnReBuy;
    this.labelContractNumber = labelContractNumber;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerInstallmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInstallmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_installment_acc_comp_historyitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerInstallmentHistoryItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the failed view. If
      // btnReBuy and labelName are both absent, btnReBuy is reported because it is checked first.
      id = R.id.btnReBuy;
      TextView btnReBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnReBuy == null) {
        break missingId;
      }

      id = R.id.labelContractNumber;
      TextView labelContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelContractNumber == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; any other root throws
      // ClassCastException rather than the message below.
      return new BillerInstallmentHistoryItemBinding((MaterialCardView) rootView, btnReBuy,
          labelContractNumber, labelName);
    }
    // getResourceName gives the package:type/entry text for id, which is appended to the
    // StringLookup text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("53855").concat(missingId));
  }
}
