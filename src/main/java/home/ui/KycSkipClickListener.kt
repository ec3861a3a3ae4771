/*
 * Click handler for the KYC showcase's skip label, which cancels the whole showcase queue and
 * triggers the fragment's deferred refresh.
 */
package home.ui

import android.view.View

import me.toptas.fancyshowcase.FancyShowCaseQueue

class KycSkipClickListener(
    private val queue: FancyShowCaseQueue,
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        KycShowcaseViewHandler.cancelAndContinue(queue, homeFragment, view)
    }
}
