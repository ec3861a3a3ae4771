/*
 * Binds the views of a PIN keypad layout to typed fields, so callers reach each key without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind resolves each child by resource id in a fixed order and
 * builds the instance only when every one is found. The root view itself doubles as the clParent
 * field. After construction the instance holds only final references and does no further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class KeyboardPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEight;

  /**
   * Typed as a ConstraintLayout, not an AppCompatButton like the digit keys, so callers must treat
   * it as a container; icFace is looked up separately by its own id.
   */
  @NonNull
  public final ConstraintLayout btnFace;

  @NonNull
  public final AppCompatButton btnFive;

  @NonNull
  public final AppCompatButton btnFour;

  @NonNull
  public final AppCompatButton btnNine;

  @NonNull
  public final AppCompatButton btnOne;

  @NonNull
  public final AppCompatButton btnSeven;

  @NonNull
  public final AppCompatButton btnSix;

  @NonNull
  public final AppCompatButton btnThree;

  @NonNull
  public final AppCompatButton btnTwo;

  @NonNull
  public final AppCompatButton btnZero;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clFourth;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clParent and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final AppCompatButton icFace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private KeyboardPinBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEight, @NonNull ConstraintLayout btnFace,
      @NonNull AppCompatButton btnFive, @NonNull AppCompatButton btnFour,
      @NonNull AppCompatButton btnNine, @NonNull AppCompatButton btnOne,
      @NonNull AppCompatButton btnSeven, @NonNull AppCompatButton btnSix,
      @NonNull AppCompatButton btnThree, @NonNull AppCompatButton btnTwo,
      @NonNull AppCompatButton btnZero, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clFourth,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clSecond,
      @NonNull ConstraintLayout clThird, @NonNull AppCompatButton icFace) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEight = btnEight;
    this.btnFace = btnFace;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.clDelete = clDelete;
    this.clFirst = clFirst;
    this.clFourth = clFourth;
    this.clParent = clParent;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.icFace = icFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. This makes the returned
    // view the layout root rather than the parent, which bind needs; parent only supplies layout
    // params, and the add happens explicitly below.
    View root = inflater.inflate(R.layout.comp_keyboardpin_jaldezo_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPinBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child, the labeled block is left with id still holding that child's
    // resource id. This avoids a separate flag per view.
    missingId: {
      id = R.id.btn_delete;
      // Example: if btn_delete is found but btn_eight is not, the block exits at the second check
      // and the exception names btn_eight; later ids are never examined.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      AppCompatButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_face;
      ConstraintLayout btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_five;
      AppCompatButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      AppCompatButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      AppCompatButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      AppCompatButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      AppCompatButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      AppCompatButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      AppCompatButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      AppCompatButton btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_fourth;
      ConstraintLayout clFourth = ViewBindings.findChildViewById(rootView, id);
      if (clFourth == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_second;
      ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.cl_third;
      ConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
      if (clThird == null) {
        break missingId;
      }

      id = R.id.ic_face;
      AppCompatButton icFace = ViewBindings.findChildViewById(rootView, id);
      if (icFace == null) {
        break missingId;
      }

      return new KeyboardPinBinding((ConstraintLayout) rootView, btnDelete, btnEight, btnFace,
          btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, clDelete,
          clFirst, clFourth, clParent, clSecond, clThird, icFace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched from StringLookup followed by that name. Throwing here makes
    // a layout that lacks a required id fail at bind time instead of at first use of the field.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54321").concat(missingId));
  }
}
