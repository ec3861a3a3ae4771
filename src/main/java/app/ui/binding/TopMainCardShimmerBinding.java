/*
 * Holds the views of a placeholder form of the top main card: a FrameLayout root with a logo image
 * and two labels for the product name and the recurring number info. inflate creates the layout
 * detached and hands it to bind, which looks up the three children and returns the holder only if
 * all are present. Otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

public final class TopMainCardShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatImageView, so the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imgLogoShimmer;

  @NonNull
  public final TextView labelProductName;

  @NonNull
  public final TextView labelRecurringNumberInfo;

  private TopMainCardShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgLogoShimmer,
      @NonNull TextView labelProductName,
      @NonNull TextView labelRecurringNumberInfo) {
    this.rootView = rootView;
    this.imgLogoShimmer = imgLogoShimmer;
    this.labelProductName = labelProductName;
    this.labelRecurringNumberInfo = labelRecurringNumberInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMainCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMainCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card's own root reaches bind; adding it to a parent
    // is done separately below.
    View root = inflater.inflate(R.layout.top_main_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMainCardShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The order is logo, product name, then recurring info; it decides which id the error reports
    // when several are missing.
    missingId: {
      id = R.id.imgLogoShimmer;
      AppCompatImageView imgLogoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoShimmer == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelRecurringNumberInfo;
      TextView labelRecurringNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelRecurringNumberInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TopMainCardShimmerBinding((FrameLayout) rootView, imgLogoShimmer, labelProductName,
          labelRecurringNumberInfo);
    }
    // Reached only by a break; the resource name of the id that failed is appended to the text
    // from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52467").concat(missingId));
  }
}
