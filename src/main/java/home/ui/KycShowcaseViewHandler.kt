/*
 * Sets up the KYC step of a FancyShowCase queue once its layout is inflated: it wires the skip and
 * next buttons and places the info panel below the KYC card. Next removes only the current
 * showcase view, while skip cancels the whole queue and asks the fragment for a deferred refresh.
 * The companion functions hold this shared button logic for the click listeners.
 */
package home.ui

import android.view.View
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import app.common.ui.dpToPx
import app.ui.binding.HomeShowcaseKycBinding

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflatedListener

class KycShowcaseViewHandler(
    private val kycCardView: CardView,
    private val kycCardPosition: IntArray,
    private val homeFragment: HomeFragment,
    private val queue: FancyShowCaseQueue
) : OnViewInflatedListener {
    override fun onViewInflated(view: View) {
        val binding = HomeShowcaseKycBinding.bind(view)

        binding.tvHomeShowcaseKycSkip.setOnClickListener(
            KycSkipClickListener(queue, homeFragment)
        )
        binding.btnHomeShowcaseKycNext.setOnClickListener(
            KycDismissClickListener(queue)
        )

        // Fills the caller-supplied array with the card's screen x and y, so it needs at least two
        // entries, and index 1 is read below. Measuring here, at inflation time, makes the panel
        // follow the card's current position.
        kycCardView.getLocationOnScreen(kycCardPosition)

        val rlParams = binding.rlHomeShowcaseKyc.layoutParams as RelativeLayout.LayoutParams
        // Places the panel below the card. For example, with 30dp as 90px, a 200px-high card at
        // screen y 100px gives a 390px margin.
        rlParams.topMargin = kycCardPosition[1] + kycCardView.height + dpToPx(
            30,
            homeFragment.requireContext()
        )
        binding.rlHomeShowcaseKyc.layoutParams = rlParams
    }

    companion object {
        fun dismissCurrentView(queue: FancyShowCaseQueue, view: View) {
            removeCurrentView(queue, view)
        }

        private fun removeCurrentView(queue: FancyShowCaseQueue, view: View) {
            // Does nothing when the queue has no current showcase.
            queue.current?.removeView()
        }

        fun cancelAndContinue(queue: FancyShowCaseQueue, homeFragment: HomeFragment, view: View) {
            cancelQueueAndReturn(queue, homeFragment, view)
        }

        private fun cancelQueueAndReturn(queue: FancyShowCaseQueue, homeFragment: HomeFragment, view: View) {
            // Cancels the whole queue, not just the current view, then requests the fragment's
            // deferred refresh.
            queue.cancel(true)
            homeFragment.refreshDeferred()
        }
    }
}
