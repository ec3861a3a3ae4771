/*
 * Binds one menu row inflated from biller_others_comp_menuitem, whose LinearLayout root holds a
 * BadgeView, an ImageView and a TextView. inflate builds the view tree and passes its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind finds each child by id and returns
 * a binding only when all three exist. Otherwise it throws, naming the first child it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BadgeView;

public final class BillerMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView newBillerBadge;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private BillerMenuItemBinding(@NonNull LinearLayout rootView, @NonNull BadgeView newBillerBadge,
      @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.newBillerBadge = newBillerBadge;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself. An attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.biller_others_comp_menuitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerMenuItemBinding bind(@NonNull View rootView) {
    // The labelled block is left by break as soon as a lookup returns null, and id then still
    // holds that lookup's id. The order newBillerBadge, picture, title decides which id is
    // reported when several children are missing.
    int id;
    missingId: {
      id = R.id.newBillerBadge;
      BadgeView newBillerBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBillerBadge == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BillerMenuItemBinding((LinearLayout) rootView, newBillerBadge, picture, title);
    }
    // The resource name is resolved before the looked-up prefix is attached, so the message ends
    // with the missing child's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52468").concat(missingId));
  }
}
