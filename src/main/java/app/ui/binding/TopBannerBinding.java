/*
 * Binds the top banner component: a ConstraintLayout root holding one RecyclerView. inflate
 * creates the tree from R.layout.top_banner_comp and passes it to bind. bind finds rv_top_banner
 * and throws with its resource name if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class TopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner list view; it is never null once bind has returned.
   */
  @NonNull
  public final RecyclerView rvTopBanner;

  private TopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTopBanner) {
    this.rootView = rootView;
    this.rvTopBanner = rvTopBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachment happens below only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.top_banner_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view failure here names rv_top_banner.
      id = R.id.rv_top_banner;
      RecyclerView rvTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new TopBannerBinding((ConstraintLayout) rootView, rvTopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the looked-up text followed directly by the resource name of rv_top_banner.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52298").concat(missingId));
  }
}
