/*
 * Wraps a lambda as a View.OnClickListener, passing every clicked view straight to it.
 */
package app.features.cashout.ui.altobank.components

import android.view.View

class ChooseBankClickListener(private val function: (v: View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
