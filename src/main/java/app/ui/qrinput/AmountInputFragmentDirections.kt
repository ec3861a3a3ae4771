/*
 * Builds the two navigation actions that leave the amount input screen: one to the QR confirmation
 * screen and one to its paylater variant. Each companion factory wraps the inquiry data in a data
 * class. That class's actionId names the destination action, and its arguments getter puts the
 * string into a Bundle, so the receiving screen can read it back as a navigation argument.
 */
package app.ui.qrinput

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R
import app.strings.StringDecoder

/**
 * The private constructor means callers use only the companion factories and never create an
 * instance.
 */
class AmountInputFragmentDirections private constructor() {
    companion object {
        fun actionQrInputAmountFragmentToQrConfirmationFragment(inquiryData: String): NavDirections {
            return ActionToQrConfirmation(inquiryData)
        }

        fun actionQrInputAmountFragmentToQrConfirmationWithPaylaterComponentFragment(inquiryData: String): NavDirections {
            return ActionToQrConfirmationWithPaylater(inquiryData)
        }
    }

    data class ActionToQrConfirmation(val inquiryData: String) : NavDirections {
        override val actionId: Int
            get() {
                return R.id.action_qrInputAmountFragment_to_qrConfirmationFragment
            }

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so edits to one returned
                // bundle do not carry over to the next.
                val bundle: Bundle = Bundle()
                bundle.putString(StringDecoder.getDecodedStringCached("57120"), inquiryData)
                return bundle
            }

        override fun toString(): String {
            return StringDecoder.getDecodedStringCached("57121") + inquiryData + ")"
        }
    }

    data class ActionToQrConfirmationWithPaylater(val inquiryData: String) : NavDirections {
        override val actionId: Int
            get() {
                return R.id.action_qrInputAmountFragment_to_qrConfirmationWithPaylaterComponentFragment
            }

        override val arguments: Bundle
            get() {
                val bundle: Bundle = Bundle()
                bundle.putString(StringDecoder.getDecodedStringCached("57195"), inquiryData)
                return bundle
            }

        override fun toString(): String {
            return StringDecoder.getDecodedStringCached("57196") + inquiryData + ")"
        }
    }
}
