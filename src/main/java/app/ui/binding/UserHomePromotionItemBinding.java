/*
 * Binds a promotion card layout whose root is a MaterialCardView, with an image and a title as
 * typed final fields. Both inflate overloads end in bind, which builds the binding only when both
 * ids are found and otherwise throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

import app.di.R;

public final class UserHomePromotionItemBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as MaterialCardView.
   */
  private final MaterialCardView rootView;

  public final ImageView ivMainMenuInfo;

  public final TextView tvTitlePromoInfo;

  private UserHomePromotionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivMainMenuInfo, @NonNull TextView tvTitlePromoInfo) {
    this.rootView = rootView;
    this.ivMainMenuInfo = ivMainMenuInfo;
    this.tvTitlePromoInfo = tvTitlePromoInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomePromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the card itself rather than parent, so bind sees the card.
    // The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_home_comp_promotionitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePromotionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_main_menu_info;
      ImageView ivMainMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_promo_info;
      TextView tvTitlePromoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromoInfo == null) {
        break missingId;
      }

      // The cast requires the card layout's root to be a MaterialCardView.
      return new UserHomePromotionItemBinding((MaterialCardView) rootView, ivMainMenuInfo,
          tvTitlePromoInfo);
    }
    // If tv_title_promo_info were missing, the image was already found, and the message ends with
    // that id's full resource name.
    String missingId = StringLookup.getDecodedStringCached("52731").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
