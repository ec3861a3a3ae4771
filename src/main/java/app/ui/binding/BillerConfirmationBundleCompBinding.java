/*
 * Gives typed access to the five children of the biller_confirmation_bundle_comp layout and its
 * LinearLayoutCompat root. An instance is only created by bind, after every child has been found.
 * Callers either inflate a fresh tree through inflate or wrap a tree they already hold through
 * bind. A layout that lacks one of the ids fails at once with a NullPointerException naming that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.CheckboxGroupView;

public final class BillerConfirmationBundleCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckboxGroupView checkBox;

  @NonNull
  public final TextView description;

  /**
   * Found under R.id.info_icon, not an id spelled like the field.
   */
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView title;

  private BillerConfirmationBundleCompBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckboxGroupView checkBox, @NonNull TextView description,
      @NonNull ImageView infoIcon, @NonNull TextView priceValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.description = description;
    this.infoIcon = infoIcon;
    this.priceValue = priceValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerConfirmationBundleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerConfirmationBundleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.biller_confirmation_bundle_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks checkBox, description, info_icon, price_value and title in that order. Example: with
   * the first three present and price_value absent, the block is left with id set to
   * R.id.price_value, and title is never looked up.
   */
  @NonNull
  public static BillerConfirmationBundleCompBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckboxGroupView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs a LinearLayoutCompat root.
      return new BillerConfirmationBundleCompBinding((LinearLayoutCompat) rootView, checkBox,
          description, infoIcon, priceValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52648").concat(missingId));
  }
}
