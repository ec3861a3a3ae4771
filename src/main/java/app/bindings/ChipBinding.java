/*
 * Binds the chip layout: a label TextView with a left and a right ImageView, each icon inside its
 * own LinearLayout, along with chipLayout. The two inflate overloads build the tree from the chip
 * layout resource and delegate to bind. bind resolves all six children by id and returns an
 * instance only when every one is present. Otherwise it throws, naming the first id that was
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class ChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipLabel;

  @NonNull
  public final LinearLayout chipLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightLinearLayout;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private ChipBinding(@NonNull LinearLayout rootView, @NonNull TextView chipLabel,
      @NonNull LinearLayout chipLayout, @NonNull ImageView leftIcon,
      @NonNull LinearLayout leftLinearLayout, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rightLinearLayout) {
    this.rootView = rootView;
    this.chipLabel = chipLabel;
    this.chipLayout = chipLayout;
    this.leftIcon = leftIcon;
    this.leftLinearLayout = leftLinearLayout;
    this.rightIcon = rightIcon;
    this.rightLinearLayout = rightLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the chip root rather than parent; addView
    // then attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_component_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from chipLabel to rightLinearLayout, and id always holds the one being tried. A
    // layout without leftIcon therefore breaks out with id equal to R.id.leftIcon, and rightIcon
    // is never searched.
    missingId: {
      id = R.id.chipLabel;
      TextView chipLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipLabel == null) {
        break missingId;
      }

      id = R.id.chipLayout;
      LinearLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftLinearLayout;
      LinearLayout leftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only a view of that type as the chip
      // root.
      return new ChipBinding((LinearLayout) rootView, chipLabel, chipLayout, leftIcon,
          leftLinearLayout, rightIcon, rightLinearLayout);
    }
    // Only a break from the block above leads here. The id it left behind is converted to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text is a looked-up prefix followed by the missing
    // view's resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("57079").concat(missingId));
  }
}
