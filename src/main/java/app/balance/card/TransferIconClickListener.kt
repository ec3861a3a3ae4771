/*
 * Passes each transfer icon click to the card's onTransferIconClick.
 */
package app.balance.card

import android.view.View

class TransferIconClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onTransferIconClick(view)
    }
}
