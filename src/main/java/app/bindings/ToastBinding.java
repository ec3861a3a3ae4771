/*
 * Binds the toast layout: title and description TextViews inside wordingLayout, a left ImageView,
 * and a right-side ConstraintLayout together with a ButtonView. inflate builds the tree from the
 * toast layout resource and passes the root to bind. bind resolves seven children by id in a fixed
 * order and either returns an instance holding all of them or throws, naming the first id that is
 * absent.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;
import app.inputpin.ButtonView;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as a ConstraintLayout, not an ImageView. The view found under R.id.rightIcon is assigned
   * to this type in bind, and a view of another type there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rightIcon;

  @NonNull
  public final ButtonView rightIconBtnToast;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final LinearLayout wordingLayout;

  private ToastBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView leftIcon, @NonNull ConstraintLayout rightIcon,
      @NonNull ButtonView rightIconBtnToast, @NonNull TextView title,
      @NonNull LinearLayout toastLayout, @NonNull LinearLayout wordingLayout) {
    this.rootView = rootView;
    this.description = description;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightIconBtnToast = rightIconBtnToast;
    this.title = title;
    this.toastLayout = toastLayout;
    this.wordingLayout = wordingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false attach flag keeps the toast root as the return value; attachment to parent happens
    // only through addView.
    View root = inflater.inflate(R.layout.activity_component_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the view that was not found. With
    // description present but leftIcon missing, the throw reports R.id.leftIcon and skips the
    // remaining five lookups.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      // leftIcon and rightIcon are resolved against this layout's root, so another layout that
      // uses the same id names does not affect this lookup.
      ConstraintLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIconBtnToast;
      ButtonView rightIconBtnToast = ViewBindings.findChildViewById(rootView, id);
      if (rightIconBtnToast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      LinearLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.wordingLayout;
      LinearLayout wordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordingLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. This matches getRoot's return type and requires the
      // toast layout's top view to be of that type.
      return new ToastBinding((LinearLayout) rootView, description, leftIcon, rightIcon,
          rightIconBtnToast, title, toastLayout, wordingLayout);
    }
    // Only reachable by breaking out of the lookup block. getResourceName gives the readable name
    // of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a looked-up prefix followed by that name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("56095").concat(missingId));
  }
}
