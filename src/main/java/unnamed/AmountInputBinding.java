/*
 * Holds the seventeen views of the amount entry screen so the screen can reach each one by field
 * instead of searching its view tree again. The object only stores: the constructor keeps every
 * argument unchanged in a final field, and getRoot returns the top-level ConstraintLayout, the
 * view that ViewBinding callers treat as the screen's content. Nothing here inflates, looks up or
 * checks a view, so whoever builds it decides which view lands in which field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.inputpin.ButtonView;
import app.sdk.qris.component.InitialComponent;
import app.sdk.qris.component.ToolbarComponent;
import app.ui.keypad.NumericKeypad;

/** Binding of the QR amount screen (jaldezo_sdk_qr_input_amount_fragment); AmountInputFragment looks its views up. */
public final class AmountInputBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat botComponent;

  @NonNull
  public final View breakGray;

  @NonNull
  public final ButtonView btnContinue;

  @NonNull
  public final InitialComponent initialComp;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final View labelAmountLine;

  @NonNull
  public final TextView lblAcquirerInformation;

  @NonNull
  public final TextView lblMerchantInformation;

  @NonNull
  public final TextView lblMerchantName;

  @NonNull
  public final TextView lblRpTip;

  @NonNull
  public final TextView lblTip;

  @NonNull
  public final TextView lblTipTitle;

  @NonNull
  public final NumericKeypad padView;

  @NonNull
  public final LinearLayout tipArea;

  @NonNull
  public final ToolbarComponent toolbar;

  @NonNull
  public final LinearLayoutCompat topComponent;

  public AmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat botComponent, @NonNull View breakGray,
      @NonNull ButtonView btnContinue, @NonNull InitialComponent initialComp,
      @NonNull TextView labelAmount, @NonNull View labelAmountLine,
      @NonNull TextView lblAcquirerInformation, @NonNull TextView lblMerchantInformation,
      @NonNull TextView lblMerchantName, @NonNull TextView lblRpTip, @NonNull TextView lblTip,
      @NonNull TextView lblTipTitle, @NonNull NumericKeypad padView, @NonNull LinearLayout tipArea,
      @NonNull ToolbarComponent toolbar, @NonNull LinearLayoutCompat topComponent) {
    this.rootView = rootView;
    this.botComponent = botComponent;
    this.breakGray = breakGray;
    this.btnContinue = btnContinue;
    this.initialComp = initialComp;
    this.labelAmount = labelAmount;
    this.labelAmountLine = labelAmountLine;
    this.lblAcquirerInformation = lblAcquirerInformation;
    this.lblMerchantInformation = lblMerchantInformation;
    this.lblMerchantName = lblMerchantName;
    this.lblRpTip = lblRpTip;
    this.lblTip = lblTip;
    this.lblTipTitle = lblTipTitle;
    this.padView = padView;
    this.tipArea = tipArea;
    this.toolbar = toolbar;
    this.topComponent = topComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
