/*
 * Binds the radio button layout, a LinearLayout root containing a RadioButton and a label text.
 * inflate builds the tree and hands its root to bind. bind looks up the two children by id and
 * reuses the root itself as the layout field. A missing child raises a NullPointerException naming
 * its id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView radioButtonLabel;

  /**
   * This is the same LinearLayout object as rootView. It is taken from the root, not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout radioButtonLayout;

  /**
   * Only bind calls this constructor, and it passes the root object twice: once as rootView and
   * once as radioButtonLayout.
   */
  private RadioButtonBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull TextView radioButtonLabel, @NonNull LinearLayout radioButtonLayout) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonLabel = radioButtonLabel;
    this.radioButtonLayout = radioButtonLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, and adding to the parent happens by hand.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_component_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // radio_button is checked before radioButtonLabel. If both are missing, the message names
      // radio_button.
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonLabel;
      TextView radioButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLabel == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout but has
      // both children fails with a ClassCastException, not with the missing-id message.
      LinearLayout radioButtonLayout = (LinearLayout) rootView;

      return new RadioButtonBinding((LinearLayout) rootView, radioButton, radioButtonLabel,
          radioButtonLayout);
    }
    // The id left by the break is turned into its resource name and appended to a message prefix
    // looked up by key in StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedString("55821").concat(missingId));
  }
}
