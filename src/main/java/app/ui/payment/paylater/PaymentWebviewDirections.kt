/*
 * Builds the navigation action from the payment web view to the payment result screen. The
 * companion factory is the only way to create it, because both the outer constructor and the
 * action class are private. The returned NavDirections supplies a fixed action id and a Bundle
 * that is rebuilt each time arguments is read.
 */
package app.ui.payment.paylater

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable

class PaymentWebviewDirections private constructor() {
  private data class ActionWebviewToPaymentResult(
    val transactionId: String,
    val billerType: BillerType
  ) : NavDirections {
    override val actionId: Int =
        R.id.act_paymentWebviewFragment_to_paymentResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("43179"), this.transactionId)
        // The biller type is stored as Parcelable if its class implements Parcelable, and
        // otherwise as Serializable. If it is neither, reading arguments throws, so the failure
        // appears when the Bundle is built, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("43180"),
              this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("43180"),
              this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("43183"))
        }
        return result
      }
  }

  companion object {
    fun actPaymentWebviewFragmentToPaymentResultFragment(transactionId: String, billerType:
        BillerType): NavDirections = ActionWebviewToPaymentResult(transactionId, billerType)
  }
}
