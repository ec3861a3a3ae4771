/*
 * Forwards a PIN field's key events, with its index and field list, to
 * InputPinView.dispatchPinKey; returning true consumes the event.
 */
package app.inputpin

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class PinKeyListener(
    val inputPin: InputPinView,
    val pins: List<EditText>,
    val index: Int
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return InputPinView.dispatchPinKey(inputPin, pins, index, v, keyCode, event)
    }
}
