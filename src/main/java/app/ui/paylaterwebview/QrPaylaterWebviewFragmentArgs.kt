/*
 * Holds webviewData as required navigation arguments: toBundle puts it into a new Bundle, and
 * fromBundle reads it back, needing the key present with a non-null string.
 */
package app.ui.paylaterwebview

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringDecoder.decodeStringFromKey

data class QrPaylaterWebviewFragmentArgs(
  val webviewData: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(decodeStringFromKey("54912"), this.webviewData)
    return result
  }

  public override fun toString(): String {
    return decodeStringFromKey("54913") + webviewData + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrPaylaterWebviewFragmentArgs {
      bundle.classLoader = QrPaylaterWebviewFragmentArgs::class.java.classLoader
      // The missing key and the null value are checked in turn, and each throws
      // IllegalArgumentException with its own decoded message.
      if (!bundle.containsKey(decodeStringFromKey("54852"))) {
        throw IllegalArgumentException(decodeStringFromKey("54854"))
      }

      val webviewData: String? =
          bundle.getString(decodeStringFromKey("54852"))
      if (webviewData == null) {
        throw IllegalArgumentException(decodeStringFromKey("54853"))
      }

      return QrPaylaterWebviewFragmentArgs(webviewData)
    }
  }
}
