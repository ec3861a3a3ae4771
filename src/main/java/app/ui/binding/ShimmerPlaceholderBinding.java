/*
 * Wraps the image shimmer placeholder layout, binding its one image child to a typed field under a
 * LinearLayout root. inflate builds the tree and calls bind, which either constructs the binding
 * or throws with the image's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoucher;

  private ShimmerPlaceholderBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivVoucher) {
    this.rootView = rootView;
    this.ivVoucher = ivVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent only supplies layout params. The root is attached below by addView when
    // requested, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.placeholder_image_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull final View rootView) {
    // The id is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ShimmerPlaceholderBinding((LinearLayout) rootView, ivVoucher);
    }
    // Only one lookup exists, so reaching here always means iv_voucher was absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53427").concat(missingId));
  }
}
