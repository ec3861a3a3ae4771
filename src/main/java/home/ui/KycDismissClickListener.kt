/*
 * Click handler for the KYC showcase's next button, which removes the queue's current showcase
 * view through KycShowcaseViewHandler.
 */
package home.ui

import android.view.View

import me.toptas.fancyshowcase.FancyShowCaseQueue

class KycDismissClickListener(
    private val queue: FancyShowCaseQueue
) : View.OnClickListener {
    override fun onClick(view: View) {
        KycShowcaseViewHandler.dismissCurrentView(queue, view)
    }
}
