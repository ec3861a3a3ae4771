/*
 * Hands each view click, with its view, to onConfirmationClick.
 */
package app.bjj.ui

import android.view.View

class ClickForwarderB(private val fragment: PersonalDataFragment2) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.onConfirmationClick(it)
    }
}
