/*
 * Holds references to the parts of a RelativeLayout layout: a Button, a FrameLayout, an inner
 * RelativeLayout, two text views and three plain View indicators. inflate builds the tree and
 * gives the root to bind. bind checks the eight children in declaration order and either returns a
 * holder with final fields or throws, naming the first absent id. getRoot returns the outer
 * RelativeLayout that bind was given.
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

public final class MainShowcaseQrisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMainShowcaseQrisDone;

  @NonNull
  public final FrameLayout flMainShowcaseQrisDialog;

  /**
   * Same class as the root but a separate child found by id; it is not what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMainShowcaseQris;

  @NonNull
  public final TextView tvMainShowcaseQrisDescription;

  @NonNull
  public final TextView tvMainShowcaseQrisTitle;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; the three indicators
   * differ only in id.
   */
  @NonNull
  public final View viewMainShowcaseQrisIndictor1;

  @NonNull
  public final View viewMainShowcaseQrisIndictor2;

  @NonNull
  public final View viewMainShowcaseQrisIndictor3;

  private MainShowcaseQrisBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMainShowcaseQrisDone, @NonNull FrameLayout flMainShowcaseQrisDialog,
      @NonNull RelativeLayout rlMainShowcaseQris, @NonNull TextView tvMainShowcaseQrisDescription,
      @NonNull TextView tvMainShowcaseQrisTitle, @NonNull View viewMainShowcaseQrisIndictor1,
      @NonNull View viewMainShowcaseQrisIndictor2, @NonNull View viewMainShowcaseQrisIndictor3) {
    this.rootView = rootView;
    this.btnMainShowcaseQrisDone = btnMainShowcaseQrisDone;
    this.flMainShowcaseQrisDialog = flMainShowcaseQrisDialog;
    this.rlMainShowcaseQris = rlMainShowcaseQris;
    this.tvMainShowcaseQrisDescription = tvMainShowcaseQrisDescription;
    this.tvMainShowcaseQrisTitle = tvMainShowcaseQrisTitle;
    this.viewMainShowcaseQrisIndictor1 = viewMainShowcaseQrisIndictor1;
    this.viewMainShowcaseQrisIndictor2 = viewMainShowcaseQrisIndictor2;
    this.viewMainShowcaseQrisIndictor3 = viewMainShowcaseQrisIndictor3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainShowcaseQrisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShowcaseQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below runs just when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_showcase_qris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainShowcaseQrisBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the failing view. With indicators 1 and
      // 3 both absent, indicator 1 is reported since it is checked earlier.
      id = R.id.btn_main_showcase_qris_done;
      Button btnMainShowcaseQrisDone = ViewBindings.findChildViewById(rootView, id);
      if (btnMainShowcaseQrisDone == null) {
        break missingId;
      }

      id = R.id.fl_main_showcase_qris_dialog;
      FrameLayout flMainShowcaseQrisDialog = ViewBindings.findChildViewById(rootView, id);
      if (flMainShowcaseQrisDialog == null) {
        break missingId;
      }

      id = R.id.rl_main_showcase_qris;
      RelativeLayout rlMainShowcaseQris = ViewBindings.findChildViewById(rootView, id);
      if (rlMainShowcaseQris == null) {
        break missingId;
      }

      id = R.id.tv_main_showcase_qris_description;
      TextView tvMainShowcaseQrisDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMainShowcaseQrisDescription == null) {
        break missingId;
      }

      id = R.id.tv_main_showcase_qris_title;
      TextView tvMainShowcaseQrisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainShowcaseQrisTitle == null) {
        break missingId;
      }

      // A View-typed lookup cannot fail its cast, so for these three only absence leads to the
      // break.
      id = R.id.view_main_showcase_qris_indictor1;
      View viewMainShowcaseQrisIndictor1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMainShowcaseQrisIndictor1 == null) {
        break missingId;
      }

      id = R.id.view_main_showcase_qris_indictor2;
      View viewMainShowcaseQrisIndictor2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMainShowcaseQrisIndictor2 == null) {
        break missingId;
      }

      id = R.id.view_main_showcase_qris_indictor3;
      View viewMainShowcaseQrisIndictor3 = ViewBindings.findChildViewById(rootView, id);
      if (viewMainShowcaseQrisIndictor3 == null) {
        break missingId;
      }

      // The outer cast needs the layout root to be a RelativeLayout; otherwise ClassCastException
      // replaces the message below.
      return new MainShowcaseQrisBinding((RelativeLayout) rootView, btnMainShowcaseQrisDone,
          flMainShowcaseQrisDialog, rlMainShowcaseQris, tvMainShowcaseQrisDescription,
          tvMainShowcaseQrisTitle, viewMainShowcaseQrisIndictor1, viewMainShowcaseQrisIndictor2,
          viewMainShowcaseQrisIndictor3);
    }
    // getResourceName renders the failing id as package:type/entry text and throws if the id is
    // unknown to the resources. The result is appended to the StringLookup text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("53915").concat(missingId));
  }
}
