/*
 * Binds the two children of the product info item layout, an image and a title, to typed fields
 * under a LinearLayout root. inflate creates the tree and calls bind. bind looks up the image
 * first and the title second, and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class ProductInfoItemBinding2 implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProdukAstra;

  @NonNull
  public final TextView title;

  private ProductInfoItemBinding2(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivProdukAstra, @NonNull final TextView title) {
    this.rootView = rootView;
    this.ivProdukAstra = ivProdukAstra;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoItemBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoItemBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // when requested, which then needs a non-null parent.
    final View root = inflater.inflate(R.layout.user_home_comp_productinfoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoItemBinding2 bind(@NonNull final View rootView) {
    // Each id is kept before its lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_produk_astra;
      ImageView ivProdukAstra = ViewBindings.findChildViewById(rootView, id);
      if (ivProdukAstra == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both views exist. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProductInfoItemBinding2((LinearLayout) rootView, ivProdukAstra, title);
    }
    // If iv_produk_astra is missing, the title lookup never runs and id stays
    // R.id.iv_produk_astra.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52706").concat(missingId));
  }
}
