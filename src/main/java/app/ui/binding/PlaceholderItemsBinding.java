/*
 * Binds the placeholder_ccw_item_denoms layout, whose ShimmerFrameLayout root holds four child
 * views each wrapped by ShimmerPlaceholderBinding, plus a plain line view. bind finds each item
 * view by id and immediately binds it, so callers reach an item's inner views through item1 to
 * item4. The first missing id stops binding and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class PlaceholderItemsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * A nested binding rather than a view, built by ShimmerPlaceholderBinding.bind from the child
   * with id item1. The same holds for item2 to item4.
   */
  @NonNull
  public final ShimmerPlaceholderBinding item1;

  @NonNull
  public final ShimmerPlaceholderBinding item2;

  @NonNull
  public final ShimmerPlaceholderBinding item3;

  @NonNull
  public final ShimmerPlaceholderBinding item4;

  /**
   * Kept as a bare View, so any view class with id line is accepted.
   */
  @NonNull
  public final View line;

  private PlaceholderItemsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerPlaceholderBinding item1, @NonNull ShimmerPlaceholderBinding item2,
      @NonNull ShimmerPlaceholderBinding item3, @NonNull ShimmerPlaceholderBinding item4,
      @NonNull View line) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ShimmerFrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PlaceholderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static PlaceholderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_ccw_item_denoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the failure path reports.
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // This nested bind runs before item2 is looked up, so anything it raises surfaces ahead of
      // later missing ids.
      ShimmerPlaceholderBinding binding_item1 = ShimmerPlaceholderBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ShimmerPlaceholderBinding binding_item2 = ShimmerPlaceholderBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ShimmerPlaceholderBinding binding_item3 = ShimmerPlaceholderBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ShimmerPlaceholderBinding binding_item4 = ShimmerPlaceholderBinding.bind(item4);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout for this cast to succeed.
      return new PlaceholderItemsBinding((ShimmerFrameLayout) rootView, binding_item1,
          binding_item2, binding_item3, binding_item4, line);
    }
    // Turns the missing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is obtained by key from StringLookup, and the name is concatenated.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53401").concat(missingId));
  }
}
