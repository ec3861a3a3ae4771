/*
 * Wraps the top_app_banner_comp layout's ConstraintLayout root and exposes no child fields, so
 * bind only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;

public final class TopAppBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TopAppBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAppBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAppBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_app_banner_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAppBannerBinding bind(@NonNull View rootView) {
    // With no ids to check, a null root is the only failure reported here. The message is looked
    // up and carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("52169"));
    }

    // Any non-null view is accepted as long as it is a ConstraintLayout; a root of another type
    // throws ClassCastException.
    return new TopAppBannerBinding((ConstraintLayout) rootView);
  }
}
