/*
 * Binds a numeric keypad layout to typed fields. These are the digit buttons zero to nine, a
 * delete button, the row containers and the root container, plus an empty placeholder view.
 * inflate builds the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and throws on the first one it cannot find. clParent is the root itself, so it and getRoot
 * refer to the same object.
 */
package app.bindings;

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

import app.resources.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEight;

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
   * Filled from the cast root in bind, not by a lookup, so it is identical to the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clThird;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Reached only from bind after every lookup has produced a view, so no field is left null.
   */
  private KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEight, @NonNull AppCompatButton btnFive,
      @NonNull AppCompatButton btnFour, @NonNull AppCompatButton btnNine,
      @NonNull AppCompatButton btnOne, @NonNull AppCompatButton btnSeven,
      @NonNull AppCompatButton btnSix, @NonNull AppCompatButton btnThree,
      @NonNull AppCompatButton btnTwo, @NonNull AppCompatButton btnZero,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clFirst,
      @NonNull ConstraintLayout clFourth, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clSecond, @NonNull ConstraintLayout clThird,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEight = btnEight;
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
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached keypad; with no parent, the root gets no layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView call below does it instead. Passing
    // attachToParent true with a null parent therefore fails on that call.
    View root = inflater.inflate(R.layout.activity_component_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id still
    // holding the id that was just looked up and not found.
    missingId: {
      // The order of lookups decides which id is reported when several are absent. For example,
      // with both btn_five and cl_third missing, btn_five comes first and is named in the message.
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      AppCompatButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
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
      // A view with this id that is not a ConstraintLayout fails at this assignment with
      // ClassCastException, not with the missing-view message.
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

      // findChildViewById searches only descendants of rootView, so the root cannot be found by id
      // and is cast directly. The cast throws ClassCastException if the root is another view
      // class.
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

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Eleven consecutive arguments are AppCompatButtons and six are ConstraintLayouts. Swapping
      // any two of the same type would still compile, so the order must match the constructor's
      // parameters exactly.
      return new KeyboardBinding((ConstraintLayout) rootView, btnDelete, btnEight, btnFive, btnFour,
          btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, clDelete, clFirst, clFourth,
          clParent, clSecond, clThird, viewEmpty);
    }
    // Converts the numeric id into its package-qualified resource name so the message identifies
    // which keypad view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup supplies a message prefix, and the resource name is appended to it before the
    // NullPointerException is thrown.
    throw new NullPointerException(StringLookup.getDecodedStringCached("57795").concat(missingId));
  }
}
