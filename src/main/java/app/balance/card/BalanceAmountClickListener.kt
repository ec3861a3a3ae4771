/*
 * Passes each click, with its view, to the held card's onBalanceClick.
 */
package app.balance.card

import android.view.View

class BalanceAmountClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onBalanceClick(view)
    }
}
