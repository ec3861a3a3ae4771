/*
 * Inflates or wraps the navigation item layout and exposes its inner layout and label as typed
 * fields. bind takes the root as navItemComponent, then looks up navItemLayout and navLabel in
 * that order. It throws a NullPointerException naming the first id not found.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class NavItemComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; no id lookup produces it.
   */
  @NonNull
  public final LinearLayout navItemComponent;

  @NonNull
  public final LinearLayout navItemLayout;

  @NonNull
  public final TextView navLabel;

  private NavItemComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navItemComponent, @NonNull LinearLayout navItemLayout,
      @NonNull TextView navLabel) {
    this.rootView = rootView;
    this.navItemComponent = navItemComponent;
    this.navItemLayout = navItemLayout;
    this.navLabel = navLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the check below, so the nav
    // item root is what gets bound and returned.
    View root = inflater.inflate(R.layout.activity_component_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout navItemComponent = (LinearLayout) rootView;

      id = R.id.navItemLayout;
      LinearLayout navItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (navItemLayout == null) {
        break missingId;
      }

      id = R.id.navLabel;
      TextView navLabel = ViewBindings.findChildViewById(rootView, id);
      if (navLabel == null) {
        break missingId;
      }

      return new NavItemComponentBinding((LinearLayout) rootView, navItemComponent, navItemLayout,
          navLabel);
    }
    // Example: when only navLabel is absent, id is R.id.navLabel and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("55610").concat(missingId));
  }
}
