/*
 * Binds the views of the bottom-sheet layout to typed fields: title texts, a close button, an
 * illustration, content and custom-view containers, horizontal and vertical button pairs, and a
 * bottom bar. inflate builds the tree and hands its root to bind. bind resolves each child by id
 * in a fixed order and stops at the first one that is absent. That id becomes the message of the
 * thrown exception. The field designBottomSheet is not looked up; it is the root itself, so it and
 * getRoot return the same object.
 */
package app.bindings;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;
import app.inputpin.ButtonView;
import app.inputpin.BottomBarView;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BottomSheetAlert;

  @NonNull
  public final LinearLayout apBottomSheet;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout customViewContainer;

  /**
   * Set from the cast root in bind, so this is the same object that getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final ButtonView horizontalButtonPrimary;

  @NonNull
  public final ButtonView horizontalButtonSecondary;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final FrameLayout layoutBottomBar;

  @NonNull
  public final NestedScrollView nscBottomSheetContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topDialog;

  @NonNull
  public final View topHandle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ButtonView verticalButtonPrimary;

  @NonNull
  public final ButtonView verticalButtonSecondary;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field holds a found
   * view.
   */
  private BottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BottomSheetAlert, @NonNull LinearLayout apBottomSheet,
      @NonNull BottomBarView bottomBar, @NonNull LinearLayout bottomSheetContent,
      @NonNull ImageView closeButton, @NonNull LinearLayout customViewContainer,
      @NonNull ConstraintLayout designBottomSheet,
      @NonNull ButtonView horizontalButtonPrimary,
      @NonNull ButtonView horizontalButtonSecondary,
      @NonNull LinearLayout horizontalDoubleButton, @NonNull ImageView illustration,
      @NonNull FrameLayout layoutBottomBar, @NonNull NestedScrollView nscBottomSheetContent,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull FrameLayout topDialog,
      @NonNull View topHandle, @NonNull TextView topTitle,
      @NonNull ButtonView verticalButtonPrimary, @NonNull ButtonView verticalButtonSecondary,
      @NonNull LinearLayout verticalDoubleButton) {
    this.rootView = rootView;
    this.BottomSheetAlert = BottomSheetAlert;
    this.apBottomSheet = apBottomSheet;
    this.bottomBar = bottomBar;
    this.bottomSheetContent = bottomSheetContent;
    this.closeButton = closeButton;
    this.customViewContainer = customViewContainer;
    this.designBottomSheet = designBottomSheet;
    this.horizontalButtonPrimary = horizontalButtonPrimary;
    this.horizontalButtonSecondary = horizontalButtonSecondary;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.illustration = illustration;
    this.layoutBottomBar = layoutBottomBar;
    this.nscBottomSheetContent = nscBottomSheetContent;
    this.subTitle = subTitle;
    this.title = title;
    this.topDialog = topDialog;
    this.topHandle = topHandle;
    this.topTitle = topTitle;
    this.verticalButtonPrimary = verticalButtonPrimary;
    this.verticalButtonSecondary = verticalButtonSecondary;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to resolve the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_component_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break out of this block skips the return, so control reaches the throw with id naming the
    // failed lookup.
    missingId: {
      // Lookups run in this order, so when several ids are absent the earliest in this sequence is
      // reported. For example, with both close_button and title missing, the message names
      // close_button.
      id = R.id.BottomSheet_Alert;
      LinearLayout BottomSheetAlert = ViewBindings.findChildViewById(rootView, id);
      if (BottomSheetAlert == null) {
        break missingId;
      }

      id = R.id.ap_bottom_sheet;
      LinearLayout apBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (apBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The generic result takes its type from the variable. A view with this id but of another
      // class fails with ClassCastException rather than with the missing-view message.
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomSheet_content;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast instead. No
      // null check or id update is needed, because a @NonNull rootView cannot be missing.
      ConstraintLayout designBottomSheet = (ConstraintLayout) rootView;

      id = R.id.horizontal_button_primary;
      ButtonView horizontalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.horizontal_button_secondary;
      ButtonView horizontalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      FrameLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.nsc_bottom_sheet_content;
      NestedScrollView nscBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (nscBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_dialog;
      FrameLayout topDialog = ViewBindings.findChildViewById(rootView, id);
      if (topDialog == null) {
        break missingId;
      }

      id = R.id.top_handle;
      // Typed as plain View, so a view of any class with this id is accepted.
      View topHandle = ViewBindings.findChildViewById(rootView, id);
      if (topHandle == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.vertical_button_primary;
      ButtonView verticalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.vertical_button_secondary;
      ButtonView verticalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours such as the ButtonView
      // pairs and the three TextViews share a type, so a swap would compile and bind the wrong
      // view. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetBinding((ConstraintLayout) rootView, BottomSheetAlert, apBottomSheet,
          bottomBar, bottomSheetContent, closeButton, customViewContainer, designBottomSheet,
          horizontalButtonPrimary, horizontalButtonSecondary, horizontalDoubleButton, illustration,
          layoutBottomBar, nscBottomSheetContent, subTitle, title, topDialog, topHandle, topTitle,
          verticalButtonPrimary, verticalButtonSecondary, verticalDoubleButton);
    }
    // getResourceName gives the package-qualified type and entry name for id, which makes the
    // message identify the layout view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException during bind, so a layout lacking a required
    // view fails here rather than on a later field access.
    throw new NullPointerException(StringLookup.getDecodedStringCached("56625").concat(missingId));
  }
}
