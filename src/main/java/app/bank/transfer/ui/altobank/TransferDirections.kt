/*
 * Supplies the navigation actions for the transfer form. Six companion functions forward unchanged
 * to HomeNavDirections. One wraps a TransferRequest in a private action whose arguments getter
 * packs it into a Bundle for the confirmation destination.
 */
package app.bank.transfer.ui.altobank

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.ui.payment.TransferRequest
import app.strings.StringLookup
import java.io.Serializable

class TransferDirections private constructor() {
  companion object {
    fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections.actToNavTransferAltoBankMainFragment()

    fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

    /**
     * The request is held as-is and is only written into a Bundle when arguments is read.
     */
    fun actToNavTransferAltoBankConfirmationFragment(transferDetail: TransferRequest): NavDirections =
        ToBankConfirmationAction(transferDetail)

    /**
     * The three values are passed straight through in the same order, with no checks here.
     */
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

  private data class ToBankConfirmationAction(
    val transferDetail: TransferRequest,
  ) : NavDirections {
    /**
     * A fixed id, so every instance targets the same destination whatever transferDetail holds.
     */
    override val actionId: Int = R.id.act_to_navTransferAltoBankConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Store the argument as Parcelable or Serializable, whichever its type supports
        if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("35746"),
              this.transferDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("35746"),
              this.transferDetail as Serializable)
        } else {
          throw UnsupportedOperationException(TransferRequest::class.java.name +
              StringLookup.getDecodedStringCached("35749"))
        }
        return result
      }

    /**
     * Replaces the generated data-class text with a looked-up prefix, then transferDetail's own
     * toString, then a closing parenthesis.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("35750") +
        transferDetail + ")"
  }
}
