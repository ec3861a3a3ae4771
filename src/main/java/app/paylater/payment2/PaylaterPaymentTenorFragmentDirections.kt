/*
 * Builds the navigation directions that lead out of the tenor screen. Each of the companion's two
 * factory functions wraps its arguments in a private data class that implements NavDirections.
 * That class pairs a fixed action id with a Bundle, which is rebuilt each time arguments is read.
 * Every argument goes into the bundle under a key fetched from StringDecoder. Object arguments are
 * stored as Parcelable when their class implements it, otherwise as Serializable, and otherwise
 * reading the bundle throws.
 */
package app.paylater.payment2

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R
import app.biller.model.BillerType
import app.payment.ui.receipt.model.PaymentReceipt
import java.io.Serializable

/**
 * The private constructor means no instances are ever made, so directions are reached only through
 * the companion functions.
 */
class PaylaterPaymentTenorFragmentDirections private constructor() {
  private data class ActionPaylaterPaymentTenorFragmentToPaylaterPaymentResultFragment(
    public val `data`: PaymentReceipt,
    public val billerType: BillerType,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_paylaterPaymentTenorFragment_to_paylaterPaymentResultFragment

    override public val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value at runtime, so the branch is
        // fixed for each type. Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("42766"), this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("42766"), this.`data` as Serializable)
        } else {
          // When the class implements neither interface, the bundle cannot hold the value, so
          // reading arguments throws instead of returning a bundle with that key missing.
          throw UnsupportedOperationException(PaymentReceipt::class.java.name +
              StringDecoder.getDecodedStringCached("42764"))
        }
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("42767"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("42767"), this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringDecoder.getDecodedStringCached("42764"))
        }
        return result
      }

    /**
     * Compares the same two fields as the generated data class equals would, so two directions
     * with equal receipts and biller types are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPaylaterPaymentTenorFragmentToPaylaterPaymentResultFragment

      if (this.`data` != other.`data`) return false
      if (this.billerType != other.billerType) return false

      return true
    }

    public override fun hashCode(): Int {
      // Fields are combined with the multiplier 31, matching the fields that equals checks. For
      // example, a data hash of 1 and a billerType hash of 2 give 31 * 1 + 2 = 33.
      var result = this.`data`.hashCode()
      result = 31 * result + this.billerType.hashCode()
      return result
    }

    /**
     * Joins decoded labels with each field value and closes with a parenthesis.
     */
    public override fun toString(): String =
        StringDecoder.getDecodedStringCached("42768") + this.`data` +
            StringDecoder.getDecodedStringCached("42769") + this.billerType +
            ")"
  }

  private data class
      ActPaylaterPaymentTenorFragmentToPaymentWebviewFragment(
    public val url: String,
    public val transactionId: String,
    public val billerType: BillerType,
    public val referenceNumber: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.act_paylaterPaymentTenorFragment_to_paymentWebviewFragment

    override public val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The url and transactionId are plain strings and go in with putString, so only billerType
        // needs the interface check.
        result.putString(StringDecoder.getDecodedStringCached("42690"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("42691"), this.transactionId)
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("42692"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("42692"), this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringDecoder.getDecodedStringCached("42696"))
        }
        // If the billerType branch throws, this line is never reached and no bundle is returned.
        result.putString(StringDecoder.getDecodedStringCached("42695"), this.referenceNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActPaylaterPaymentTenorFragmentToPaymentWebviewFragment

      if (this.url != other.url) return false
      if (this.transactionId != other.transactionId) return false
      if (this.billerType != other.billerType) return false
      if (this.referenceNumber != other.referenceNumber) return false

      return true
    }

    public override fun hashCode(): Int {
      // The same 31-multiplier chain as above, applied to all four fields in the order that equals
      // compares them.
      var result = this.url.hashCode()
      result = 31 * result + this.transactionId.hashCode()
      result = 31 * result + this.billerType.hashCode()
      result = 31 * result + this.referenceNumber.hashCode()
      return result
    }

    public override fun toString(): String = StringDecoder.getDecodedStringCached("42697") +
        this.url + StringDecoder.getDecodedStringCached("42698") + this.transactionId +
        StringDecoder.getDecodedStringCached("42699") + this.billerType +
        StringDecoder.getDecodedStringCached("42700") + this.referenceNumber + ")"
  }

  public companion object {
    @CheckResult
    public fun
        actionPaylaterPaymentTenorFragmentToPaylaterPaymentResultFragment(data: PaymentReceipt,
        billerType: BillerType): NavDirections =
        ActionPaylaterPaymentTenorFragmentToPaylaterPaymentResultFragment(data, billerType)

    @CheckResult
    public fun
        /**
         * Takes its arguments in the same order as the constructor of the webview direction it
         * builds.
         */
        actPaylaterPaymentTenorFragmentToPaymentWebviewFragment(url: String,
        transactionId: String, billerType: BillerType, referenceNumber: String): NavDirections =
        ActPaylaterPaymentTenorFragmentToPaymentWebviewFragment(url, transactionId, billerType,
        referenceNumber)
  }
}
