/*
 * Binds the radio group layout, whose single exposed view is the root LinearLayout itself. inflate
 * loads the layout unattached and bind wraps the root, so no child lookups happen and no id can be
 * missing.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import java.util.Objects;

import app.resources.R;

/**
 * View binding for the activity_component_radiogroup layout.
 */
public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout radioGroupLayout;

  private RadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout radioGroupLayout) {
    this.rootView = rootView;
    this.radioGroupLayout = radioGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_component_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException before any cast.
    Objects.requireNonNull(rootView, StringLookup.getDecodedStringCached("55925"));

    // The exposed layout and the root are the same object, so changes made through either field
    // affect one view. A root of another type throws ClassCastException.
    LinearLayout radioGroupLayout = (LinearLayout) rootView;

    return new RadioGroupBinding((LinearLayout) rootView, radioGroupLayout);
  }
}
