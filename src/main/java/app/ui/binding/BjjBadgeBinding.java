/*
 * Binds a badge item layout with a LinearLayout root holding a BadgeView, an ImageView and a
 * TextView. inflate creates the view tree and calls bind, which resolves the three children by id
 * in order and builds the binding only if all are found. If one is not found, bind raises a
 * NullPointerException with that view's resource name.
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

public final class BjjBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView newBjjBadge;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private BjjBadgeBinding(@NonNull LinearLayout rootView, @NonNull BadgeView newBjjBadge,
      @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.newBjjBadge = newBjjBadge;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout parameters for it,
    // while adding the view stays under attachToParent.
    View root = inflater.inflate(R.layout.bjj_bagde_new, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means some lookup returned null, and id still holds that lookup's id. If
    // picture is absent, the break comes after the second lookup.
    missingId: {
      id = R.id.newBjjBadge;
      BadgeView newBjjBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBjjBadge == null) {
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

      return new BjjBadgeBinding((LinearLayout) rootView, newBjjBadge, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53926").concat(missingId));
  }
}
