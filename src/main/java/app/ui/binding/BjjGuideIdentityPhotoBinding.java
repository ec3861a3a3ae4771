/*
 * Wraps the identity photo guide layout, whose LinearLayout root has no child views bound. inflate
 * builds the tree, and bind only checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;

public final class BjjGuideIdentityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BjjGuideIdentityPhotoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjGuideIdentityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjGuideIdentityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bjj_guide_identity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjGuideIdentityPhotoBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with a message from StringLookup. A non-null root
    // that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("51587"));
    }

    return new BjjGuideIdentityPhotoBinding((LinearLayout) rootView);
  }
}
