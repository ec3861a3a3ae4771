/*
 * Wraps the cash-out reservation layout's view tree in typed, final references, so callers can
 * reach each child without repeating lookups. inflate builds the tree from
 * R.layout.cashout_mitra_withdraw_reservation and passes its root to bind. bind finds the twelve
 * child ids in a fixed order and builds the holder only when every one is found. Fields are set
 * once in the private constructor, so a binding always points at the tree it was bound to. A root
 * missing any child makes bind throw instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;

public final class CashoutReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private CashoutReservationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icInfo,
      @NonNull LinearLayout llEmailVerification, @NonNull ImageView logoCashout,
      @NonNull RelativeLayout numberFive, @NonNull RelativeLayout numberFour,
      @NonNull RelativeLayout numberOne, @NonNull RelativeLayout numberThree,
      @NonNull RelativeLayout numberTwo, @NonNull ToolbarView toolbar,
      @NonNull TextView tvCcwExpiredDate, @NonNull TextView tvCcwReservationCode,
      @NonNull TextView tvCcwSuccessCounter) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.llEmailVerification = llEmailVerification;
    this.logoCashout = logoCashout;
    this.numberFive = numberFive;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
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

  @NonNull
  public static CashoutReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's LayoutParams, and the
    // returned view is the layout's own root rather than the parent. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cashout_mitra_withdraw_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same tree is checked whether or not it was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CashoutReservationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first miss ends the block. For example, if toolbar and
    // tv_ccw_expired_date are both absent, id still holds R.id.toolbar at the break, so only that
    // name is reported.
    missingId: {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CashoutReservationBinding((ConstraintLayout) rootView, icInfo, llEmailVerification,
          logoCashout, numberFive, numberFour, numberOne, numberThree, numberTwo, toolbar,
          tvCcwExpiredDate, tvCcwReservationCode, tvCcwSuccessCounter);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error points
    // at the id used in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text looked up by key joined directly to the resource name; this code
    // adds no separator between them.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52750").concat(missingId));
  }
}
