/*
 * Swallows every touch on the view by reporting each event as consumed.
 */
package app.ui.auth

import android.view.MotionEvent
import android.view.View

object ChangePinFragmentTouchConsumer2 : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
