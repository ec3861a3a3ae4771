/*
 * Holds typed references to the activity_main layout's root and its seven named children, so
 * callers reach them without their own findViewById calls. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and passes all of them to the private constructor.
 * If any child is missing, bind throws instead of returning a partial object, so each public field
 * is set once, never reassigned and never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.di.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view that bind received, cast to CoordinatorLayout; getRoot returns this same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView backgroundQris;

  @NonNull
  public final BottomAppBar bottomAppbar;

  @NonNull
  public final BottomNavigationView bottomnavview;

  /**
   * Bound from R.id.fl_container, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView iconQris;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView backgroundQris,
      @NonNull BottomAppBar bottomAppbar, @NonNull BottomNavigationView bottomnavview,
      @NonNull FrameLayout flContainer, @NonNull ImageView iconQris,
      @NonNull LottieAnimationView imgIcon, @NonNull FragmentContainerView mainFragmentContainer) {
    this.rootView = rootView;
    this.backgroundQris = backgroundQris;
    this.bottomAppbar = bottomAppbar;
    this.bottomnavview = bottomnavview;
    this.flContainer = flContainer;
    this.iconQris = iconQris;
    this.imgIcon = imgIcon;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params here; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each child in declaration order and stops at the first null.
   * Example: if backgroundQris and bottomAppbar are found but bottomnavview is not, id stays
   * R.id.bottomnavview and the message names that view. rootView must be a CoordinatorLayout, or
   * the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backgroundQris;
      CardView backgroundQris = ViewBindings.findChildViewById(rootView, id);
      if (backgroundQris == null) {
        break missingId;
      }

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

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.icon_qris;
      ImageView iconQris = ViewBindings.findChildViewById(rootView, id);
      if (iconQris == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, backgroundQris, bottomAppbar,
          bottomnavview, flContainer, iconQris, imgIcon, mainFragmentContainer);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is
    // appended to a looked-up text prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52260").concat(missingId));
  }
}
