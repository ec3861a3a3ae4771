/*
 * Binds the biller product grid item layout, a LinearLayout root with a CardView and two TextViews
 * for the denomination and the description. bind finds the three children by id and returns the
 * binding, or throws a NullPointerException naming the first missing id.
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

public final class ProductGridItemDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView denom;

  @NonNull
  public final TextView description;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ProductGridItemDescBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContent, @NonNull TextView denom, @NonNull TextView description) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.denom = denom;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGridItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is requested, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.biller_product_grid_item_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridItemDescBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // card_content is checked first, so a layout lacking every child reports card_content.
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other.
      return new ProductGridItemDescBinding((LinearLayout) rootView, cardContent, denom,
          description);
    }
    // getResourceName gives the package, type and entry of id, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52926").concat(missingId));
  }
}
