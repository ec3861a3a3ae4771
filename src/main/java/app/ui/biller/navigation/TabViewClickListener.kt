/*
 * Click listener that passes the clicked view to the fragment's onCheckButtonClicked handler.
 */
package app.ui.biller.navigation

import android.view.View

class TabViewClickListener(
    private val fragment: PulsaProductFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.onCheckButtonClicked(view)
    }

}
