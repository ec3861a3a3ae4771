/*
 * On each global layout pass, it works out whether the soft keyboard is showing by measuring how
 * much of the root view lies outside the visible window frame. It publishes a KeyboardState
 * through LiveData only when that visibility changes.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.jaldezo.widgets.KeyboardState

class KeyboardVisibilityListener(
    private val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val threshold = 0.15
    private var keyboardVisible = false
    private val liveData by lazy(LiveDataInitializer)
    val keyboardVisibility: LiveData<KeyboardState> get() = liveData

    override fun onGlobalLayout() {
        // The context must be an AppCompatActivity, or this cast throws.
        val rootView = (context as AppCompatActivity).findViewById<View>(android.R.id.content)
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val location = IntArray(2)
        rootView.getLocationOnScreen(location)

        val screenHeight = rootView.rootView.height
        val keypadHeight = screenHeight - r.height() - location[1]  //keypad height
        // With a 2000 px root and a threshold of 0.15, the keyboard counts as visible once more
        // than 300 px is hidden; a 1200 px frame at offset 0 hides 800 px, so it counts as
        // visible.
        val isVisible = keypadHeight > screenHeight * threshold
        // Height changes while the keyboard stays visible are not emitted.
        if (isVisible != keyboardVisible) {
            keyboardVisible = isVisible
            liveData.value = KeyboardState(isVisible, keypadHeight)
        }
    }

}
