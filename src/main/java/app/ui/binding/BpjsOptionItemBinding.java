/*
 * Binds the biller_bpjs_tk_option_item_adapter layout and gives typed access to an option
 * container, a divider view, an item-name text view and the root itself. inflate builds the tree
 * without attaching it and then hands it to bind. bind checks three children by id and stops at
 * the first one that is missing. The content field and the private root field point to the same
 * LinearLayoutCompat, because content is taken from the root rather than looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class BpjsOptionItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bpjsTkProductOptionContainer;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final TextView tvItemName;

  private BpjsOptionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bpjsTkProductOptionContainer,
      @NonNull LinearLayoutCompat content, @NonNull View lineDivide,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.bpjsTkProductOptionContainer = bpjsTkProductOptionContainer;
    this.content = content;
    this.lineDivide = lineDivide;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BpjsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpjsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The tree is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_bpjs_tk_option_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpjsOptionItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so the failure message
    // names only the first missing child, not every missing one.
    missingId: {
      id = R.id.bpjs_tk_product_option_container;
      ConstraintLayout bpjsTkProductOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkProductOptionContainer == null) {
        break missingId;
      }

      // No lookup is done for content, because the root view is the content view. This cast can't
      // give null, but it throws ClassCastException when the root isn't a LinearLayoutCompat.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      id = R.id.line_divide;
      View lineDivide = ViewBindings.findChildViewById(rootView, id);
      if (lineDivide == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public content field.
      return new BpjsOptionItemBinding((LinearLayoutCompat) rootView, bpjsTkProductOptionContainer,
          content, lineDivide, tvItemName);
    }
    // This point is reached only through a break, with id holding the child that failed. Its entry
    // name is appended to the text looked up under this file's key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52596").concat(missingId));
  }
}
