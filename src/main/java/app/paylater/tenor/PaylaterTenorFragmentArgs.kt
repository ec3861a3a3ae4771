/*
 * Carries the PaymentInquiry navigation argument for the tenor screen, writing it into a Bundle
 * and reading it back. Both directions check the class at runtime, try Parcelable before
 * Serializable, and throw UnsupportedOperationException when PaymentInquiry is neither.
 */
package app.paylater.tenor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import app.strings.StringDecoder

data class PaylaterTenorFragmentArgs(
  val paymentInfo: PaymentInquiry
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
      result.putParcelable(StringDecoder.decode("52958"), this.paymentInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
      result.putSerializable(StringDecoder.decode("52958"), this.paymentInfo as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentInquiry::class.java.name +
          StringDecoder.decode("52959"))
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaylaterTenorFragmentArgs {
      // Uses this class's loader so the bundle can rebuild the PaymentInquiry type when it reads
      // the value.
      bundle.setClassLoader(PaylaterTenorFragmentArgs::class.java.classLoader)
      val key = StringDecoder.decode("52930")
      val __paymentInfo : PaymentInquiry?
      if (bundle.containsKey(key)) {
        if (Parcelable::class.java.isAssignableFrom(PaymentInquiry::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
          __paymentInfo = bundle.get(key) as PaymentInquiry?
        } else {
          throw UnsupportedOperationException(PaymentInquiry::class.java.name +
              StringDecoder.decode("52931"))
        }
        // A key that is present but holds null is rejected like a missing key, so the returned
        // args never carry a null inquiry.
        if (__paymentInfo == null) {
          throw IllegalArgumentException(StringDecoder.decode("52932"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("52933"))
      }
      return PaylaterTenorFragmentArgs(__paymentInfo)
    }
  }
}
