/*
 * Wraps a showcase tooltip layout under a RelativeLayout root: a tooltip container, a dialog
 * frame, a heading and a description, an action text, a close image, four indicator views and a
 * triangle image. inflate builds the tree and hands it to bind, which looks up all eleven children
 * by id in a fixed order. The private constructor runs only after all of them are found, so
 * callers can use every public field without null checks.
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

public final class UserShowcaseCustomview4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout cvDialog;

  @NonNull
  public final RelativeLayout rlTooltip;

  @NonNull
  public final TextView tvCustomDescription;

  @NonNull
  public final TextView tvCustomHeading;

  /**
   * The four indicator views are plain View instances, so only View methods are available on them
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

  /**
   * The field name keeps the spelling of its resource id, R.id.view_traingle, as the generated
   * lookup does.
   */
  @NonNull
  public final ImageView viewTraingle;

  private UserShowcaseCustomview4Binding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static UserShowcaseCustomview4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; attaching happens later with
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static UserShowcaseCustomview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_showcase_customview_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShowcaseCustomview4Binding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.btn_action_1;
      TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_dialog;
      FrameLayout cvDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvDialog == null) {
        break missingId;
      }

      id = R.id.rl_tooltip;
      RelativeLayout rlTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rlTooltip == null) {
        break missingId;
      }

      id = R.id.tv_custom_description;
      TextView tvCustomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDescription == null) {
        break missingId;
      }

      id = R.id.tv_custom_heading;
      TextView tvCustomHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHeading == null) {
        break missingId;
      }

      // The indicator ids carry the same spelling as the fields; changing a field name without
      // changing the layout id makes this lookup fail.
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
      ImageView viewTraingle = ViewBindings.findChildViewById(rootView, id);
      if (viewTraingle == null) {
        break missingId;
      }

      // The cast expects the root of user_showcase_customview_4 to be a RelativeLayout; another
      // root type throws ClassCastException. The arguments must keep the constructor's order,
      // because several of them share the types TextView, ImageView and View, so a swap would
      // still compile.
      return new UserShowcaseCustomview4Binding((RelativeLayout) rootView, btnAction1, btnClose,
          cvDialog, rlTooltip, tvCustomDescription, tvCustomHeading, viewIndictor1, viewIndictor2,
          viewIndictor3, viewIndictor4, viewTraingle);
    }
    // Only a break leads here, so id is the first lookup that returned null; with the indicators 1
    // and 2 present but 3 absent, id is R.id.view_indictor3 and its resource name follows the
    // looked-up prefix.
    String missingId = StringLookup.getDecodedStringCached("53426").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
