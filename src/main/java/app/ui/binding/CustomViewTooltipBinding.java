/*
 * Binds the tooltip layout R.layout.user_showcase_customview_2 to typed fields: a heading, a
 * description, an action text, a close image, four indicator views and a triangle image. inflate
 * builds the layout without attaching it too early and hands the root to bind. bind finds each
 * child by id in declaration order and constructs the binding only if all eleven are present.
 * Otherwise it throws a NullPointerException whose message ends with the name of the first missing
 * id.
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

public final class CustomViewTooltipBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind. It must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as FrameLayout, so the view under this id may be any FrameLayout subclass, CardView
   * included.
   */
  @NonNull
  public final FrameLayout cvDialog;

  /**
   * Looked up under rootView by its own id and kept apart from the root field, even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlTooltip;

  @NonNull
  public final TextView tvCustomDescription;

  @NonNull
  public final TextView tvCustomHeading;

  /**
   * The four indicator fields are plain View, so the assignment in bind accepts any view class
   * under these ids.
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

  /**
   * Private, and called only from bind once every lookup is non-null.
   */
  private CustomViewTooltipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAction1,
      @NonNull ImageView btnClose, @NonNull FrameLayout cvDialog,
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
  public static CustomViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root and not the parent. bind
    // needs that root for its cast and its child lookups.
    View root = inflater.inflate(R.layout.user_showcase_customview_2, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTooltipBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error message. If both btn_close and rl_tooltip are missing,
      // the break happens with id set to R.id.btn_close, and that name is reported.
      id = R.id.btn_action_1;
      // A null result means no view with this id sits under rootView. A view of the wrong class
      // throws ClassCastException here instead of breaking out.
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

      // All eleven views were found, so every @NonNull field receives a real view.
      return new CustomViewTooltipBinding((RelativeLayout) rootView, btnAction1, btnClose, cvDialog,
          rlTooltip, tvCustomDescription, tvCustomHeading, viewIndictor1, viewIndictor2,
          viewIndictor3, viewIndictor4, viewTraingle);
    }
    // id is whatever it held at the break, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53326").concat(missingId));
  }
}
