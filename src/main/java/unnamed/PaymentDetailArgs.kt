/*
 * Reads a payment inquiry and a transaction id out of a navigation Bundle. A missing key or a null
 * value for either one fails with IllegalArgumentException, and each case has its own message.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.paylater.tenor.PaymentInquiry
import app.strings.StringDecoder
import java.io.Serializable

public data class PaymentDetailArgs(
  public val paymentMethod: PaymentInquiry,
  public val transactionId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentDetailArgs {
      // The class loader is set before reading so that Android can rebuild a parcelled
      // PaymentInquiry.
      bundle.setClassLoader(PaymentDetailArgs::class.java.classLoader)
      val __paymentMethod : PaymentInquiry?
      if (bundle.containsKey(StringDecoder.decode("80075"))) {
        // PaymentInquiry must be Parcelable or Serializable. Otherwise,
        // UnsupportedOperationException is thrown even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(PaymentInquiry::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
          __paymentMethod = bundle.get(StringDecoder.decode("80075")) as PaymentInquiry?
        } else {
          throw UnsupportedOperationException(PaymentInquiry::class.java.name +
              StringDecoder.decode("80076"))
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__paymentMethod == null) {
          throw IllegalArgumentException(StringDecoder.decode("80080"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("80081"))
      }
      val __transactionId : String?
      if (bundle.containsKey(StringDecoder.decode("80077"))) {
        // getString also returns null when the stored value is not a String, which this check then
        // rejects.
        __transactionId = bundle.getString(StringDecoder.decode("80077"))
        if (__transactionId == null) {
          throw IllegalArgumentException(StringDecoder.decode("80078"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("80079"))
      }
      return PaymentDetailArgs(__paymentMethod, __transactionId)
    }
  }
}
