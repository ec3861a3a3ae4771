/*
 * Passes each click on the masked text to the card's onHideClick.
 */
package app.balance.card

import android.view.View

class BalanceHideClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onHideClick(view)
    }
}
