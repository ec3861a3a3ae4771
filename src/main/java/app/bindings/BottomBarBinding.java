/*
 * Holds typed references to the views of the bottom bar layout: a horizontal CardView and a
 * vertical CardView, each paired with a double-button LinearLayout and two ButtonView labels. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up every child by id and either returns a fully populated instance or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance keeps pointing at the tree it was bound to.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;
import app.inputpin.ButtonView;

public final class BottomBarBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, handed out through getRoot so callers can add it to a
   * window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView horizontal;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  @NonNull
  public final ButtonView labelButtonHorizontalLeft;

  @NonNull
  public final ButtonView labelButtonHorizontalRight;

  @NonNull
  public final ButtonView labelButtonVerticalBottom;

  @NonNull
  public final ButtonView labelButtonVerticalTop;

  @NonNull
  public final CardView vertical;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private BottomBarBinding(@NonNull LinearLayout rootView, @NonNull CardView horizontal,
      @NonNull LinearLayout horizontalDoubleButton, @NonNull ButtonView labelButtonHorizontalLeft,
      @NonNull ButtonView labelButtonHorizontalRight,
      @NonNull ButtonView labelButtonVerticalBottom, @NonNull ButtonView labelButtonVerticalTop,
      @NonNull CardView vertical, @NonNull LinearLayout verticalDoubleButton) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.labelButtonHorizontalLeft = labelButtonHorizontalLeft;
    this.labelButtonHorizontalRight = labelButtonHorizontalRight;
    this.labelButtonVerticalBottom = labelButtonVerticalBottom;
    this.labelButtonVerticalTop = labelButtonVerticalTop;
    this.vertical = vertical;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. Attaching is
    // done separately by addView, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_component_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so after a break id holds the missing view's id.
    // The checks run in a fixed order: if horizontal is found but horizontal_double_button is not,
    // id ends as R.id.horizontal_double_button and later ids are never tried.
    missingId: {
      id = R.id.horizontal;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      CardView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      id = R.id.label_button_horizontal_left;
      ButtonView labelButtonHorizontalLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonHorizontalLeft == null) {
        break missingId;
      }

      id = R.id.label_button_horizontal_right;
      ButtonView labelButtonHorizontalRight = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonHorizontalRight == null) {
        break missingId;
      }

      id = R.id.label_button_vertical_bottom;
      ButtonView labelButtonVerticalBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonVerticalBottom == null) {
        break missingId;
      }

      id = R.id.label_button_vertical_top;
      ButtonView labelButtonVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonVerticalTop == null) {
        break missingId;
      }

      id = R.id.vertical;
      CardView vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new BottomBarBinding((LinearLayout) rootView, horizontal, horizontalDoubleButton,
          labelButtonHorizontalLeft, labelButtonHorizontalRight, labelButtonVerticalBottom,
          labelButtonVerticalTop, vertical, verticalDoubleButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix followed by that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("56577").concat(missingId));
  }
}
