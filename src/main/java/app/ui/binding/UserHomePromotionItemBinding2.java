/*
 * Holds references to an ImageView and a TextView inside a MaterialCardView layout. inflate builds
 * the tree and passes it to bind, which finds both children and either returns a holder with final
 * fields or throws, naming the first absent id.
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

public final class UserHomePromotionItemBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMainMenuInfo;

  @NonNull
  public final TextView tvTitlePromoInfo;

  private UserHomePromotionItemBinding2(@NonNull MaterialCardView rootView,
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
  public static UserHomePromotionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the card's layout_ attributes are dropped and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePromotionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView runs just when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_home_showall_promotion_comp_promotionitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePromotionItemBinding2 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names iv_main_menu_info.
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

      // The root must be a MaterialCardView, or this cast throws ClassCastException instead of the
      // message below.
      return new UserHomePromotionItemBinding2((MaterialCardView) rootView, ivMainMenuInfo,
          tvTitlePromoInfo);
    }
    // id still holds the failing lookup, which getResourceName renders as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("52925").concat(missingId));
  }
}
