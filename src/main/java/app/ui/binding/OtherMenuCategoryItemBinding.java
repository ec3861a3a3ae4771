/*
 * Binds one category entry of the other-menu list: a ConstraintLayout root with a title label, a
 * title badge and a nested RecyclerView. inflate creates the view and bind resolves the three ids,
 * throwing with the missing resource name if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.balance.card.BadgeView;

public final class OtherMenuCategoryItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOthermenu;

  /**
   * The lookup casts to BadgeView, so a different view class under titleBadge fails with
   * ClassCastException.
   */
  @NonNull
  public final BadgeView titleBadge;

  @NonNull
  public final TextView titleLabel;

  private OtherMenuCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOthermenu, @NonNull BadgeView titleBadge,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.rvOthermenu = rvOthermenu;
    this.titleBadge = titleBadge;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMenuCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order rv_othermenu, titleBadge, titleLabel. The first null leaves id
    // set to that entry and jumps to the throw.
    missingId: {
      id = R.id.rv_othermenu;
      RecyclerView rvOthermenu = ViewBindings.findChildViewById(rootView, id);
      if (rvOthermenu == null) {
        break missingId;
      }

      id = R.id.titleBadge;
      BadgeView titleBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleBadge == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new OtherMenuCategoryItemBinding((ConstraintLayout) rootView, rvOthermenu,
          titleBadge, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54205").concat(missingId));
  }

  @NonNull
  public static OtherMenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the row itself is what gets returned and
    // bound. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_other_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
