/*
 * Binds the nine child views of the kyc_comp_benefit layout, four images and five text views, to
 * typed fields on a LinearLayoutCompat root. Both inflate overloads build the layout and route it
 * through bind. bind finds the children one by one in declaration order and constructs the holder
 * only when all of them exist. A missing child stops the lookups at that point and throws a
 * NullPointerException with the child's resource name, so a layout edit that drops or renames an
 * id fails at bind time rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class KycBenefitBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view the children were searched under.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivKycBenefitPromotion;

  @NonNull
  public final ImageView ivKycBenefitSaldo;

  @NonNull
  public final ImageView ivKycBenefitTransferJaldezo;

  @NonNull
  public final ImageView ivKycBenefitTransferBank;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKycBenefitPromotionTitle;

  @NonNull
  public final TextView tvKycBenefitSaldoTitle;

  @NonNull
  public final TextView tvKycBenefitTransferJaldezoTitle;

  @NonNull
  public final TextView tvKycBenefitTransferBankTitle;

  /**
   * Only bind calls this, so every field is non-null once a holder exists.
   */
  private KycBenefitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivKycBenefitPromotion, @NonNull ImageView ivKycBenefitSaldo,
      @NonNull ImageView ivKycBenefitTransferJaldezo,
      @NonNull ImageView ivKycBenefitTransferBank, @NonNull TextView title,
      @NonNull TextView tvKycBenefitPromotionTitle, @NonNull TextView tvKycBenefitSaldoTitle,
      @NonNull TextView tvKycBenefitTransferJaldezoTitle,
      @NonNull TextView tvKycBenefitTransferBankTitle) {
    this.rootView = rootView;
    this.ivKycBenefitPromotion = ivKycBenefitPromotion;
    this.ivKycBenefitSaldo = ivKycBenefitSaldo;
    this.ivKycBenefitTransferJaldezo = ivKycBenefitTransferJaldezo;
    this.ivKycBenefitTransferBank = ivKycBenefitTransferBank;
    this.title = title;
    this.tvKycBenefitPromotionTitle = tvKycBenefitPromotionTitle;
    this.tvKycBenefitSaldoTitle = tvKycBenefitSaldoTitle;
    this.tvKycBenefitTransferJaldezoTitle = tvKycBenefitTransferJaldezoTitle;
    this.tvKycBenefitTransferBankTitle = tvKycBenefitTransferBankTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a null parent is only acceptable
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.kyc_comp_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycBenefitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block is an early exit: a null lookup breaks out with id still set to the
    // failing child and skips the constructor call below.
    missingId: {
      id = R.id.iv_kyc_benefit_promotion;
      ImageView ivKycBenefitPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivKycBenefitPromotion == null) {
        break missingId;
      }

      id = R.id.iv_kyc_benefit_saldo;
      ImageView ivKycBenefitSaldo = ViewBindings.findChildViewById(rootView, id);
      if (ivKycBenefitSaldo == null) {
        break missingId;
      }

      id = R.id.iv_kyc_benefit_transfer_jaldezo;
      ImageView ivKycBenefitTransferJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (ivKycBenefitTransferJaldezo == null) {
        break missingId;
      }

      id = R.id.iv_kyc_benefit_transfer_bank;
      ImageView ivKycBenefitTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (ivKycBenefitTransferBank == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing; if both title
      // and tv_kyc_benefit_saldo_title were gone, only R.id.title would be named.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_kyc_benefit_promotion_title;
      TextView tvKycBenefitPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycBenefitPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_kyc_benefit_saldo_title;
      TextView tvKycBenefitSaldoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycBenefitSaldoTitle == null) {
        break missingId;
      }

      id = R.id.tv_kyc_benefit_transfer_jaldezo_title;
      TextView tvKycBenefitTransferJaldezoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycBenefitTransferJaldezoTitle == null) {
        break missingId;
      }

      id = R.id.tv_kyc_benefit_transfer_bank_title;
      TextView tvKycBenefitTransferBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycBenefitTransferBankTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new KycBenefitBinding((LinearLayoutCompat) rootView, ivKycBenefitPromotion,
          ivKycBenefitSaldo, ivKycBenefitTransferJaldezo, ivKycBenefitTransferBank, title,
          tvKycBenefitPromotionTitle, tvKycBenefitSaldoTitle, tvKycBenefitTransferJaldezoTitle,
          tvKycBenefitTransferBankTitle);
    }
    // Runs only after a break and resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a looked-up prefix followed by that name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52101").concat(missingId));
  }
}
