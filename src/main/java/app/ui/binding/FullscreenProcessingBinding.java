/*
 * Binds the fullscreen processing dialog layout. It gives typed access to the bottom bar, icon,
 * shadow, title and message views, plus a nested binding for an included help section. inflate
 * builds the tree from R.layout.dlg_kyc_info_fullscreen_processing and passes its root to bind.
 * bind finds each child in order and throws with the missing id's name on the first miss. The help
 * section is wrapped by HelpAndQuestionsBinding.bind in the same pass, so callers reach its views
 * through compHelpAndQuestions rather than through a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;

public final class FullscreenProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  /**
   * Holds a binding, not a view; the included section's own children are reached through it.
   */
  @NonNull
  public final HelpAndQuestionsBinding compHelpAndQuestions;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FullscreenProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar, @NonNull HelpAndQuestionsBinding compHelpAndQuestions,
      @NonNull ImageView ivIcon, @NonNull View shadow, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.compHelpAndQuestions = compHelpAndQuestions;
    this.ivIcon = ivIcon;
    this.shadow = shadow;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-attach split as elsewhere: parent only supplies LayoutParams, and
    // attaching happens below on request. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_kyc_info_fullscreen_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenProcessingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.comp_help_and_questions;
      View compHelpAndQuestions = ViewBindings.findChildViewById(rootView, id);
      if (compHelpAndQuestions == null) {
        break missingId;
      }
      // Only the raw view's presence is tested here; the nested binding built from it is what gets
      // stored. This call runs before iv_icon and the later ids are looked up.
      HelpAndQuestionsBinding binding_compHelpAndQuestions = HelpAndQuestionsBinding.bind(compHelpAndQuestions);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // shadow is kept as a plain View, so the layout may use any widget type for it.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FullscreenProcessingBinding((ConstraintLayout) rootView, bottomBar,
          binding_compHelpAndQuestions, ivIcon, shadow, tvMessage, tvTitle);
    }
    // Resolves the id left by the last lookup into its resource name. For example, if only
    // tv_title is missing, id is R.id.tv_title at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53317").concat(missingId));
  }
}
