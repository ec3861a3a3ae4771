/*
 * Sends a popup item choice to onVillageMenuItem; its boolean result reports whether the click was
 * handled.
 */
package app.bjj.ui

import android.view.MenuItem
import android.widget.PopupMenu

class MenuItemForwarderC(private val fragment: PersonalDataFragment2) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem): Boolean {
        return fragment.onVillageMenuItem(it)
    }
}
