/*
 * Wraps a button and a view lambda as a click listener that passes each click on to
 * ContinueButton.onFunctionClick.
 */
package app.ui.components

import android.view.View

class FunctionClickAdapter(
    val continueButton: ContinueButton,
    val function: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        ContinueButton.onFunctionClick(continueButton, function, view)
    }
}
