/*
 * Offers two navigation actions through companion functions: one wraps a webviewData string as its
 * argument Bundle, and the other uses only an action id with no arguments. The private constructor
 * leaves those functions as the only way in.
 */
package app.ui.paylatertenor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder.decodeStringFromKey
import com.example.wallet.R

class QrPaylaterTenorFragmentDirections private constructor() {
  data class ToQrPaylaterWebviewFragment(
    val webviewData: String
  ) : NavDirections {
    /**
     * A new Bundle is built on every read, so changes a caller makes to it never reach this
     * object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString(decodeStringFromKey("54746"), this.webviewData)
      return result
    }

    override fun toString(): String {
      return decodeStringFromKey("54747") + webviewData + ")"
    }

    override val actionId: Int get() {
      return R.id.action_qrPaylaterTenorFragment_to_qrPaylaterWebviewFragment
    }
  }

  companion object {
    public fun actionQrPaylaterTenorFragmentToQrPaylaterWebviewFragment(webviewData: String):
        NavDirections {
      return ToQrPaylaterWebviewFragment(webviewData)
    }

    /**
     * Goes through ActionOnlyNavDirections, so no Bundle is attached.
     */
    public fun actionQrPaylaterTenorFragmentToQrScanFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_qrPaylaterTenorFragment_to_qrScanFragment)
    }
  }
}
