/*
 * Provides the NavDirections factories for the transfer screen. Only the member-confirmation
 * action is built here, as a private data class that packs TransferDetails into its arguments
 * Bundle. The other factories return whatever TransactionNavDirections2 gives. The private
 * constructor leaves the companion functions as the only entry points.
 */
package app.transfer.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.strings.StringDecoder

import java.io.Serializable

import app.di.R
import app.di.TransactionNavDirections2
import app.history.ui.transaction.TransactionItem
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.CashoutDetailInfo
import app.payment.transfer.model.TransferDetails

class TransferDirections private constructor() {
  /**
   * As a data class, two instances that wrap equal TransferDetails compare equal and share a hash
   * code.
   */
  private data class TransferMemberConfirmationDirections(
    val data: TransferDetails
  ) : NavDirections {
    public override val actionId: Int = R.id.act_to_transferMemberConfirmationRevamp

    /**
     * This is computed on every access, so each read builds a new Bundle. Parcelable wins over
     * Serializable, and a type with neither throws UnsupportedOperationException.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("45238"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("45238"), this.data as Serializable)
        } else {
          throw UnsupportedOperationException(TransferDetails::class.java.name + StringDecoder.getDecodedStringCached("45241"))
        }
        return result
      }

    override fun toString(): String = buildString {
      append(StringDecoder.getDecodedStringCached("45242"))
      append(data)
      append(')')
    }
  }

  companion object {
    fun actToLoginPhoneFragment(): NavDirections = TransactionNavDirections2.actToLoginPhoneFragment()

    /**
     * Callers receive the private type only through the NavDirections interface.
     */
    fun actToTransferMemberConfirmationRevamp(data: TransferDetails): NavDirections =
        TransferMemberConfirmationDirections(data)

    fun actToTransferSesamaMemberRevamp(): NavDirections =
        TransactionNavDirections2.actToTransferSesamaMemberRevamp()

    fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData
    ): NavDirections = TransactionNavDirections2.actionGlobalDetailTransactionNavigation(
        transactionData, transactionDetailData, paymentDetailData)
  }
}
