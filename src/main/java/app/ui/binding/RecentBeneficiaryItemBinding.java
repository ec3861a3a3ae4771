/*
 * Binds the recent_beneficiary_item layout, rooted in a ConstraintLayout, to six child views: a
 * CardView, two ImageViews and three TextViews. Callers either inflate a new row, optionally with
 * a parent that supplies layout params, or bind a view that already exists. Both paths end in
 * bind, which looks up the ids in order and only then calls the private constructor. If any id is
 * missing from the layout, bind throws a NullPointerException naming the first one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class RecentBeneficiaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentBeneficiaryItemActionText;

  @NonNull
  public final ImageView recentBeneficiaryItemArrow;

  /**
   * findChildViewById searches the root's descendants, not just its direct children. The card and
   * any view nested in it are therefore found from the root without nested lookups.
   */
  @NonNull
  public final CardView recentBeneficiaryItemCard;

  @NonNull
  public final TextView recentBeneficiaryItemDescriptionText;

  @NonNull
  public final ImageView recentBeneficiaryItemIcon;

  @NonNull
  public final TextView recentBeneficiaryItemTitleText;

  private RecentBeneficiaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentBeneficiaryItemActionText, @NonNull ImageView recentBeneficiaryItemArrow,
      @NonNull CardView recentBeneficiaryItemCard,
      @NonNull TextView recentBeneficiaryItemDescriptionText,
      @NonNull ImageView recentBeneficiaryItemIcon, @NonNull TextView recentBeneficiaryItemTitleText) {
    this.rootView = rootView;
    this.recentBeneficiaryItemActionText = recentBeneficiaryItemActionText;
    this.recentBeneficiaryItemArrow = recentBeneficiaryItemArrow;
    this.recentBeneficiaryItemCard = recentBeneficiaryItemCard;
    this.recentBeneficiaryItemDescriptionText = recentBeneficiaryItemDescriptionText;
    this.recentBeneficiaryItemIcon = recentBeneficiaryItemIcon;
    this.recentBeneficiaryItemTitleText = recentBeneficiaryItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a real parent and attachToParent false, the root's XML layout_width and layout_height
    // become layout params for that parent, and the row stays detached for the caller to add.
    View root = inflater.inflate(R.layout.recent_beneficiary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentBeneficiaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. For a layout lacking only
    // recent_beneficiary_item_icon, the first four succeed, id ends as
    // R.id.recent_beneficiary_item_icon, and the title lookup never runs.
    missingId: {
      id = R.id.recent_beneficiary_item_action_text;
      TextView recentBeneficiaryItemActionText = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryItemActionText == null) {
        break missingId;
      }

      id = R.id.recent_beneficiary_item_arrow;
      ImageView recentBeneficiaryItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryItemArrow == null) {
        break missingId;
      }

      id = R.id.recent_beneficiary_item_card;
      CardView recentBeneficiaryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryItemCard == null) {
        break missingId;
      }

      id = R.id.recent_beneficiary_item_description_text;
      TextView recentBeneficiaryItemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryItemDescriptionText == null) {
        break missingId;
      }

      id = R.id.recent_beneficiary_item_icon;
      ImageView recentBeneficiaryItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryItemIcon == null) {
        break missingId;
      }

      id = R.id.recent_beneficiary_item_title_text;
      TextView recentBeneficiaryItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recentBeneficiaryItemTitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even when all six children were found.
      return new RecentBeneficiaryItemBinding((ConstraintLayout) rootView,
          recentBeneficiaryItemActionText, recentBeneficiaryItemArrow, recentBeneficiaryItemCard,
          recentBeneficiaryItemDescriptionText, recentBeneficiaryItemIcon,
          recentBeneficiaryItemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52120").concat(missingId));
  }
}
