/*
 * Sets up the QRIS step of a FancyShowCase queue once its layout is inflated: it shows or hides an
 * indicator, wires the done button, and places the panel relative to the QRIS card. Unlike the KYC
 * handler, it reads qrisPosition without refilling it, so the caller must have filled it with the
 * card's screen location first.
 */
package home.ui

import android.view.View
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import app.common.ui.dpToPx
import app.di.common.ui.setVisibleOrGone
import app.ui.binding.MainShowcaseQrisBinding

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflatedListener

class QrisShowcaseViewHandler(
    private val showThirdIndicator: Boolean,
    private val qrisPosition: IntArray,
    private val qrisView: CardView,
    private val homeFragment: HomeFragment,
    private val queue: FancyShowCaseQueue
) : OnViewInflatedListener {
    override fun onViewInflated(view: View) {
        val binding = MainShowcaseQrisBinding.bind(view)

        // The indicator is shown only when showThirdIndicator is true. Otherwise it is gone and
        // takes no layout space.
        binding.viewMainShowcaseQrisIndictor1.setVisibleOrGone(showThirdIndicator)
        binding.btnMainShowcaseQrisDone.setOnClickListener(
            QrisDoneClickListener(queue, homeFragment)
        )

        val rlParams = binding.rlMainShowcaseQris.layoutParams as RelativeLayout.LayoutParams
        // Anchors the panel 300dp above the card's bottom edge. For example, with 300dp as 900px,
        // a card at screen y 1200px that is 200px high gives a 500px margin, and a result below
        // zero is passed on as a negative margin.
        rlParams.topMargin = (qrisPosition[1] + qrisView.height) - dpToPx(
            300,
            homeFragment.requireContext()
        )
        binding.rlMainShowcaseQris.layoutParams = rlParams
    }

    companion object {
        fun onQrisDoneClick(queue: FancyShowCaseQueue, homeFragment: HomeFragment, view: View) {
            removeCurrentAndReturn(queue, homeFragment, view)
        }

        private fun removeCurrentAndReturn(
            queue: FancyShowCaseQueue,
            homeFragment: HomeFragment,
            view: View
        ) {
            // Removes the current view if there is one, and requests the deferred refresh even
            // when no view was showing.
            queue.current?.removeView()
            homeFragment.refreshDeferred()
        }
    }
}
