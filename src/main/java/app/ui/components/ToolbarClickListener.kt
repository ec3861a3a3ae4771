/*
 * Click listener that passes each click and its stored callback to ToolbarView.runClickCallback.
 */
package app.ui.components

import android.view.View

class ToolbarClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        ToolbarView.runClickCallback(callback, view)
    }
}
