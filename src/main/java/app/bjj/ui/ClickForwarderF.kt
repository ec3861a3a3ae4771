/*
 * Hands each view click, with its view, to onProvinceClick.
 */
package app.bjj.ui

import android.view.View

class ClickForwarderF(private val fragment: PersonalDataFragment2) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.onProvinceClick(it)
    }
}
