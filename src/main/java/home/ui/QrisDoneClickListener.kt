/*
 * Click handler for the QRIS showcase's done button, which removes the current showcase view and
 * then triggers the fragment's deferred refresh.
 */
package home.ui

import android.view.View

import me.toptas.fancyshowcase.FancyShowCaseQueue

class QrisDoneClickListener(
    private val queue: FancyShowCaseQueue,
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        QrisShowcaseViewHandler.onQrisDoneClick(queue, homeFragment, view)
    }
}
