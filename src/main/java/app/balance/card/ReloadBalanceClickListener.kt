/*
 * Passes reload layout clicks to onReloadBalanceClick, which clears the error first.
 */
package app.balance.card

import android.view.View

class ReloadBalanceClickListener(private val card: BalanceCard) : View.OnClickListener {
    override fun onClick(view: View) {
        card.onReloadBalanceClick(view)
    }
}
