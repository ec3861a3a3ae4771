/*
 * Passes each top-up text click to the card's onTopupTextClick.
 */
package app.balance.card

import android.view.View

class TopupTextClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onTopupTextClick(view)
    }
}
