/*
 * Passes each click, with its view, to the held card's onSaldoClick.
 */
package app.balance.card

import android.view.View

class BalanceSaldoClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onSaldoClick(view)
    }
}
