/*
 * Binds the top_app_bar_comp layout, which has a ConstraintLayout root and three required
 * children: a BadgeView and two ImageViews. inflate creates the tree and calls bind. bind finds
 * badge, img_logo_new and notification_icon in that order and throws with the first absent one's
 * resource name. Otherwise it returns a binding whose fields are all set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.balance.card.BadgeView;

/**
 * The root is typed as ConstraintLayout, and getRoot returns it with that type.
 */
public final class TopAppBarCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView imgLogoNew;

  @NonNull
  public final ImageView notificationIcon;

  private TopAppBarCompBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badge,
      @NonNull ImageView imgLogoNew, @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.imgLogoNew = imgLogoNew;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because the lookups stop at the first null, a layout lacking both icons reports only
   * img_logo_new.
   */
  @NonNull
  public static TopAppBarCompBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the shared error path after the block can name it.
    int id;
    missingId: {
      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.img_logo_new;
      ImageView imgLogoNew = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoNew == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Constructed only after all three children are found. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new TopAppBarCompBinding((ConstraintLayout) rootView, badge, imgLogoNew,
          notificationIcon);
    }
    // The numeric id becomes its resource name so the thrown message identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52263").concat(missingId));
  }

  @NonNull
  public static TopAppBarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAppBarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. Attachment follows only
    // when requested.
    View root = inflater.inflate(R.layout.top_app_bar_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
