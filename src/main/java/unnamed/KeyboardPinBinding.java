/*
 * Inflates a keypad layout with ten digit buttons, a delete button and four inner
 * ConstraintLayouts, and checks that every expected child exists. Lookups run in a fixed order,
 * and the first missing view aborts inflation with a NullPointerException naming its resource. The
 * result exposes the eleven buttons and the delete container as public final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.sdk.R;

public final class KeyboardPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Takes nineteen views, and inflate passes the root a second time as clKeyBoardPinView. The
   * fields hold the root, the eleven buttons and clDelete.
   */
  public KeyboardPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnEight,
      @NonNull AppCompatButton btnFive, @NonNull AppCompatButton btnFour,
      @NonNull AppCompatButton btnNine, @NonNull AppCompatButton btnOne,
      @NonNull AppCompatButton btnSeven, @NonNull AppCompatButton btnSix,
      @NonNull AppCompatButton btnThree, @NonNull AppCompatButton btnTwo,
      @NonNull AppCompatButton btnZero, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clFourth,
      @NonNull ConstraintLayout clKeyBoardPinView, @NonNull ConstraintLayout clSecond,
      @NonNull ConstraintLayout clThird, @NonNull View viewEmpty) {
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
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached. The layout's own root is expected to be a
    // ConstraintLayout.
    View rootView = inflater.inflate(R.layout.comp_keyboardpin_view, null, false);
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Seventeen lookups run in alphabetical order of id name. If both btn_one and btn_eight are
    // absent, id holds R.id.btn_eight when the block exits, so only that name is reported.
    missingId: {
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
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      // From here on, the checks cover the inner containers and view_empty, and inflate fails if
      // any of them is absent.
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

      // The root itself serves as clKeyBoardPinView through a cast, not a lookup, because
      // findChildViewById searches only below the root and never returns the root. If the root is
      // a ViewGroup but not a ConstraintLayout, this cast throws ClassCastException before
      // cl_second is searched.
      ConstraintLayout clKeyBoardPinView = (ConstraintLayout) rootView;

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

      // Arguments must follow the constructor's parameter order. Many neighbours share the type
      // AppCompatButton or ConstraintLayout, so a swap compiles and binds the wrong view.
      return new KeyboardPinBinding((ConstraintLayout) rootView, btnDelete, btnEight, btnFive,
          btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, clDelete, clFirst,
          clFourth, clKeyBoardPinView, clSecond, clThird, viewEmpty);
    }
    // The message joins the text decoded from its key with the full resource name of the missing
    // id.
    String missingId = StringDecoder.decode("79988").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
