/*
 * Describes the navigation action from the OTP screen to the QR scan screen, carrying an optional
 * callback string. The constructor is private, so callers use the companion factory.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import app.billing.main.R
import app.strings.StringLookup

class OtpFragmentDirections private constructor() { data class ActionOtpFragmentToQrScanFragment( val callback: String? = null ) : NavDirections { override val actionId: Int get() = R.id.action_otpFragment_to_qrScanFragment
override val arguments: Bundle get() {
	val result = Bundle()
	// A null callback is still put under the key, so the key is always present.
	result.putString(StringLookup.get("56560"), this.callback)
	return result
}
	override fun toString(): String { return "${StringLookup.get("56561")}$callback)" }
}

	companion object {
		fun actionOtpFragmentToQrScanFragment(callback: String? = null): NavDirections
				= ActionOtpFragmentToQrScanFragment(callback)
	}

}
