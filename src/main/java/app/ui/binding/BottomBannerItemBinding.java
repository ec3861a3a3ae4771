/*
 * Wraps the banner item layout, a card root holding a single image, and exposes that image as a
 * typed field. inflate produces the view and defers to bind, which either returns the binding or
 * throws, naming the missing image id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

/**
 * A ViewBinding for the layout bottom_banner_item.
 */
public final class BottomBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imagePlaceholder;

  private BottomBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imagePlaceholder) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned root as the inflated card;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_placeholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new BottomBannerItemBinding((MaterialCardView) rootView, imagePlaceholder);
    }
    // Only one lookup exists, so reaching this line always means image_placeholder was absent; the
    // message is a looked-up prefix plus that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52511")
         + missingId);
  }
}
