/*
 * Infers from each global layout pass whether the soft keyboard is open, and posts a KeyboardState
 * to keyboardEvent only when that answer changes. A caller must register it as a listener, and the
 * injected context must be an AppCompatActivity or the cast throws.
 */
package app.ui.components

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class KeyboardVisibilityListener @Inject constructor(@ActivityContext private val context: Context) : ViewTreeObserver.OnGlobalLayoutListener {

    private val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
    val keyboardEvent by lazy { MutableLiveData<KeyboardState>() }
    /**
     * Starts as false, so a closed keyboard on the first pass posts nothing.
     */
    private var wasOpened = false

    override fun onGlobalLayout() {
        val view = (context as AppCompatActivity).findViewById<View>(android.R.id.content)
        val activityRootView = view.rootView
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: a root of 2000, a visible frame of 1200 and a top offset of 80 give 720, which
        // exceeds 0.15 × 2000 = 300, so the keyboard counts as open.
        val keypadHeight = activityRootView.height - rect.height() - location[1]
        val isOpened =
            keypadHeight > KEYBOARD_MIN_HEIGHT_RATIO * activityRootView.height

        if (isOpened == wasOpened) {
            return
        }
        wasOpened = isOpened

        keyboardEvent.value = KeyboardState(isOpened, keypadHeight)
    }
}
