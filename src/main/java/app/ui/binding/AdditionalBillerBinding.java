/*
 * Wraps the inflated biller-info row so callers get typed, non-null references to its containers
 * and text views without looking each one up again. Either inflate overload produces a root view
 * and hands it to bind. bind resolves each child id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The instance holds only final references, so
 * it reflects the view tree as it was when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

/**
 * A ViewBinding for the layout comp_additional_biller.
 */
public final class AdditionalBillerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat iconContainer;

  @NonNull
  public final LinearLayoutCompat infoTitleContainer;

  /**
   * Unlike the other fields, this one is not a child lookup: bind assigns the root layout itself
   * here, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayoutCompat layoutApplyVoucher;

  @NonNull
  public final LinearLayoutCompat lcInfo;

  @NonNull
  public final TextView tvAdditionalAction;

  @NonNull
  public final TextView tvAdditionalDescription;

  @NonNull
  public final TextView tvAdditionalInfoTitle;

  private AdditionalBillerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat iconContainer, @NonNull LinearLayoutCompat infoTitleContainer,
       LinearLayoutCompat layoutApplyVoucher, @NonNull LinearLayoutCompat lcInfo,
      @NonNull TextView tvAdditionalAction, @NonNull TextView tvAdditionalDescription,
      @NonNull TextView tvAdditionalInfoTitle) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.infoTitleContainer = infoTitleContainer;
    this.layoutApplyVoucher = layoutApplyVoucher;
    this.lcInfo = lcInfo;
    this.tvAdditionalAction = tvAdditionalAction;
    this.tvAdditionalDescription = tvAdditionalDescription;
    this.tvAdditionalInfoTitle = tvAdditionalInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated view is added with
   * parent.addView.
   */
  @NonNull
  public static AdditionalBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from parent
    // while still returning the inflated root rather than the parent, which bind needs; attaching,
    // if asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.comp_additional_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalBillerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first child that was not found; for example, a missing lc_info leaves id equal to
    // R.id.lc_info, and the message ends with that id's full resource name.
    missingId: {
      id = R.id.icon_container;
      // findChildViewById searches inside rootView's children, so every id looked up here must
      // belong to a descendant, not to the root.
      LinearLayoutCompat iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.info_title_container;
      LinearLayoutCompat infoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleContainer == null) {
        break missingId;
      }

      // The root layout itself is the apply-voucher layout.
      LinearLayoutCompat layoutApplyVoucher = (LinearLayoutCompat) rootView;

      id = R.id.lc_info;
      LinearLayoutCompat lcInfo = ViewBindings.findChildViewById(rootView, id);
      if (lcInfo == null) {
        break missingId;
      }

      id = R.id.tv_additional_action;
      TextView tvAdditionalAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalAction == null) {
        break missingId;
      }

      id = R.id.tv_additional_description;
      TextView tvAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.tv_additional_info_title;
      TextView tvAdditionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException rather than with the missing-id error.
      return new AdditionalBillerBinding((LinearLayoutCompat) rootView, iconContainer,
          infoTitleContainer, layoutApplyVoucher, lcInfo, tvAdditionalAction,
          tvAdditionalDescription, tvAdditionalInfoTitle);
    }
    // This is reached only through a break; the message is a looked-up prefix string followed by
    // the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53745")
         + missingId);
  }
}
