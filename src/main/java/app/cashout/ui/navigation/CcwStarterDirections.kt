/*
 * Builds the navigation directions used to leave the cashout starter screen. The two
 * reservation-success routes each hold three strings in a private NavDirections class, which
 * writes them into a Bundle under keys looked up through StringDecoder. The cashout-type route
 * carries no arguments. The global actions forward to HomeNavDirections. Callers see only the
 * NavDirections interface, because the companion factories return the private classes under that
 * type.
 */
package app.cashout.ui.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import app.strings.StringDecoder
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.TransactionItem

class CcwStarterDirections private constructor() {
  /**
   * Holds the three reservation values as non-null Strings, so a route to the mitra success screen
   * always supplies all three arguments.
   */
  private data class CcwStarterToMitraReservationSuccess(
    public val reservationCode: String,
    public val expiry: String,
    public val transactionNumber: String
  ) : NavDirections {
    /**
     * The action id is fixed for each class, so the type check in equals already implies matching
     * ids.
     */
    public override val actionId: Int = R.id.action_ccwStarterFragment_to_mitraReservationSuccesFragment

    /**
     * The getter builds a new Bundle on every read, so a caller that changes the returned bundle
     * does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each key comes from a cached StringDecoder lookup by id, and the destination reads its
        // arguments under those same keys.
        result.putString(StringDecoder.getDecodedStringCached("34922"), this.reservationCode)
        result.putString(StringDecoder.getDecodedStringCached("34923"), this.expiry)
        result.putString(StringDecoder.getDecodedStringCached("34924"), this.transactionNumber)
        return result
      }

    /**
     * Equality follows data-class rules: same instance, then same type, then each of the three
     * strings compared in declaration order.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CcwStarterToMitraReservationSuccess) return false
      if (this.reservationCode != other.reservationCode) return false
      if (this.expiry != other.expiry) return false
      if (this.transactionNumber != other.transactionNumber) return false
      return true
    }

    /**
     * The hash folds the three fields with multiplier 31, giving 961·h(reservationCode) +
     * 31·h(expiry) + h(transactionNumber), with Int arithmetic wrapping on overflow. Equal objects
     * therefore always produce equal hashes.
     */
    public override fun hashCode(): Int {
      var result = reservationCode.hashCode()
      result = 31 * result + expiry.hashCode()
      result = 31 * result + transactionNumber.hashCode()
      return result
    }

    /**
     * Joins decoded labels with each field value and closes the text with a parenthesis.
     */
    public override fun toString(): String =
        StringDecoder.getDecodedStringCached("34925") + reservationCode + StringDecoder.getDecodedStringCached("34926") + expiry + StringDecoder.getDecodedStringCached("34927") + transactionNumber + ")"
  }

  /**
   * Has the same shape as the mitra class, but uses the withdraw action id and a separate set of
   * key ids. A change to one class's fields or keys does not carry over to the other.
   */
  private data class CcwStarterToWithdrawReservationSuccess(
    public val reservationCode: String,
    public val expiry: String,
    public val transactionNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ccwStarterFragment_to_withdrawReservationSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("35018"), this.reservationCode)
        result.putString(StringDecoder.getDecodedStringCached("35019"), this.expiry)
        result.putString(StringDecoder.getDecodedStringCached("35020"), this.transactionNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CcwStarterToWithdrawReservationSuccess) return false
      if (this.reservationCode != other.reservationCode) return false
      if (this.expiry != other.expiry) return false
      if (this.transactionNumber != other.transactionNumber) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = reservationCode.hashCode()
      result = 31 * result + expiry.hashCode()
      result = 31 * result + transactionNumber.hashCode()
      return result
    }

    public override fun toString(): String =
        StringDecoder.getDecodedStringCached("35021") + reservationCode + StringDecoder.getDecodedStringCached("35022") + expiry + StringDecoder.getDecodedStringCached("35023") + transactionNumber + ")"
  }

  public companion object {
    public fun actionCcwStarterFragmentToCashoutTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ccwStarterFragment_to_cashoutTypeFragment)

    /**
     * Returns the private class typed as NavDirections, so callers cannot build or inspect it
     * except through this function.
     */
    public fun actionCcwStarterFragmentToMitraReservationSuccesFragment(
      reservationCode: String,
      expiry: String,
      transactionNumber: String
    ): NavDirections {
      return CcwStarterToMitraReservationSuccess(reservationCode, expiry, transactionNumber)
    }

    /**
     * Takes the same three strings as the mitra factory but routes to the withdraw success screen.
     */
    public fun actionCcwStarterFragmentToWithdrawReservationSuccessFragment(
      reservationCode: String,
      expiry: String,
      transactionNumber: String
    ): NavDirections {
      return CcwStarterToWithdrawReservationSuccess(reservationCode, expiry, transactionNumber)
    }

    /**
     * Global actions forward to HomeNavDirections, so this screen yields the same directions as
     * any other caller.
     */
    public fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData
    ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(transactionData,
        transactionDetailData, paymentDetailData)

    public fun actToTransferSesamaMember(): NavDirections =
        HomeNavDirections.actToTransferSesamaMember()

    public fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections.actToNavTransferAltoBankMainFragment()

    public fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

    public fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

    public fun actionGlobalCcwStarterFragment(): NavDirections =
        HomeNavDirections.actionGlobalCcwStarterFragment()
  }
}
