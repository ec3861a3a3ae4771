/*
 * Binds the clipboard_toast layout: a LinearLayout root holding an icon, a message text and a
 * RelativeLayout background. inflate always reaches bind, which finds the three children by id in
 * order. bind fails on the first missing child with a NullPointerException naming it, and
 * otherwise builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class ClipboardToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clipboardIcon;

  @NonNull
  public final TextView clipboardToastMessage;

  @NonNull
  public final RelativeLayout toastBackground;

  @NonNull
  public final LinearLayout toastContainer;

  private ClipboardToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clipboardIcon, @NonNull TextView clipboardToastMessage,
      @NonNull RelativeLayout toastBackground, @NonNull LinearLayout toastContainer) {
    this.rootView = rootView;
    this.clipboardIcon = clipboardIcon;
    this.clipboardToastMessage = clipboardToastMessage;
    this.toastBackground = toastBackground;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipboardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always receives the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clipboard_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipboardToastBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.clipboard_icon;
      ImageView clipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipboardIcon == null) {
        break missingId;
      }

      id = R.id.clipboard_toast_message;
      TextView clipboardToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (clipboardToastMessage == null) {
        break missingId;
      }

      id = R.id.toast_background;
      RelativeLayout toastBackground = ViewBindings.findChildViewById(rootView, id);
      if (toastBackground == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup and toastContainer
      // and getRoot return the same LinearLayout object; the cast fails with ClassCastException if
      // the root is another type.
      LinearLayout toastContainer = (LinearLayout) rootView;

      return new ClipboardToastBinding((LinearLayout) rootView, clipboardIcon,
          clipboardToastMessage, toastBackground, toastContainer);
    }
    // Only one id can be named here: the first of the three lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53705").concat(missingId));
  }
}
