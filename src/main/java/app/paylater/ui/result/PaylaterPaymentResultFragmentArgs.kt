package app.paylater.ui.result

import android.os.Bundle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringLookup
import ui.biller.summary.BillPaymentDetail

/**
 * The PayLater payment result's arguments, under the keys PaymentWebviewDirections writes them: the biller
 * and the order signed at the partner. Both are required.
 */
data class PaylaterPaymentResultFragmentArgs(
    val billerType: BillerType,
    val paymentInfo: BillPaymentDetail,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaylaterPaymentResultFragmentArgs {
            bundle.classLoader = PaylaterPaymentResultFragmentArgs::class.java.classLoader
            return PaylaterPaymentResultFragmentArgs(
                requireNotNull(bundle.get(StringLookup.getDecodedStringCached("43607")) as BillerType?),
                requireNotNull(bundle.get(StringLookup.getDecodedStringCached("43608")) as BillPaymentDetail?),
            )
        }
    }
}
