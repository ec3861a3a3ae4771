package app.ui.listener

import android.view.View

internal interface KeyboardHider {
    /**
     * The view may be omitted, since it defaults to null.
     */
    fun hideKeyboard(view: View? = null)
}
