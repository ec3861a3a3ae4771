/*
 * Wraps a button and a view lambda as a click listener that hands each click to
 * ContinueButton.onActionClick.
 */
package app.ui.components

import android.view.View

class ActionClickAdapter(
    val continueButton: ContinueButton,
    val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        ContinueButton.onActionClick(continueButton, action, view)
    }
}
