/*
 * Holds references to a BadgeView, an ImageView and a TextView inside a LinearLayout layout.
 * inflate builds the tree and passes it to bind, which finds the three children in order and
 * throws, naming the first absent id.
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

public final class UserHomeMenuAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView newBillerBadge;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private UserHomeMenuAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView newBillerBadge, @NonNull ImageView picture, @NonNull TextView title) {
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
  public static UserHomeMenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView runs just when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_home_comp_menuadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMenuAdapterBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so with newBillerBadge and title both absent the message
      // names newBillerBadge, the first one checked.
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

      // The root must be a LinearLayout or a subclass of it, or this cast throws
      // ClassCastException.
      return new UserHomeMenuAdapterBinding((LinearLayout) rootView, newBillerBadge, picture, title);
    }
    // getResourceName turns the failing id into package:type/entry text appended to the
    // StringLookup text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("52607").concat(missingId));
  }
}
