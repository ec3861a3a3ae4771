/*
 * Binds the eight named child views of the new-success-register fragment layout to typed public
 * fields under a ConstraintLayout root. The inflate overloads create the view tree and then defer
 * to bind, which can also be used on its own with a root inflated elsewhere. bind checks the ids
 * one at a time and stops at the first miss, so construction happens only when every view was
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;
import app.inputpin.BottomBarView;

public final class NewSuccessRegisterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final ButtonView btnContinue;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flKyc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private NewSuccessRegisterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BottomBarView bottomBar, @NonNull final ButtonView btnContinue,
      @NonNull final LinearLayout content, @NonNull final FrameLayout flHome,
      @NonNull final FrameLayout flKyc, @NonNull final ImageView ivIcon,
      @NonNull final TextView txtMessage, @NonNull final TextView txtTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnContinue = btnContinue;
    this.content = content;
    this.flHome = flHome;
    this.flKyc = flKyc;
    this.ivIcon = ivIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSuccessRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating detached: a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSuccessRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches by itself; passing parent only supplies layout params. addView
    // below attaches only on request, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_new_success_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSuccessRegisterBinding bind(@NonNull final View rootView) {
    // Each id is kept before its lookup so that a missing view can be named in the error.
    int id;
    // The labeled block gives a single exit for any missing view: each break skips the constructor
    // and falls through to the throw.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ButtonView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.fl_kyc;
      FrameLayout flKyc = ViewBindings.findChildViewById(rootView, id);
      if (flKyc == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Lookup order matches the constructor arguments. For example, if fl_home is absent,
      // bottom_bar, btn_continue and content are found first and id is left as R.id.fl_home.
      return new NewSuccessRegisterBinding((ConstraintLayout) rootView, bottomBar, btnContinue,
          content, flHome, flKyc, ivIcon, txtMessage, txtTitle);
    }
    // Turns the numeric id into its resource name, so the exception message ends with that name,
    // such as id/fl_home in the example above.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52638").concat(missingId));
  }
}
