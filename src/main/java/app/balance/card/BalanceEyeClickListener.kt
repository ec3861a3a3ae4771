/*
 * Passes each eye icon click, with its view, to the card's onEyeClick.
 */
package app.balance.card

import android.view.View

class BalanceEyeClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onEyeClick(view)
    }
}
