/*
 * Builds the NavDirections that the QR scan screens pass to the Navigation component. Each
 * companion factory wraps its argument in a small data class that pairs a fixed R.id action with a
 * Bundle holding one string. The self-action of the first scan screen carries no arguments, so it
 * uses ActionOnlyNavDirections. Three actions require an inquiry string, while the two V2 actions
 * take a callback that defaults to null.
 */
package app.ui.qris

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.R

/**
 * With a private constructor the class is never instantiated; callers use only the companion
 * factories.
 */
class QrScanFragmentDirections private constructor() {
    data class ToQrInputAmountDirections(
        val inquiryData: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrScanFragment_to_qrInputAmountFragment
        /**
         * Because arguments is a getter, every read builds a fresh Bundle from the current
         * inquiryData.
         */
        override val arguments: Bundle get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("55556"), this.inquiryData)
                return result
            }
        /**
         * toString joins a looked-up prefix, the argument value and a closing parenthesis.
         */
        override fun toString(): String = StringLookup.getDecodedStringCached("55557") + inquiryData + ")"
    }
    data class ToQrConfirmationDirections(
        val inquiryData: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrScanFragment_to_qrConfirmationFragment
        override val arguments: Bundle get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("55435"), this.inquiryData)
                return result
            }
        override fun toString(): String = StringLookup.getDecodedStringCached("55436") + inquiryData + ")"
    }
    data class ToQrConfirmationPaylaterDirections(
        val inquiryData: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrScanFragment_to_qrConfirmationWithPaylaterComponentFragment
        override val arguments: Bundle get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("55516"), this.inquiryData)
                return result
            }
        override fun toString(): String = StringLookup.getDecodedStringCached("55517") + inquiryData + ")"
    }
    /**
     * The callback defaults to null, so actionQrScanV2FragmentSelf() with no argument still puts
     * the key into the Bundle, mapped to null.
     */
    data class ToQrScanV2SelfDirections(
        val callback: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrScanV2Fragment_self
        override val arguments: Bundle get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("55641"), this.callback)
                return result
            }
        override fun toString(): String = StringLookup.getDecodedStringCached("55642") + callback + ")"
    }
    data class ToQrGenerateCpmDirections(
        val callback: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrScanV2Fragment_to_qrGenerateQrCpmFragment
        override val arguments: Bundle get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("55683"), this.callback)
                return result
            }
        override fun toString(): String = StringLookup.getDecodedStringCached("55684") + callback + ")"
    }
    companion object {
        /**
         * This action has no arguments, so no data class is needed; ActionOnlyNavDirections
         * supplies an empty Bundle.
         */
        fun actionQrScanFragmentToQrScanFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_qrScanFragment_to_qrScanFragment)
        fun actionQrScanFragmentToQrInputAmountFragment(inquiryData: String): NavDirections = ToQrInputAmountDirections(inquiryData)
        fun actionQrScanFragmentToQrConfirmationFragment(inquiryData: String): NavDirections = ToQrConfirmationDirections(inquiryData)
        fun actionQrScanFragmentToQrConfirmationWithPaylaterComponentFragment(inquiryData: String): NavDirections = ToQrConfirmationPaylaterDirections(inquiryData)
        /**
         * Both V2 factories pass the default null through to the nullable callback field.
         */
        fun actionQrScanV2FragmentSelf(callback: String? = null): NavDirections = ToQrScanV2SelfDirections(callback)
        fun actionQrScanV2FragmentToQrGenerateQrCpmFragment(callback: String? = null): NavDirections = ToQrGenerateCpmDirections(callback)
    }
}
