/*
 * Binds the paket_data_prepaid_card layout: a LinearLayout root holding a CardView and five
 * TextViews. The inflate overloads inflate the layout and give its root to bind. bind looks the
 * six children up by id in field order and creates the binding only when all of them are present.
 * The first missing child is reported through a NullPointerException carrying its resource name
 * after a prefix from StringLookup.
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

public final class PaketDataPrepaidCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hargaStrikethrough;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellPrice;

  private PaketDataPrepaidCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContent, @NonNull TextView description,
      @NonNull TextView hargaStrikethrough, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView sellPrice) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.description = description;
    this.hargaStrikethrough = hargaStrikethrough;
    this.name = name;
    this.price = price;
    this.sellPrice = sellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaketDataPrepaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaketDataPrepaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as it is from the one-argument inflate, the inflater has no parent from
    // which to build layout params for the root.
    View root = inflater.inflate(R.layout.paket_data_prepaid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaketDataPrepaidCardBinding bind(@NonNull View rootView) {
    // The error names only the first missing child. With both description and price absent, id is
    // R.id.description when the break happens, and price is never looked up.
    int id;
    missingId: {
      id = R.id.card_content;
      // findChildViewById searches the root's descendants but not the root itself, so card_content
      // and the TextViews may sit at any depth, including inside the card.
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.harga_strikethrough;
      TextView hargaStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (hargaStrikethrough == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new PaketDataPrepaidCardBinding((LinearLayout) rootView, cardContent, description,
          hargaStrikethrough, name, price, sellPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54190") + missingId);
  }
}
