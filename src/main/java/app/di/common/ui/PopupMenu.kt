/*
 * Shows a PopupMenu only when its menu holds at least one item.
 */
package app.di.common.ui

import android.widget.PopupMenu

fun PopupMenu.showIfNotEmpty() {
    if ((menu?.size() ?: 0) > 0) {
        show()
    }
}
