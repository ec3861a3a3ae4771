/*
 * Binds the home showcase info card layout, whose root is a RelativeLayout. It exposes the next
 * button, dialog frame, inner card layout, three text views and three indicator views as typed
 * final fields. inflate builds the tree from the layout resource and hands the root to bind. bind
 * looks up the nine children by id in a fixed order. It throws a NullPointerException naming the
 * first one missing, or otherwise passes them all to the private constructor. The binding keeps
 * only these references and has no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class HomeShowcaseInfocardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHomeShowcaseInfocardNext;

  @NonNull
  public final FrameLayout flHomeShowcaseDialog;

  /**
   * Found by id among the root's descendants, so it is a separate RelativeLayout, not the root,
   * even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlHomeShowcaseInfocard;

  @NonNull
  public final TextView tvHomeShowcaseInfocardDescription;

  @NonNull
  public final TextView tvHomeShowcaseInfocardSkip;

  @NonNull
  public final TextView tvHomeShowcaseInfocardTitle;

  /**
   * Typed as plain View, like the other two indicators, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewHomeShowcaseInfocardIndictor1;

  @NonNull
  public final View viewHomeShowcaseInfocardIndictor2;

  @NonNull
  public final View viewHomeShowcaseInfocardIndictor3;

  /**
   * Private: bind is the only way to get an instance, and it passes only views whose lookups
   * returned non-null.
   */
  private HomeShowcaseInfocardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnHomeShowcaseInfocardNext, @NonNull FrameLayout flHomeShowcaseDialog,
      @NonNull RelativeLayout rlHomeShowcaseInfocard,
      @NonNull TextView tvHomeShowcaseInfocardDescription,
      @NonNull TextView tvHomeShowcaseInfocardSkip, @NonNull TextView tvHomeShowcaseInfocardTitle,
      @NonNull View viewHomeShowcaseInfocardIndictor1,
      @NonNull View viewHomeShowcaseInfocardIndictor2,
      @NonNull View viewHomeShowcaseInfocardIndictor3) {
    this.rootView = rootView;
    this.btnHomeShowcaseInfocardNext = btnHomeShowcaseInfocardNext;
    this.flHomeShowcaseDialog = flHomeShowcaseDialog;
    this.rlHomeShowcaseInfocard = rlHomeShowcaseInfocard;
    this.tvHomeShowcaseInfocardDescription = tvHomeShowcaseInfocardDescription;
    this.tvHomeShowcaseInfocardSkip = tvHomeShowcaseInfocardSkip;
    this.tvHomeShowcaseInfocardTitle = tvHomeShowcaseInfocardTitle;
    this.viewHomeShowcaseInfocardIndictor1 = viewHomeShowcaseInfocardIndictor1;
    this.viewHomeShowcaseInfocardIndictor2 = viewHomeShowcaseInfocardIndictor2;
    this.viewHomeShowcaseInfocardIndictor3 = viewHomeShowcaseInfocardIndictor3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShowcaseInfocardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShowcaseInfocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false makes it return the layout's own
    // root, which bind needs; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.home_showcase_infocard, parent, false);
    // With attachToParent true the caller must supply a parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShowcaseInfocardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a lookup returns null, the break leaves
      // id set to that child's id. Example: if only indicator 2 is absent, the first seven lookups
      // succeed, the break happens at indicator 2, and indicator 3 is never looked up.
      id = R.id.btn_home_showcase_infocard_next;
      Button btnHomeShowcaseInfocardNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeShowcaseInfocardNext == null) {
        break missingId;
      }

      id = R.id.fl_home_showcase_dialog;
      FrameLayout flHomeShowcaseDialog = ViewBindings.findChildViewById(rootView, id);
      if (flHomeShowcaseDialog == null) {
        break missingId;
      }

      id = R.id.rl_home_showcase_infocard;
      RelativeLayout rlHomeShowcaseInfocard = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeShowcaseInfocard == null) {
        break missingId;
      }

      id = R.id.tv_home_showcase_infocard_description;
      TextView tvHomeShowcaseInfocardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShowcaseInfocardDescription == null) {
        break missingId;
      }

      id = R.id.tv_home_showcase_infocard_skip;
      TextView tvHomeShowcaseInfocardSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShowcaseInfocardSkip == null) {
        break missingId;
      }

      id = R.id.tv_home_showcase_infocard_title;
      TextView tvHomeShowcaseInfocardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShowcaseInfocardTitle == null) {
        break missingId;
      }

      // The three indicators are looked up as plain View, so any view type carrying these ids
      // passes the check.
      id = R.id.view_home_showcase_infocard_indictor1;
      View viewHomeShowcaseInfocardIndictor1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeShowcaseInfocardIndictor1 == null) {
        break missingId;
      }

      id = R.id.view_home_showcase_infocard_indictor2;
      View viewHomeShowcaseInfocardIndictor2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeShowcaseInfocardIndictor2 == null) {
        break missingId;
      }

      id = R.id.view_home_showcase_infocard_indictor3;
      View viewHomeShowcaseInfocardIndictor3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeShowcaseInfocardIndictor3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root cast fails with a
      // ClassCastException if the layout root is not a RelativeLayout.
      return new HomeShowcaseInfocardBinding((RelativeLayout) rootView,
          btnHomeShowcaseInfocardNext, flHomeShowcaseDialog, rlHomeShowcaseInfocard,
          tvHomeShowcaseInfocardDescription, tvHomeShowcaseInfocardSkip,
          tvHomeShowcaseInfocardTitle, viewHomeShowcaseInfocardIndictor1,
          viewHomeShowcaseInfocardIndictor2, viewHomeShowcaseInfocardIndictor3);
    }
    // getResourceName gives the full name of the missing id. It is appended to a StringLookup
    // prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53593").concat(missingId));
  }
}
