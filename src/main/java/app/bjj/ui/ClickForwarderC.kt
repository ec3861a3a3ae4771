/*
 * Hands each view click, with its view, to onDistrictClick.
 */
package app.bjj.ui

import android.view.View

class ClickForwarderC(private val fragment: PersonalDataFragment2) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.onDistrictClick(it)
    }
}
