/*
 * Supplies the navigation actions for the bank selection screen. Most companion functions forward
 * to HomeNavDirections. One returns an argument-free ActionOnlyNavDirections, and one wraps a
 * TransferDestination in a private action that packs it into a Bundle when the navigator reads its
 * arguments. The private constructor leaves the companion as the only entry point.
 */
package app.bank.transfer.ui.altobank

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.ui.payment.TransferDestination
import app.strings.StringLookup
import java.io.Serializable

class TransferBankDirections private constructor() {
  companion object {
    fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections.actToNavTransferAltoBankMainFragment()

    fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

    /**
     * Carries only the action id, so the target screen receives an empty argument set.
     */
    fun actToNavTransferAltoBankSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.act_to_navTransferAltoBankSelectionFragment)

    fun actToNavTransferAltoBankFormFragment(verifiedBankData: TransferDestination): NavDirections =
        ToBankFormAction(verifiedBankData)

    fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData,
    ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(transactionData,
        transactionDetailData, paymentDetailData)

    fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

    fun actionGlobalCcwStarterFragment(): NavDirections = HomeNavDirections.actionGlobalCcwStarterFragment()

    fun actToTransferSesamaMember(): NavDirections = HomeNavDirections.actToTransferSesamaMember()
  }

  /**
   * As a data class, two instances with equal verifiedBankData compare equal and share a hash
   * code.
   */
  private data class ToBankFormAction(
    val verifiedBankData: TransferDestination,
  ) : NavDirections {
    override val actionId: Int = R.id.act_to_navTransferAltoBankFormFragment

    /**
     * Builds a fresh Bundle on every read, so changes a caller makes to one returned Bundle do not
     * reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Store the argument as Parcelable or Serializable, whichever its type supports
        if (Parcelable::class.java.isAssignableFrom(TransferDestination::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("35940"),
              this.verifiedBankData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferDestination::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("35940"),
              this.verifiedBankData as Serializable)
        } else {
          // Reached only if TransferDestination implements neither interface, so the failure
          // surfaces when arguments are read rather than when the action is built.
          throw UnsupportedOperationException(TransferDestination::class.java.name +
              StringLookup.getDecodedStringCached("35943"))
        }
        return result
      }

    override fun toString(): String =
        StringLookup.getDecodedStringCached("35944") +
        verifiedBankData + ")"
  }
}
