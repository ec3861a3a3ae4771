/*
 * Holds one required string as navigation arguments: toBundle writes it into a fresh Bundle under
 * a decoded key, and fromBundle reads a Bundle back into this class, throwing
 * IllegalArgumentException when the key is absent or maps to null.
 */
package app.ui.paylatertenor

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringDecoder.decodeStringFromKey

data class PaylaterTenorFragmentArgs(
  val transactionPaylaterData: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(decodeStringFromKey("54678"), this.transactionPaylaterData)
    return result
  }

  public override fun toString(): String {
    return decodeStringFromKey("54679") + transactionPaylaterData + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaylaterTenorFragmentArgs {
      bundle.classLoader = PaylaterTenorFragmentArgs::class.java.classLoader
      if (!bundle.containsKey(decodeStringFromKey("54639"))) {
        throw IllegalArgumentException(decodeStringFromKey("54641"))
      }

      val transactionPaylaterData: String? =
          bundle.getString(decodeStringFromKey("54639"))
      // A key that is present but holds null fails here, with a message different from the
      // missing-key check above.
      if (transactionPaylaterData == null) {
        throw IllegalArgumentException(decodeStringFromKey("54640"))
      }

      return PaylaterTenorFragmentArgs(transactionPaylaterData)
    }
  }
}
