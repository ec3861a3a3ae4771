/*
 * Ties the views of the alert layout to typed fields so callers can reach them without lookups.
 * Either inflate overload loads the layout and hands its root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all seven children are found. A missing
 * child ends the lookup at once and raises a NullPointerException that names that id's resource.
 * The root itself must be a LinearLayout, because bind casts it.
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

/**
 * View binding for the activity_component_alert layout.
 */
public final class AlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout rightIcon;

  @NonNull
  public final ButtonView rightIconBtnAlert;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wordingLayout;

  private AlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alertLayout,
      @NonNull TextView description, @NonNull ImageView leftIcon,
      @NonNull ConstraintLayout rightIcon, @NonNull ButtonView rightIconBtnAlert,
      @NonNull TextView title, @NonNull LinearLayout wordingLayout) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.description = description;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightIconBtnAlert = rightIconBtnAlert;
    this.title = title;
    this.wordingLayout = wordingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached so that root is the layout's own root view, which
    // bind casts; inflating with attachment would return the parent instead. When attachToParent
    // is true, parent must be non-null, because it is dereferenced on the next lines.
    View root = inflater.inflate(R.layout.activity_component_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id holding the first
    // child that was not found. That id's resource name then goes into the exception message
    // below.
    missingId: {
      id = R.id.alertLayout;
      LinearLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ConstraintLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIconBtnAlert;
      ButtonView rightIconBtnAlert = ViewBindings.findChildViewById(rootView, id);
      if (rightIconBtnAlert == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordingLayout;
      LinearLayout wordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordingLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AlertBinding((LinearLayout) rootView, alertLayout, description, leftIcon,
          rightIcon, rightIconBtnAlert, title, wordingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("56443").concat(missingId));
  }
}
