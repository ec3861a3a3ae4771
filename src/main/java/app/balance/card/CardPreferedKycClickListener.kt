/*
 * Passes each click, with its view, to the card's onCardPreferedKycClick.
 */
package app.balance.card

import android.view.View

class CardPreferedKycClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onCardPreferedKycClick(view)
    }
}
