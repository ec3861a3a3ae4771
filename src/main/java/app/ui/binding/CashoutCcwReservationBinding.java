/*
 * Wraps one inflated layout in an object that holds typed references to its root and fourteen
 * child views. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It calls the private constructor only after every lookup has succeeded, so no public
 * field is null on a built instance. When a child is missing, bind throws a NullPointerException
 * naming the first missing id rather than returning a partial binding. The object keeps no other
 * state, and every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.ToolbarView;

public final class CashoutCcwReservationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the given view to
   * ConstraintLayout, so a layout with a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final LinearLayout llEmailVerification;

  @NonNull
  public final ImageView logoCashout;

  @NonNull
  public final RelativeLayout numberFive;

  @NonNull
  public final RelativeLayout numberFour;

  @NonNull
  public final RelativeLayout numberOne;

  @NonNull
  public final RelativeLayout numberSix;

  @NonNull
  public final RelativeLayout numberThree;

  @NonNull
  public final RelativeLayout numberTwo;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvCcwExpiredDate;

  @NonNull
  public final TextView tvCcwReservationCode;

  @NonNull
  public final TextView tvCcwSuccessCounter;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor stores the references as given and checks nothing itself.
   */
  private CashoutCcwReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull ImageView icInfo,
      @NonNull LinearLayout llEmailVerification, @NonNull ImageView logoCashout,
      @NonNull RelativeLayout numberFive, @NonNull RelativeLayout numberFour,
      @NonNull RelativeLayout numberOne, @NonNull RelativeLayout numberSix,
      @NonNull RelativeLayout numberThree, @NonNull RelativeLayout numberTwo,
      @NonNull ToolbarView toolbar, @NonNull TextView tvCcwExpiredDate,
      @NonNull TextView tvCcwReservationCode, @NonNull TextView tvCcwSuccessCounter) {
    this.rootView = rootView;
    this.content = content;
    this.icInfo = icInfo;
    this.llEmailVerification = llEmailVerification;
    this.logoCashout = logoCashout;
    this.numberFive = numberFive;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
    this.numberSix = numberSix;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
    this.toolbar = toolbar;
    this.tvCcwExpiredDate = tvCcwExpiredDate;
    this.tvCcwReservationCode = tvCcwReservationCode;
    this.tvCcwSuccessCounter = tvCcwSuccessCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams generated by a parent and the result
   * is not attached anywhere.
   */
  @NonNull
  public static CashoutCcwReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutCcwReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so it can build
    // LayoutParams for the root from the layout's attributes, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cashout_ccw_withdraw_reservation, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a child is missing the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static CashoutCcwReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    // Which id gets reported depends on this order. If both content and toolbar were absent, the
    // search stops at content, and id still holds R.id.content when the block is left.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ll_email_verification;
      LinearLayout llEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (llEmailVerification == null) {
        break missingId;
      }

      id = R.id.logo_cashout;
      ImageView logoCashout = ViewBindings.findChildViewById(rootView, id);
      if (logoCashout == null) {
        break missingId;
      }

      id = R.id.number_five;
      RelativeLayout numberFive = ViewBindings.findChildViewById(rootView, id);
      if (numberFive == null) {
        break missingId;
      }

      id = R.id.number_four;
      RelativeLayout numberFour = ViewBindings.findChildViewById(rootView, id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.number_one;
      RelativeLayout numberOne = ViewBindings.findChildViewById(rootView, id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.number_six;
      RelativeLayout numberSix = ViewBindings.findChildViewById(rootView, id);
      if (numberSix == null) {
        break missingId;
      }

      id = R.id.number_three;
      RelativeLayout numberThree = ViewBindings.findChildViewById(rootView, id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.number_two;
      RelativeLayout numberTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ccw_expired_date;
      TextView tvCcwExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCcwExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_ccw_reservation_code;
      TextView tvCcwReservationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCcwReservationCode == null) {
        break missingId;
      }

      id = R.id.tv_ccw_success_counter;
      TextView tvCcwSuccessCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCcwSuccessCounter == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast happens last, so a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new CashoutCcwReservationBinding((ConstraintLayout) rootView, content, icInfo,
          llEmailVerification, logoCashout, numberFive, numberFour, numberOne, numberSix,
          numberThree, numberTwo, toolbar, tvCcwExpiredDate, tvCcwReservationCode,
          tvCcwSuccessCounter);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing toolbar is reported with a name ending in id/toolbar,
    // appended to a message prefix obtained from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52695").concat(missingId));
  }
}
