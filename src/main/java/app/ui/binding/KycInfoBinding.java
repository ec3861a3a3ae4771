/*
 * Binds the full-screen KYC info layout, rooted in a LinearLayoutCompat, exposing a bottom bar, an
 * icon, title and message text views, and a nested binding for an included help-and-questions
 * section. bind checks ids in field order and stops at the first absent one with a
 * NullPointerException naming it. The included section is handed to HelpAndQuestionsBinding.bind,
 * so the outer binding is built only after that inner bind has returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;

public final class KycInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView bottomBar;

  /**
   * Holds the binding for the included section rather than a raw view; the section's own child
   * views are reached through it.
   */
  @NonNull
  public final HelpAndQuestionsBinding compHelpAndQuestions;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private KycInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView bottomBar,
      @NonNull HelpAndQuestionsBinding compHelpAndQuestions, @NonNull ImageView imgIcon,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.compHelpAndQuestions = compHelpAndQuestions;
    this.imgIcon = imgIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.comp_help_and_questions;
      // Looked up as a plain View because only its presence is checked here; typing its children
      // is left to the nested binding.
      View compHelpAndQuestions = ViewBindings.findChildViewById(rootView, id);
      if (compHelpAndQuestions == null) {
        break missingId;
      }
      // Runs before imgIcon, tvMessage and tvTitle are checked. Any exception the nested bind
      // throws therefore escapes directly and is not reported through the missing-id message
      // below.
      HelpAndQuestionsBinding binding_compHelpAndQuestions = HelpAndQuestionsBinding.bind(compHelpAndQuestions);

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KycInfoBinding((LinearLayoutCompat) rootView, bottomBar,
          binding_compHelpAndQuestions, imgIcon, tvMessage, tvTitle);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52397").concat(missingId));
  }

  @NonNull
  public static KycInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind. The parent supplies
    // only layout params, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.kyc_info_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
