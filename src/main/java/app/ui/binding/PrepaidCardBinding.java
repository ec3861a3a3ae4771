/*
 * Wraps the view tree of the prepaid_card layout: a LinearLayout root holding a CardView and the
 * text views for denom, description, sell price and the harga title and strikethrough. Both
 * inflate overloads end in bind, which can also be called on a root view created elsewhere. bind
 * looks up each child in a fixed order and constructs the binding only after all lookups succeed.
 * A missing child triggers a NullPointerException whose message names that child's resource.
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

import app.strings.StringDecoder;

import app.di.R;

public final class PrepaidCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView with id card_content. bind checks only that it exists, not what it contains.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView denom;

  @NonNull
  public final TextView description;

  /**
   * The TextView with id harga_strikethrough. Nothing here applies a strikethrough style; any
   * styling comes from the layout or the caller.
   */
  @NonNull
  public final TextView hargaStrikethrough;

  @NonNull
  public final TextView hargaTitle;

  @NonNull
  public final TextView sellPrice;

  private PrepaidCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContent,
      @NonNull TextView denom, @NonNull TextView description,
      @NonNull TextView hargaStrikethrough, @NonNull TextView hargaTitle,
      @NonNull TextView sellPrice) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.denom = denom;
    this.description = description;
    this.hargaStrikethrough = hargaStrikethrough;
    this.hargaTitle = hargaTitle;
    this.sellPrice = sellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout; for an item view this is the view to hand
    // to a container.
    return rootView;
  }

  @NonNull
  public static PrepaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card's own root; a non-null parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.prepaid_card, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidCardBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Lookups stop at the first null, and id keeps the id of that view. For example, if
    // harga_title is absent, the three lookups before it succeed and id ends as R.id.harga_title.
    missingId: {
      id = R.id.card_content;
      // findChildViewById searches only descendants of rootView, never the root view itself.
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

      // The cast assumes the layout root is a LinearLayout; any other type fails with a
      // ClassCastException.
      return new PrepaidCardBinding((LinearLayout) rootView, cardContent, denom, description,
          hargaStrikethrough, hargaTitle, sellPrice);
    }
    // Reached only after a break. getResourceName yields the package:type/name form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a StringDecoder string with that resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53857").concat(missingId));
  }
}
