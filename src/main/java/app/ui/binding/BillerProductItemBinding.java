/*
 * Holds typed references to the views of one product item layout, whose root is a
 * MaterialCardView. Both inflate methods end in bind, and bind can also be called directly on a
 * view that has already been inflated. bind looks up three TextViews by id. It throws a
 * NullPointerException naming the first id it cannot find, so a binding is only built when all
 * three views exist.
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

public final class BillerProductItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the card type instead of a plain
   * View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView tvBillDescription;

  private BillerProductItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView labelName,
      @NonNull TextView labelPrice, @NonNull TextView tvBillDescription) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.labelPrice = labelPrice;
    this.tvBillDescription = tvBillDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is a separate step below, so bind
    // sees the same root either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.biller_datapackage_comp_productitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // which skips the constructor.
    missingId: {
      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.tv_bill_description;
      TextView tvBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new BillerProductItemBinding((MaterialCardView) rootView, labelName, labelPrice,
          tvBillDescription);
    }
    // Turns the integer id into its resource name for the message, so a missing labelPrice is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53189").concat(missingId));
  }
}
