/*
 * Binds the top app bar layout: a title TextView, a leading ImageView, and a trailing ImageView
 * and ButtonView, grouped under leading and trailing ConstraintLayouts, plus a border View.
 * inflate creates the tree from the top app bar layout resource and hands the root to bind. bind
 * requires all eight children to be found by id before building an instance, and otherwise throws
 * naming the first one missing. getRoot returns the ConstraintLayout that bind was given.
 */
package app.bindings;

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

import app.resources.R;
import app.inputpin.ButtonView;

public final class TopAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, with no narrower type required by bind.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final ConstraintLayout contentLeading;

  @NonNull
  public final ConstraintLayout contentTrailing;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topAppBarLayout;

  @NonNull
  public final ButtonView trailingButton;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * Private; the only caller is bind, which passes views it has already checked against null.
   */
  private TopAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull View borderLine,
      @NonNull ConstraintLayout contentLeading, @NonNull ConstraintLayout contentTrailing,
      @NonNull ImageView leadingIcon, @NonNull TextView title,
      @NonNull ConstraintLayout topAppBarLayout, @NonNull ButtonView trailingButton,
      @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.contentLeading = contentLeading;
    this.contentTrailing = contentTrailing;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.topAppBarLayout = topAppBarLayout;
    this.trailingButton = trailingButton;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout params, and the bar is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the bar's own root rather than parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_component_topappbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so after a break id names the view that failed. The
    // eight checks run in order from borderLine to trailingIcon, so if title is missing, the last
    // three ids are never searched.
    missingId: {
      id = R.id.borderLine;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      // This resource id is written in snake case, unlike the others here, while the field is
      // contentLeading. Renaming either side in the layout changes which view this step finds.
      id = R.id.content_leading;
      ConstraintLayout contentLeading = ViewBindings.findChildViewById(rootView, id);
      if (contentLeading == null) {
        break missingId;
      }

      id = R.id.contentTrailing;
      ConstraintLayout contentTrailing = ViewBindings.findChildViewById(rootView, id);
      if (contentTrailing == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      // R.id.title is also used by ToastBinding. Each bind searches only under its own root, so
      // the two layouts do not clash.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      ConstraintLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      id = R.id.trailingButton;
      ButtonView trailingButton = ViewBindings.findChildViewById(rootView, id);
      if (trailingButton == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which matches the type returned by getRoot.
      return new TopAppBarBinding((ConstraintLayout) rootView, borderLine, contentLeading,
          contentTrailing, leadingIcon, title, topAppBarLayout, trailingButton, trailingIcon);
    }
    // Runs only after a break, turning the failing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a looked-up prefix followed by that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("56196").concat(missingId));
  }
}
