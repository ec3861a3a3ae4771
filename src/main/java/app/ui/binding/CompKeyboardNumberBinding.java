/*
 * Binds the comp_keyboardnumber_view layout: a LinearLayoutCompat root holding twelve
 * NumberItemView keys, namely digits 0 to 9, numPad000 and a backspace key. inflate turns the
 * layout into views and passes the root to bind. bind resolves each key by id in a fixed order and
 * builds the binding only when all twelve are found. A missing key ends the lookup early and is
 * reported by resource name through a NullPointerException whose message starts with text from
 * StringLookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.numpad.ui.NumberItemView;

public final class CompKeyboardNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each key field refers to a view inside the inflated tree and is never null once bind has
   * returned.
   */
  @NonNull
  public final NumberItemView numPad0;

  @NonNull
  public final NumberItemView numPad000;

  @NonNull
  public final NumberItemView numPad1;

  @NonNull
  public final NumberItemView numPad2;

  @NonNull
  public final NumberItemView numPad3;

  @NonNull
  public final NumberItemView numPad4;

  @NonNull
  public final NumberItemView numPad5;

  @NonNull
  public final NumberItemView numPad6;

  @NonNull
  public final NumberItemView numPad7;

  @NonNull
  public final NumberItemView numPad8;

  @NonNull
  public final NumberItemView numPad9;

  /**
   * Resolved last, so it is reported as missing only when all eleven other keys were found.
   */
  @NonNull
  public final NumberItemView numPadBackspace;

  private CompKeyboardNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NumberItemView numPad0, @NonNull NumberItemView numPad000,
      @NonNull NumberItemView numPad1, @NonNull NumberItemView numPad2,
      @NonNull NumberItemView numPad3, @NonNull NumberItemView numPad4,
      @NonNull NumberItemView numPad5, @NonNull NumberItemView numPad6,
      @NonNull NumberItemView numPad7, @NonNull NumberItemView numPad8,
      @NonNull NumberItemView numPad9, @NonNull NumberItemView numPadBackspace) {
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
  public static CompKeyboardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompKeyboardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means bind always
    // receives the layout's own root rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.comp_keyboardnumber_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompKeyboardNumberBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed. For example,
    // if numPad5 is absent, the six earlier lookups succeed, id is R.id.numPad5, and the error
    // names that resource.
    int id;
    missingId: {
      id = R.id.numPad0;
      NumberItemView numPad0 = ViewBindings.findChildViewById(rootView, id);
      if (numPad0 == null) {
        break missingId;
      }

      id = R.id.numPad000;
      NumberItemView numPad000 = ViewBindings.findChildViewById(rootView, id);
      if (numPad000 == null) {
        break missingId;
      }

      id = R.id.numPad1;
      NumberItemView numPad1 = ViewBindings.findChildViewById(rootView, id);
      if (numPad1 == null) {
        break missingId;
      }

      id = R.id.numPad2;
      NumberItemView numPad2 = ViewBindings.findChildViewById(rootView, id);
      if (numPad2 == null) {
        break missingId;
      }

      id = R.id.numPad3;
      NumberItemView numPad3 = ViewBindings.findChildViewById(rootView, id);
      if (numPad3 == null) {
        break missingId;
      }

      id = R.id.numPad4;
      NumberItemView numPad4 = ViewBindings.findChildViewById(rootView, id);
      if (numPad4 == null) {
        break missingId;
      }

      id = R.id.numPad5;
      NumberItemView numPad5 = ViewBindings.findChildViewById(rootView, id);
      if (numPad5 == null) {
        break missingId;
      }

      id = R.id.numPad6;
      NumberItemView numPad6 = ViewBindings.findChildViewById(rootView, id);
      if (numPad6 == null) {
        break missingId;
      }

      id = R.id.numPad7;
      NumberItemView numPad7 = ViewBindings.findChildViewById(rootView, id);
      if (numPad7 == null) {
        break missingId;
      }

      id = R.id.numPad8;
      NumberItemView numPad8 = ViewBindings.findChildViewById(rootView, id);
      if (numPad8 == null) {
        break missingId;
      }

      id = R.id.numPad9;
      NumberItemView numPad9 = ViewBindings.findChildViewById(rootView, id);
      if (numPad9 == null) {
        break missingId;
      }

      id = R.id.numPadBackspace;
      NumberItemView numPadBackspace = ViewBindings.findChildViewById(rootView, id);
      if (numPadBackspace == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since all twelve key
      // parameters share the NumberItemView type and a swap would compile yet wire the wrong key
      // to a field.
      return new CompKeyboardNumberBinding((LinearLayoutCompat) rootView, numPad0, numPad000,
          numPad1, numPad2, numPad3, numPad4, numPad5, numPad6, numPad7, numPad8, numPad9,
          numPadBackspace);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54263") + missingId);
  }
}
