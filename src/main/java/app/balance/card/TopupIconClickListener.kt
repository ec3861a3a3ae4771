/*
 * Passes each top-up icon click to the card's onTopupIconClick.
 */
package app.balance.card

import android.view.View

class TopupIconClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onTopupIconClick(view)
    }
}
