/*
 * Builds a navigation action to a payment confirmation screen and packs its five arguments into a
 * Bundle. Callers can only get one through the companion factory, because the outer constructor
 * and the argument class are both private, and they receive it typed as NavDirections. Every read
 * of arguments builds a new Bundle, with keys supplied by StringDecoder. Each object argument goes
 * in as Parcelable if its type implements Parcelable, otherwise as Serializable, and otherwise an
 * exception is thrown.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ui.billing.TenorPlan
import app.di.data.model.TransactionType
import ui.biller.summary.BillerOrderInfo
import app.biller.model.BillerType
import java.io.Serializable
import app.strings.StringDecoder

public class PaylaterDirections private constructor() {

  /**
   * Holds the arguments exactly as they were passed; nothing is validated or copied at
   * construction.
   */
  private data class PaylaterConfirmationArgs(
    val tenorList: Array<TenorPlan>,

    val transactionType: TransactionType,

    val paymentInfo: BillerOrderInfo,

    val allowTenor: Boolean,

    val billerType: BillerType,
  ) : NavDirections {
    /**
     * The same destination action id is used by every instance, whatever the arguments.
     */
    override val actionId: Int = R.id.action_global_paylaterPaymentConfirmationFragment

    /**
     * A fresh Bundle is built on each access, so changes a caller makes to one returned Bundle
     * never show up in later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray(StringDecoder.getDecodedStringCached("17408"), this.tenorList)
        // The check runs against the declared class, not the runtime value, so the same branch is
        // taken on every call and the cast that follows cannot fail. Parcelable is tested first,
        // so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("17409"), this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("17409"), this.transactionType as Serializable)
        } else {
          // Reached only when TransactionType implements neither interface; the message is the
          // class name followed by a decoded suffix.
          throw UnsupportedOperationException(TransactionType::class.java.name +
              StringDecoder.getDecodedStringCached("17411"))
        }
        // Uses the same Parcelable-then-Serializable order as transactionType, under its own
        // decoded key.
        if (Parcelable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("17413"), this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("17413"), this.paymentInfo as Serializable)
        } else {
          throw UnsupportedOperationException(BillerOrderInfo::class.java.name +
              StringDecoder.getDecodedStringCached("17411"))
        }
        result.putBoolean(StringDecoder.getDecodedStringCached("17414"), this.allowTenor)
        // BillerType follows the same three-way choice, so Bundle construction fails at this point
        // if it supports neither form.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("17415"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("17415"), this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringDecoder.getDecodedStringCached("17411"))
        }
        return result
      }
  }

  public companion object {
    /**
     * The only public way to create these directions; it passes its arguments straight through in
     * the same order.
     */
    public fun actionGlobalPaylaterPaymentConfirmationFragment(
      tenorList: Array<TenorPlan>,
      transactionType: TransactionType,
      paymentInfo: BillerOrderInfo,
      allowTenor: Boolean,
      billerType: BillerType,
    ): NavDirections = PaylaterConfirmationArgs(tenorList, transactionType, paymentInfo, allowTenor,
        billerType)
  }
}
