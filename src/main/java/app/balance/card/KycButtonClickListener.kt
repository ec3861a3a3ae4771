/*
 * Passes each KYC button click to the held card's onKycButtonClick.
 */
package app.balance.card

import android.view.View

class KycButtonClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onKycButtonClick(view)
    }
}
