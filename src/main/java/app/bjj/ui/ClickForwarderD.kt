/*
 * Hands each view click, with its view, to onProvinceClick2.
 */
package app.bjj.ui

import android.view.View

class ClickForwarderD(private val fragment: PersonalDataFragment2) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.onProvinceClick2(it)
    }
}
