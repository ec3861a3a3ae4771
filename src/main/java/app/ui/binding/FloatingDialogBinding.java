/*
 * Binds the floating dialog layout, a ConstraintLayout root holding cancel and confirm buttons, an
 * icon, a title and a description. The inflate methods inflate the layout and defer to bind. bind
 * finds the five children in order and constructs the binding only if none is missing. Otherwise
 * it throws, naming the first absent id.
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
import app.inputpin.ButtonView;

public final class FloatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnCanceled;

  @NonNull
  public final ButtonView btnConfirmed;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FloatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView btnCanceled,
      @NonNull ButtonView btnConfirmed, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCanceled = btnCanceled;
    this.btnConfirmed = btnConfirmed;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the dialog root; attaching is left to
    // the caller's flag.
    View root = inflater.inflate(R.layout.dlg_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found. If
    // btn_confirmed is missing, the btn_canceled view already found is dropped and the message
    // names btn_confirmed.
    missingId: {
      id = R.id.btn_canceled;
      ButtonView btnCanceled = ViewBindings.findChildViewById(rootView, id);
      if (btnCanceled == null) {
        break missingId;
      }

      id = R.id.btn_confirmed;
      ButtonView btnConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmed == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnCanceled and btnConfirmed share a type, as do the two TextViews, so a swapped argument
      // would compile but bind the wrong view. The cast expects a ConstraintLayout root.
      return new FloatingDialogBinding((ConstraintLayout) rootView, btnCanceled, btnConfirmed,
          ivIcon, tvDescription, tvTitle);
    }
    // The resource name of the missing id is appended to a message prefix that StringLookup
    // fetches by key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52945").concat(missingId));
  }
}
