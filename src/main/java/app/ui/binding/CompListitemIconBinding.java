/*
 * Binds a list-item layout that holds a text, a start icon, an end icon and a badge, exposing all
 * four as typed final fields. Both inflate overloads end in bind, which looks the four ids up in
 * order and throws with the resource name of the first one not found. As a list item, it will
 * usually be inflated against a parent so it gets that parent's layout params.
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
import app.balance.card.BadgeView;

public final class CompListitemIconBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final BadgeView bcNew;

  public final ImageView ivEndIcon;

  public final ImageView ivStartIcon;

  public final TextView tvText;

  private CompListitemIconBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BadgeView bcNew, @NonNull ImageView ivEndIcon, @NonNull ImageView ivStartIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bcNew = bcNew;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompListitemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompListitemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the item's own root for bind. Passing the parent still yields proper
    // layout params, and addView attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.comp_listitem_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompListitemIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bc_new;
      BadgeView bcNew = ViewBindings.findChildViewById(rootView, id);
      if (bcNew == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayoutCompat.
      return new CompListitemIconBinding((LinearLayoutCompat) rootView, bcNew, ivEndIcon,
          ivStartIcon, tvText);
    }
    // If iv_end_icon were missing, bc_new was already found, and the message ends with
    // iv_end_icon's full resource name.
    String missingId = StringLookup.getDecodedStringCached("54368").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
