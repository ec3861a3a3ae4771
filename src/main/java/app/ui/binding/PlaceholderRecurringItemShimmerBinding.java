/*
 * Binds the placeholder_recurring_item_shimmer layout, a FrameLayout holding two images and six
 * text labels, to typed fields. inflate creates the tree, optionally adds it to a parent, and
 * hands the root to bind. bind finds all eight children by id and only then constructs the
 * binding. If any child is absent, bind throws with the id of the first one missing, so callers
 * never see a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PlaceholderRecurringItemShimmerBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout only after all eight lookups succeed, so a layout with
   * another root class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBtnMore;

  /**
   * Declared as AppCompatImageView, while imgBtnMore is a plain ImageView. The imgLogo view in the
   * layout must therefore be an AppCompatImageView or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelBeneficiaryNumber;

  @NonNull
  public final TextView labelInfoDate;

  @NonNull
  public final TextView labelProductName;

  @NonNull
  public final TextView labelRecurringNumberInfo;

  @NonNull
  public final TextView labelWarning;

  private PlaceholderRecurringItemShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBtnMore, @NonNull AppCompatImageView imgLogo,
      @NonNull TextView labelAmount, @NonNull TextView labelBeneficiaryNumber,
      @NonNull TextView labelInfoDate, @NonNull TextView labelProductName,
      @NonNull TextView labelRecurringNumberInfo, @NonNull TextView labelWarning) {
    this.rootView = rootView;
    this.imgBtnMore = imgBtnMore;
    this.imgLogo = imgLogo;
    this.labelAmount = labelAmount;
    this.labelBeneficiaryNumber = labelBeneficiaryNumber;
    this.labelInfoDate = labelInfoDate;
    this.labelProductName = labelProductName;
    this.labelRecurringNumberInfo = labelRecurringNumberInfo;
    this.labelWarning = labelWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderRecurringItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderRecurringItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The add is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_recurring_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderRecurringItemShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step sets id, searches, and breaks on null. If labelAmount and labelWarning are both
    // missing, id stays at labelAmount, because the break comes before labelWarning is searched.
    missingId: {
      id = R.id.imgBtnMore;
      ImageView imgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMore == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelBeneficiaryNumber;
      TextView labelBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelBeneficiaryNumber == null) {
        break missingId;
      }

      id = R.id.labelInfoDate;
      TextView labelInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoDate == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelRecurringNumberInfo;
      TextView labelRecurringNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelRecurringNumberInfo == null) {
        break missingId;
      }

      id = R.id.labelWarning;
      TextView labelWarning = ViewBindings.findChildViewById(rootView, id);
      if (labelWarning == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which matches the
      // constructor's @NonNull parameters.
      return new PlaceholderRecurringItemShimmerBinding((FrameLayout) rootView, imgBtnMore, imgLogo,
          labelAmount, labelBeneficiaryNumber, labelInfoDate, labelProductName,
          labelRecurringNumberInfo, labelWarning);
    }
    // Turns the failing id into its package:type/entry resource name and appends it to a looked-up
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53689").concat(missingId));
  }
}
