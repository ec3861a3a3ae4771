/*
 * Binds the select layout's views to typed fields. inflate loads the layout without attaching it
 * and passes the root to bind. bind treats the root ConstraintLayout as apSelect and then finds
 * six children by id, in order. The binding is built only when all six are present; otherwise a
 * NullPointerException names the resource of the first missing id.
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

/**
 * View binding for the activity_component_select layout.
 */
public final class SelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind assigns it from the root rather than through an id lookup.
   */
  @NonNull
  public final ConstraintLayout apSelect;

  @NonNull
  public final View backgroundDisabled;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final ConstraintLayout selectArea;

  private SelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout apSelect,
      @NonNull View backgroundDisabled, @NonNull ImageView iconDown, @NonNull TextView inputLabel,
      @NonNull View lineView, @NonNull TextView optionLabel,
      @NonNull ConstraintLayout selectArea) {
    this.rootView = rootView;
    this.apSelect = apSelect;
    this.backgroundDisabled = backgroundDisabled;
    this.iconDown = iconDown;
    this.inputLabel = inputLabel;
    this.lineView = lineView;
    this.optionLabel = optionLabel;
    this.selectArea = selectArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own ConstraintLayout, which
    // bind casts; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_component_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-id error.
      ConstraintLayout apSelect = (ConstraintLayout) rootView;

      // Each step records its id first, so a break leaves id naming the child that was not found,
      // for the message below.
      id = R.id.background_disabled;
      View backgroundDisabled = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDisabled == null) {
        break missingId;
      }

      id = R.id.icon_down;
      ImageView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.input_label;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.option_label;
      TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      id = R.id.selectArea;
      ConstraintLayout selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; rootView and apSelect are passed as the
      // same reference.
      return new SelectBinding((ConstraintLayout) rootView, apSelect, backgroundDisabled, iconDown,
          inputLabel, lineView, optionLabel, selectArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("56020").concat(missingId));
  }
}
