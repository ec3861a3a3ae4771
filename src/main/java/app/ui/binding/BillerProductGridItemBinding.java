/*
 * Binds one product grid item layout and exposes seven of its children, a CardView, a LinearLayout
 * and five TextViews, as public final fields. inflate inflates the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and returns a binding only when all seven are
 * present. Any absent child ends binding with a NullPointerException that names the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BillerProductGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView denom;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout hargaSegment;

  @NonNull
  public final TextView hargaStrikethrough;

  @NonNull
  public final TextView hargaTitle;

  @NonNull
  public final TextView sellPrice;

  private BillerProductGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContent, @NonNull TextView denom, @NonNull TextView description,
      @NonNull LinearLayout hargaSegment, @NonNull TextView hargaStrikethrough,
      @NonNull TextView hargaTitle, @NonNull TextView sellPrice) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.denom = denom;
    this.description = description;
    this.hargaSegment = hargaSegment;
    this.hargaStrikethrough = hargaStrikethrough;
    this.hargaTitle = hargaTitle;
    this.sellPrice = sellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters. Attaching is
    // left to the flag below, which is why false is always passed here.
    View root = inflater.inflate(R.layout.biller_product_grid_item_choiches, parent, false);
    // With the flag true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerProductGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each view's id is written to id just before its lookup, so a break out of this block leaves
    // id naming the first view not found. If only harga_title were absent, the first five lookups
    // succeed and id holds R.id.harga_title.
    missingId: {
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.denom;
      TextView denom = ViewBindings.findChildViewById(rootView, id);
      if (denom == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.harga_segment;
      LinearLayout hargaSegment = ViewBindings.findChildViewById(rootView, id);
      if (hargaSegment == null) {
        break missingId;
      }

      id = R.id.harga_strikethrough;
      TextView hargaStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (hargaStrikethrough == null) {
        break missingId;
      }

      id = R.id.harga_title;
      TextView hargaTitle = ViewBindings.findChildViewById(rootView, id);
      if (hargaTitle == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      // Runs after all seven lookups succeed; the root must itself be a LinearLayout or this cast
      // throws.
      return new BillerProductGridItemBinding((LinearLayout) rootView, cardContent, denom,
          description, hargaSegment, hargaStrikethrough, hargaTitle, sellPrice);
    }
    // getResourceName gives the full package:type/name form, which is appended to the looked-up
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52838").concat(missingId));
  }
}
