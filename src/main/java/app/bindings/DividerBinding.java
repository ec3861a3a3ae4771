/*
 * Binds the divider layout, exposing its dotted, section and solid divider views as plain View
 * references under a ConstraintLayout root. inflate creates the tree and passes the root to bind.
 * bind requires all three ids to be found before it builds an instance, and otherwise throws
 * naming the first id it could not find.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dottedDivider;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final View solidDivider;

  private DividerBinding(@NonNull ConstraintLayout rootView, @NonNull View dottedDivider,
      @NonNull View sectionDivider, @NonNull View solidDivider) {
    this.rootView = rootView;
    this.dottedDivider = dottedDivider;
    this.sectionDivider = sectionDivider;
    this.solidDivider = solidDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflation keeps the divider root as the returned view; addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_component_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups go in the order dotted, section, solid. When one fails, id still holds
    // that view's id for the error below.
    missingId: {
      id = R.id.dotted_divider;
      View dottedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.solid_divider;
      View solidDivider = ViewBindings.findChildViewById(rootView, id);
      if (solidDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three dividers were found.
      return new DividerBinding((ConstraintLayout) rootView, dottedDivider, sectionDivider,
          solidDivider);
    }
    // Converts the id of the first divider not found into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("57335").concat(missingId));
  }
}
