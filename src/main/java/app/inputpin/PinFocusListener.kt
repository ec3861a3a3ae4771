/*
 * Keeps a PIN field's index and forwards its focus changes to InputPinView.dispatchFocusChange.
 */
package app.inputpin

import android.view.View

class PinFocusListener(
    val pinView: InputPinView,
    val index: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        InputPinView.dispatchFocusChange(pinView, index, v, hasFocus)
    }
}
