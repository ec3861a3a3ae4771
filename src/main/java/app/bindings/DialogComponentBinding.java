/*
 * Inflates or wraps the dialog component layout and exposes its content container, illustration,
 * title, description and two ButtonView actions as typed fields. Both inflate overloads reach
 * bind, which looks up each child by id in a fixed order and stops at the first one missing. It
 * reports that view's resource name in a NullPointerException. The ConstraintLayout root is
 * exposed twice, through getRoot and as apDialog.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;
import app.inputpin.ButtonView;

public final class DialogComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DialogContent;

  /**
   * Same object as rootView; bind casts the root into it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout apDialog;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dialogIllustration;

  @NonNull
  public final TextView title;

  @NonNull
  public final ButtonView verticalButtonPrimary;

  @NonNull
  public final ButtonView verticalButtonSecondary;

  private DialogComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DialogContent, @NonNull ConstraintLayout apDialog,
      @NonNull TextView description, @NonNull ImageView dialogIllustration, @NonNull TextView title,
      @NonNull ButtonView verticalButtonPrimary, @NonNull ButtonView verticalButtonSecondary) {
    this.rootView = rootView;
    this.DialogContent = DialogContent;
    this.apDialog = apDialog;
    this.description = description;
    this.dialogIllustration = dialogIllustration;
    this.title = title;
    this.verticalButtonPrimary = verticalButtonPrimary;
    this.verticalButtonSecondary = verticalButtonSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and returns the root itself.
    // Attaching is done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_component_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComponentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.Dialog_Content;
      // Field names differ from the ids they come from, for example Dialog_Content becomes
      // DialogContent. A lookup that no descendant matches returns null and exits the block.
      LinearLayout DialogContent = ViewBindings.findChildViewById(rootView, id);
      if (DialogContent == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast directly; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout apDialog = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_illustration;
      ImageView dialogIllustration = ViewBindings.findChildViewById(rootView, id);
      if (dialogIllustration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_button_primary;
      // The generic result is cast to the local's type, so a view of another class under this id
      // fails with ClassCastException at this assignment.
      ButtonView verticalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.vertical_button_secondary;
      ButtonView verticalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonSecondary == null) {
        break missingId;
      }

      return new DialogComponentBinding((ConstraintLayout) rootView, DialogContent, apDialog,
          description, dialogIllustration, title, verticalButtonPrimary, verticalButtonSecondary);
    }
    // Example: if both ButtonViews are absent, id holds R.id.vertical_button_primary, since
    // lookups run in order and the first failure wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("57248").concat(missingId));
  }
}
