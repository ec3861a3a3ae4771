/*
 * Inflates R.layout.user_home_comp_productcategoryitem, whose root must be a MaterialCardView, and
 * binds it with its label TextView. Unlike the other fields, the card container is not searched
 * for: bind uses the root itself, so cardContainer and getRoot return the same object.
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

public final class ProductCategoryItemBinding implements ViewBinding {
  @NonNull public final MaterialCardView cardContainer;

  @NonNull private final MaterialCardView rootView;

  @NonNull public final TextView label;

  private ProductCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView label) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_home_comp_productcategoryitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once; otherwise only a missing label reaches the error below.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ProductCategoryItemBinding((MaterialCardView) rootView, cardContainer, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing label's full resource name is appended to the text looked up under this key.
    throw new NullPointerException(StringLookup.get("52647").concat(missingId));
  }
}
