/*
 * Contract for hiding the soft keyboard, optionally given a view, which is null by default.
 */
package app.ui.listener

import android.view.View

interface KeyboardHider {
    fun hideKeyboard(view: View? = null)
}
