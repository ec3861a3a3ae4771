/*
 * Binds the PIN input layout: a ConstraintLayout root holding an error text, six EditText fields,
 * an inner ConstraintLayout and a title. inflate builds the tree from the layout resource and
 * passes the root to bind. bind resolves the nine children by id, in the order they are listed. It
 * returns a holder only when all nine are found, and otherwise throws a NullPointerException
 * naming the first id that is missing.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class PinInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * inputPin1 to inputPin6 are filled from input_pin_1 to input_pin_6 in that order, so the field
   * number matches the id suffix.
   */
  @NonNull
  public final EditText inputPin1;

  @NonNull
  public final EditText inputPin2;

  @NonNull
  public final EditText inputPin3;

  @NonNull
  public final EditText inputPin4;

  @NonNull
  public final EditText inputPin5;

  @NonNull
  public final EditText inputPin6;

  @NonNull
  public final ConstraintLayout pinLayout;

  @NonNull
  public final TextView pinTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private PinInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorMessage,
      @NonNull EditText inputPin1, @NonNull EditText inputPin2, @NonNull EditText inputPin3,
      @NonNull EditText inputPin4, @NonNull EditText inputPin5, @NonNull EditText inputPin6,
      @NonNull ConstraintLayout pinLayout, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.inputPin1 = inputPin1;
    this.inputPin2 = inputPin2;
    this.inputPin3 = inputPin3;
    this.inputPin4 = inputPin4;
    this.inputPin5 = inputPin5;
    this.inputPin6 = inputPin6;
    this.pinLayout = pinLayout;
    this.pinTitle = pinTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static PinInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Nothing is attached, and the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, and the root is added by hand.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_component_input_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it. error_message is
      // checked first, then the six PIN fields, then pin_layout and pin_Title.
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input_pin_1;
      EditText inputPin1 = ViewBindings.findChildViewById(rootView, id);
      if (inputPin1 == null) {
        break missingId;
      }

      id = R.id.input_pin_2;
      EditText inputPin2 = ViewBindings.findChildViewById(rootView, id);
      if (inputPin2 == null) {
        break missingId;
      }

      id = R.id.input_pin_3;
      EditText inputPin3 = ViewBindings.findChildViewById(rootView, id);
      if (inputPin3 == null) {
        break missingId;
      }

      id = R.id.input_pin_4;
      EditText inputPin4 = ViewBindings.findChildViewById(rootView, id);
      if (inputPin4 == null) {
        break missingId;
      }

      id = R.id.input_pin_5;
      EditText inputPin5 = ViewBindings.findChildViewById(rootView, id);
      if (inputPin5 == null) {
        break missingId;
      }

      id = R.id.input_pin_6;
      EditText inputPin6 = ViewBindings.findChildViewById(rootView, id);
      if (inputPin6 == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      ConstraintLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // The mixed-case id pin_Title must match the resource name exactly, since R fields carry the
      // resource names.
      id = R.id.pin_Title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed. A root of
      // another type therefore fails here with a ClassCastException.
      return new PinInputBinding((ConstraintLayout) rootView, errorMessage, inputPin1, inputPin2,
          inputPin3, inputPin4, inputPin5, inputPin6, pinLayout, pinTitle);
    }
    // The failing id is turned into its full resource name and appended to a message prefix looked
    // up by key in StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedString("57694").concat(missingId));
  }
}
