/*
 * Builds the navigation actions that leave the payment web view screen: one global action to the
 * payment confirmation screen, handed on to PaylaterDirections, and one action to the payment
 * result screen that carries a biller type and a payment detail. Callers reach both only through
 * the companion object, because the constructor is private. Both return plain NavDirections that a
 * NavController can navigate with.
 */
package app.paylater.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.PaylaterDirections
import app.di.R
import app.biller.model.BillerType
import ui.billing.TenorPlan
import app.di.data.model.TransactionType
import ui.biller.summary.BillPaymentDetail
import ui.biller.summary.BillerOrderInfo
import app.strings.StringLookup
import java.io.Serializable

class PaymentWebviewDirections private constructor() {
  /**
   * Private so that callers only ever see NavDirections. As a data class, two instances with equal
   * billerType and paymentInfo compare equal.
   */
  private data class ToPaymentResultDirections(
    val billerType: BillerType,
    val paymentInfo: BillPaymentDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_navPaylaterPaymentWebviewFragment_to_navPaylaterPaymentResultFragment

    /**
     * Rebuilt on every read, so each access returns a new Bundle holding both values.
     */
    override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The branch depends on the declared class of BillerType, not on the runtime value. A
        // Parcelable type is stored with putParcelable, and otherwise a Serializable one is stored
        // with putSerializable. A type that is neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          val __value = this@ToPaymentResultDirections.billerType
          __result.putParcelable(StringLookup.getDecodedStringCached("43607"), __value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          val __value = this@ToPaymentResultDirections.billerType
          __result.putSerializable(StringLookup.getDecodedStringCached("43607"), __value as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43605"))
        }
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
          val __value = this@ToPaymentResultDirections.paymentInfo
          __result.putParcelable(StringLookup.getDecodedStringCached("43608"), __value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
          val __value = this@ToPaymentResultDirections.paymentInfo
          __result.putSerializable(StringLookup.getDecodedStringCached("43608"), __value as Serializable)
        } else {
          throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43605"))
        }
        return __result
      }

    override fun toString(): String =
        StringLookup.getDecodedStringCached("43609") + billerType + StringLookup.getDecodedStringCached("43610") + paymentInfo + ")"
  }

  companion object {
    public fun actionGlobalPaylaterPaymentConfirmationFragment(
      tenorList: Array<TenorPlan>,
      transactionType: TransactionType,
      paymentInfo: BillerOrderInfo,
      allowTenor: Boolean,
      billerType: BillerType
    ): NavDirections {
      // Forwards all five arguments unchanged and in the same order.
      return PaylaterDirections.actionGlobalPaylaterPaymentConfirmationFragment(tenorList,
          transactionType, paymentInfo, allowTenor, billerType)
    }

    public fun
        actionNavPaylaterPaymentWebviewFragmentToNavPaylaterPaymentResultFragment(billerType: BillerType,
        paymentInfo: BillPaymentDetail): NavDirections {
      return ToPaymentResultDirections(billerType, paymentInfo)
    }
  }
}
