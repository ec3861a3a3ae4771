/*
 * Inflates or wraps the navigation bar layout, exposing its Material TabLayout and the
 * LinearLayoutCompat root. bind looks up the TabLayout by id and, if it is absent, throws a
 * NullPointerException naming that id. The root is cast into navLinearLayout, so that field and
 * getRoot return the same object.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.tabs.TabLayout;

import app.resources.R;

public final class NavLayoutComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout navLayout;

  @NonNull
  public final LinearLayoutCompat navLinearLayout;

  private NavLayoutComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout navLayout, @NonNull LinearLayoutCompat navLinearLayout) {
    this.rootView = rootView;
    this.navLayout = navLayout;
    this.navLinearLayout = navLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLayoutComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayoutCompat root itself; a true
    // attachToParent then adds it to a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_component_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLayoutComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navLayout;
      TabLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      // Cast only after the TabLayout was found, so a missing tab bar is reported before any
      // ClassCastException from a root that is not a LinearLayoutCompat.
      LinearLayoutCompat navLinearLayout = (LinearLayoutCompat) rootView;

      return new NavLayoutComponentBinding((LinearLayoutCompat) rootView, navLayout,
          navLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("55660").concat(missingId));
  }
}
