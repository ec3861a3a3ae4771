package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.balance.card.BadgeView;
import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the child views of the item_biller_menu layout. Each is looked up once in bind, so every
 * field is non-null once construction succeeds.
 */
public final class ItemBillerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final AppCompatImageView imgItemShimmer;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final View menuItemShimmer;

  @NonNull
  public final ShimmerFrameLayout menuShimmer;

  @NonNull
  public final TextView tvMenuName;

  private ItemBillerMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BadgeView badge, @NonNull AppCompatImageView imgItemShimmer,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull View menuItemShimmer,
      @NonNull ShimmerFrameLayout menuShimmer, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.badge = badge;
    this.imgItemShimmer = imgItemShimmer;
    this.ivMenuIcon = ivMenuIcon;
    this.menuItemShimmer = menuItemShimmer;
    this.menuShimmer = menuShimmer;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the root's layout_ attributes get no layout params until
    // some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_biller_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Ids are checked in a fixed order and only the first missing one is reported, so fixing it
    // may expose the next.
    missingId: {
      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.img_item_shimmer;
      AppCompatImageView imgItemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShimmer == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_shimmer;
      View menuItemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemShimmer == null) {
        break missingId;
      }

      id = R.id.menu_shimmer;
      ShimmerFrameLayout menuShimmer = ViewBindings.findChildViewById(rootView, id);
      if (menuShimmer == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another class throws
      // ClassCastException instead of the missing-id error.
      return new ItemBillerMenuBinding((LinearLayoutCompat) rootView, badge, imgItemShimmer,
          ivMenuIcon, menuItemShimmer, menuShimmer, tvMenuName);
    }
    // The message is a looked-up prefix followed by the full resource name, in package:id/name
    // form.
    String missingId = StringLookup.getDecodedStringCached("54129").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
