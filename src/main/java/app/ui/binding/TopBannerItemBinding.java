/*
 * Binds the top_banner_item layout, whose root view is itself the only bound view. bind performs
 * no child lookups. It checks that the root is non-null, then uses that single ImageView both as
 * the root and as imagePlaceholder. Both inflate overloads inflate the layout and pass its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import java.util.Objects;

import app.di.R;

/**
 * rootView and imagePlaceholder always refer to the same ImageView instance.
 */
public final class TopBannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePlaceholder;

  private TopBannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView imagePlaceholder) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no id search. A null root triggers
   * Objects.requireNonNull's NullPointerException with a looked-up message, and a non-ImageView
   * root fails the cast with ClassCastException.
   */
  @NonNull
  public static TopBannerItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, StringLookup.getDecodedStringCached("52413"));
    // The same object is cast twice, here and in the constructor call, so both fields point to one
    // view.
    ImageView imagePlaceholder = (ImageView) rootView;

    return new TopBannerItemBinding((ImageView) rootView, imagePlaceholder);
  }

  @NonNull
  public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
