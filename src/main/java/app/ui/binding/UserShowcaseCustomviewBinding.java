/*
 * Holds typed references to the RelativeLayout root of the user_showcase_customview_3 layout and
 * eleven children: a TextView, two ImageViews, a FrameLayout, a RelativeLayout, two more TextViews
 * and four plain Views. inflate builds the tree and hands it to bind, which looks the children up
 * in declaration order and returns a binding only when all eleven exist, else throws a
 * NullPointerException with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class UserShowcaseCustomviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView although named btnAction1; bind casts the view under btn_action_1 to
   * TextView.
   */
  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout cvDialog;

  /**
   * A RelativeLayout found below the root, separate from rootView even though both share this
   * type.
   */
  @NonNull
  public final RelativeLayout rlTooltip;

  @NonNull
  public final TextView tvCustomDescription;

  @NonNull
  public final TextView tvCustomHeading;

  /**
   * viewIndictor1 to viewIndictor4 are plain Views, so bind accepts any view class under their ids
   * without a cast.
   */
  @NonNull
  public final View viewIndictor1;

  @NonNull
  public final View viewIndictor2;

  @NonNull
  public final View viewIndictor3;

  @NonNull
  public final View viewIndictor4;

  @NonNull
  public final ImageView viewTraingle;

  private UserShowcaseCustomviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction1, @NonNull ImageView btnClose, @NonNull FrameLayout cvDialog,
      @NonNull RelativeLayout rlTooltip, @NonNull TextView tvCustomDescription,
      @NonNull TextView tvCustomHeading, @NonNull View viewIndictor1, @NonNull View viewIndictor2,
      @NonNull View viewIndictor3, @NonNull View viewIndictor4, @NonNull ImageView viewTraingle) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnClose = btnClose;
    this.cvDialog = cvDialog;
    this.rlTooltip = rlTooltip;
    this.tvCustomDescription = tvCustomDescription;
    this.tvCustomHeading = tvCustomHeading;
    this.viewIndictor1 = viewIndictor1;
    this.viewIndictor2 = viewIndictor2;
    this.viewIndictor3 = viewIndictor3;
    this.viewIndictor4 = viewIndictor4;
    this.viewTraingle = viewTraingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShowcaseCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShowcaseCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.user_showcase_customview_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShowcaseCustomviewBinding bind(@NonNull View rootView) {
    // Each view is looked up below the root; the first missing id is reported.
    int id;
    missingId: {
      // btn_action_1 is checked first; if it and view_traingle are both absent, only btn_action_1
      // is reported.
      id = R.id.btn_action_1;
      TextView btnAction1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_dialog;
      FrameLayout cvDialog = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvDialog == null) {
        break missingId;
      }

      id = R.id.rl_tooltip;
      RelativeLayout rlTooltip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTooltip == null) {
        break missingId;
      }

      id = R.id.tv_custom_description;
      TextView tvCustomDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDescription == null) {
        break missingId;
      }

      id = R.id.tv_custom_heading;
      TextView tvCustomHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHeading == null) {
        break missingId;
      }

      // No cast on the four indicator lookups, so only a missing id, never a wrong class, can stop
      // the binding here.
      id = R.id.view_indictor1;
      View viewIndictor1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndictor1 == null) {
        break missingId;
      }

      id = R.id.view_indictor2;
      View viewIndictor2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndictor2 == null) {
        break missingId;
      }

      id = R.id.view_indictor3;
      View viewIndictor3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndictor3 == null) {
        break missingId;
      }

      id = R.id.view_indictor4;
      View viewIndictor4 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndictor4 == null) {
        break missingId;
      }

      id = R.id.view_traingle;
      ImageView viewTraingle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTraingle == null) {
        break missingId;
      }

      // All eleven lookups succeeded; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new UserShowcaseCustomviewBinding((RelativeLayout) rootView, btnAction1, btnClose,
          cvDialog, rlTooltip, tvCustomDescription, tvCustomHeading, viewIndictor1, viewIndictor2,
          viewIndictor3, viewIndictor4, viewTraingle);
    }
    // getResourceName gives the id's package:type/entry form, which is appended to the looked-up
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53381").concat(missingId));
  }
}
