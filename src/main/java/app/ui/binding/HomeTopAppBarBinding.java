/*
 * Wraps the home top app bar layout and exposes its badge, logo image and notification icon as
 * typed fields. The inflate methods build the view tree and pass its root to bind. bind looks up
 * the three children by id in order and throws, naming the first one missing, so a returned
 * binding always has all three fields set.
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

public final class HomeTopAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView imgLogoNew;

  @NonNull
  public final ImageView notificationIcon;

  private HomeTopAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badge,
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

  @NonNull
  public static HomeTopAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same tree as a
    // direct attach, but keeps the root in hand for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_top_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run badge, then logo, then notification icon, so if several ids are absent only
    // the first in this order is named in the exception.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HomeTopAppBarBinding((ConstraintLayout) rootView, badge, imgLogoNew,
          notificationIcon);
    }
    // The message is a looked-up prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53703").concat(missingId));
  }
}
