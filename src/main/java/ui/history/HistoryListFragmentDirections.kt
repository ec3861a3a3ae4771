/*
 * Builds the navigation action that takes one history entry from the history list to the
 * transaction-detail destination. The companion factory is the only way to get an instance,
 * because both the outer constructor and the action class are private. The factory wraps the three
 * values in DetailTransactionAction. Each time its arguments getter is read, it packs them into a
 * new Bundle under keys looked up through StringDecoder.
 */
package ui.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import app.strings.StringDecoder
import java.io.Serializable

class HistoryListFragmentDirections private constructor() {
  private data class DetailTransactionAction(
    val transactionData: TransactionItem,
    val transactionDetailData: TransactionDetail,
    val paymentDetailData: PaymentDetailData
  ) : NavDirections {
    /**
     * This is the resource id that navigation resolves against the graph for this action.
     */
    override val actionId: Int = R.id.action_navHistoryListFragment_to_detail_transaction_navigation

    override val arguments: Bundle get() {
      val result = Bundle()
      // Each of the three values is checked by its declared class, not by the runtime object.
      // Parcelable is tried before Serializable, so a type that implements both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("24815"),
            this.transactionData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("24815"),
            this.transactionData as Serializable)
      } else {
        // This branch runs only when the declared class is neither Parcelable nor Serializable.
        // The message is the class name followed by a suffix from StringDecoder, and no Bundle is
        // returned.
        throw UnsupportedOperationException(TransactionItem::class.java.name + StringDecoder.getDecodedStringCached("24817"))
      }
      if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("24819"),
            this.transactionDetailData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("24819"),
            this.transactionDetailData as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionDetail::class.java.name + StringDecoder.getDecodedStringCached("24817"))
      }
      if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("24820"),
            this.paymentDetailData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("24820"),
            this.paymentDetailData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentDetailData::class.java.name + StringDecoder.getDecodedStringCached("24817"))
      }
      // The result reaches this point only after all three puts succeed, so it holds exactly three
      // entries.
      return result
    }
  }

  public companion object {
    public fun actionNavHistoryListFragmentToDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: TransactionDetail,
      paymentDetailData: PaymentDetailData
    ): NavDirections = DetailTransactionAction(transactionData, transactionDetailData, paymentDetailData)
  }
}
