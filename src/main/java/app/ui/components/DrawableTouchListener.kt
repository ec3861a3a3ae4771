/*
 * Adapts a touch callback to View.OnTouchListener by forwarding each event, with its stored field,
 * to dispatchDrawableTouch, whose result decides whether the touch is consumed.
 */
package app.ui.components

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView

class DrawableTouchListener(
    private val onClicked: (editText: AutoCompleteTextView) -> Unit,
    private val editText: AutoCompleteTextView
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return dispatchDrawableTouch(onClicked, editText, view, motionEvent)
    }
}
