/*
 * Passes each transfer text click to the card's onTransferTextClick.
 */
package app.balance.card

import android.view.View

class TransferTextClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onTransferTextClick(view)
    }
}
