/*
 * Binds the twelve keys of an inflated number keypad to typed NumPadButton fields. inflate looks
 * them up by id in a fixed order, 0, 000, 1 to 9, then backspace, and builds the binding only when
 * all twelve are found. The first missing key stops the lookups and ends in a NullPointerException
 * naming its id. Every key becomes a public final field, so callers can attach listeners to each
 * one directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import sdk.payment.core.R;
import app.jaldezo.widgets.NumPadButton;

public final class NumberKeypadBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each numPad field is set from the id of the same name, so a field always matches its key in
   * the layout.
   */
  @NonNull
  public final NumPadButton numPad0;

  /**
   * A separate key from numPad0, found by its own numPad000 id.
   */
  @NonNull
  public final NumPadButton numPad000;

  @NonNull
  public final NumPadButton numPad1;

  @NonNull
  public final NumPadButton numPad2;

  @NonNull
  public final NumPadButton numPad3;

  @NonNull
  public final NumPadButton numPad4;

  @NonNull
  public final NumPadButton numPad5;

  @NonNull
  public final NumPadButton numPad6;

  @NonNull
  public final NumPadButton numPad7;

  @NonNull
  public final NumPadButton numPad8;

  @NonNull
  public final NumPadButton numPad9;

  /**
   * The last key looked up; its id is checked only after all eleven digit keys have been found.
   */
  @NonNull
  public final NumPadButton numPadBackspace;

  public NumberKeypadBinding(@NonNull LinearLayoutCompat rootView, @NonNull NumPadButton numPad0,
      @NonNull NumPadButton numPad000, @NonNull NumPadButton numPad1, @NonNull NumPadButton numPad2,
      @NonNull NumPadButton numPad3, @NonNull NumPadButton numPad4, @NonNull NumPadButton numPad5,
      @NonNull NumPadButton numPad6, @NonNull NumPadButton numPad7, @NonNull NumPadButton numPad8,
      @NonNull NumPadButton numPad9, @NonNull NumPadButton numPadBackspace) {
    this.rootView = rootView;
    this.numPad0 = numPad0;
    this.numPad000 = numPad000;
    this.numPad1 = numPad1;
    this.numPad2 = numPad2;
    this.numPad3 = numPad3;
    this.numPad4 = numPad4;
    this.numPad5 = numPad5;
    this.numPad6 = numPad6;
    this.numPad7 = numPad7;
    this.numPad8 = numPad8;
    this.numPad9 = numPad9;
    this.numPadBackspace = numPadBackspace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_comp_keyboard_number_view, null, false);
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and leaves id on the key that failed; for example, if numPad5 is
    // missing, keys 0, 000 and 1 to 4 are found first and id ends as R.id.numPad5.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: only the first
      // one that fails is named.
      id = R.id.numPad0;
      NumPadButton numPad0 = ViewBindings.findChildViewById(rootView, id);
      if (numPad0 == null) {
        break missingId;
      }

      id = R.id.numPad000;
      NumPadButton numPad000 = ViewBindings.findChildViewById(rootView, id);
      if (numPad000 == null) {
        break missingId;
      }

      id = R.id.numPad1;
      NumPadButton numPad1 = ViewBindings.findChildViewById(rootView, id);
      if (numPad1 == null) {
        break missingId;
      }

      id = R.id.numPad2;
      NumPadButton numPad2 = ViewBindings.findChildViewById(rootView, id);
      if (numPad2 == null) {
        break missingId;
      }

      id = R.id.numPad3;
      NumPadButton numPad3 = ViewBindings.findChildViewById(rootView, id);
      if (numPad3 == null) {
        break missingId;
      }

      id = R.id.numPad4;
      NumPadButton numPad4 = ViewBindings.findChildViewById(rootView, id);
      if (numPad4 == null) {
        break missingId;
      }

      id = R.id.numPad5;
      NumPadButton numPad5 = ViewBindings.findChildViewById(rootView, id);
      if (numPad5 == null) {
        break missingId;
      }

      id = R.id.numPad6;
      NumPadButton numPad6 = ViewBindings.findChildViewById(rootView, id);
      if (numPad6 == null) {
        break missingId;
      }

      id = R.id.numPad7;
      NumPadButton numPad7 = ViewBindings.findChildViewById(rootView, id);
      if (numPad7 == null) {
        break missingId;
      }

      id = R.id.numPad8;
      NumPadButton numPad8 = ViewBindings.findChildViewById(rootView, id);
      if (numPad8 == null) {
        break missingId;
      }

      id = R.id.numPad9;
      NumPadButton numPad9 = ViewBindings.findChildViewById(rootView, id);
      if (numPad9 == null) {
        break missingId;
      }

      id = R.id.numPadBackspace;
      NumPadButton numPadBackspace = ViewBindings.findChildViewById(rootView, id);
      if (numPadBackspace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new NumberKeypadBinding((LinearLayoutCompat) rootView, numPad0, numPad000, numPad1,
          numPad2, numPad3, numPad4, numPad5, numPad6, numPad7, numPad8, numPad9, numPadBackspace);
    }
    // In the numPad5 example above, getResourceName gives a name ending in id/numPad5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("78434").concat(missingId));
  }
}
