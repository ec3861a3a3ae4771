/*
 * Binds the bottom tab bar layout, a CoordinatorLayout root holding a bottom app bar, its
 * navigation view and a floating action button. inflate builds the tree and calls bind. bind
 * resolves the three children by id in order and either returns the binding or throws an exception
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.R;

/**
 * ViewBinding for the bottom tab bar layout ({@code bottom_tab_bar.xml}):
 * the bottom app bar, its navigation view and the floating action button.
 */
public final class BottomTabBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppbar;

  @NonNull
  public final BottomNavigationView bottomnavview;

  @NonNull
  public final FloatingActionButton fab;

  private BottomTabBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppbar, @NonNull BottomNavigationView bottomnavview,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomAppbar = bottomAppbar;
    this.bottomnavview = bottomnavview;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each assignment to id comes before its lookup, so the break leaves the failing id behind; for
   * a layout lacking both fab and bottomnavview the message names bottomnavview, since it is
   * checked first.
   */
  @NonNull
  public static BottomTabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomAppbar;
      BottomAppBar bottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbar == null) {
        break missingId;
      }

      id = R.id.bottomnavview;
      BottomNavigationView bottomnavview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavview == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after all three lookups succeeded.
      return new BottomTabBarBinding((CoordinatorLayout) rootView, bottomAppbar, bottomnavview, fab);
    }
    // Maps the failing id to its resource name and appends it to a prefix from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52565").concat(missingId));
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the layout params,
    // while the attach decision stays below.
    View root = inflater.inflate(R.layout.bottom_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
