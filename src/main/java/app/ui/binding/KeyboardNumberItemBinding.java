/*
 * Gives typed access to the three child views of the comp_keyboardnumber_itemview layout: an
 * ImageView, a MaterialCardView and a TextView under a FrameLayout root. Both inflate methods end
 * in bind, which builds the binding only after all three ids are found below the root. The
 * references never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

import app.di.R;

public final class KeyboardNumberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final TextView labelPadTitle;

  private KeyboardNumberItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull MaterialCardView itemView, @NonNull TextView labelPadTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemView = itemView;
    this.labelPadTitle = labelPadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, only supplies layout params; attachment is explicit below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.comp_keyboardnumber_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardNumberItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each break exits with id set to the lookup that failed. If labelPadTitle is missing, imgIcon
    // and itemView were already found and labelPadTitle's name is reported.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.itemView;
      // The view under this id must be a MaterialCardView; any other class fails at this
      // assignment with ClassCastException.
      MaterialCardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.labelPadTitle;
      TextView labelPadTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelPadTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new KeyboardNumberItemBinding((FrameLayout) rootView, imgIcon, itemView, labelPadTitle);
    }
    // Reached only through a break; the full resource name of the failing id is appended to a
    // looked-up message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54228").concat(missingId));
  }
}
