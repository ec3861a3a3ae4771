/*
 * Inflates or wraps the button component layout and exposes its label, left and right icons with
 * their containers, and progress bar as typed fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the immutable holder. The first id not
 * found ends the search and is named in a NullPointerException. The root view also serves as the
 * linearLayoutFitDevice field.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class ButtonComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final LinearLayout linearLayoutBtn;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout linearLayoutFitDevice;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightLinearLayout;

  private ButtonComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView labelBtn,
      @NonNull ImageView leftIcon, @NonNull LinearLayout leftLinearLayout,
      @NonNull LinearLayout linearLayoutBtn, @NonNull LinearLayout linearLayoutFitDevice,
      @NonNull ProgressBar progressBarBtn, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rightLinearLayout) {
    this.rootView = rootView;
    this.labelBtn = labelBtn;
    this.leftIcon = leftIcon;
    this.leftLinearLayout = leftLinearLayout;
    this.linearLayoutBtn = linearLayoutBtn;
    this.linearLayoutFitDevice = linearLayoutFitDevice;
    this.progressBarBtn = progressBarBtn;
    this.rightIcon = rightIcon;
    this.rightLinearLayout = rightLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // while passing parent still lets it build matching layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_component_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonComponentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.labelBtn;
      // findChildViewById searches the root's descendants by id. A null result breaks out with id
      // still naming this lookup, so the views after it are never searched.
      TextView labelBtn = ViewBindings.findChildViewById(rootView, id);
      if (labelBtn == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftLinearLayout;
      LinearLayout leftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBtn;
      LinearLayout linearLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBtn == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is cast instead; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout linearLayoutFitDevice = (LinearLayout) rootView;

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      return new ButtonComponentBinding((LinearLayout) rootView, labelBtn, leftIcon,
          leftLinearLayout, linearLayoutBtn, linearLayoutFitDevice, progressBarBtn, rightIcon,
          rightLinearLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    // Example: if rightIcon and rightLinearLayout are both missing, id holds R.id.rightIcon,
    // because the five lookups before it succeeded and the first failure ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("56687").concat(missingId));
  }
}
