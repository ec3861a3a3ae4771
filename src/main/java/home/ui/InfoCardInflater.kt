/*
 * Lays out a showcase info card once FancyShowCase inflates it, and wires the card's skip and next
 * buttons. onViewInflated binds the inflated view, shows or hides the third indicator, and sets
 * listeners that call into the companion object. Next removes only the current showcase view. Skip
 * cancels the whole queue and then calls refreshDeferred on the fragment.
 */
package home.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.ui.binding.HomeShowcaseInfocardBinding
import app.common.ui.dpToPx
import app.di.common.ui.setVisibleOrGone
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflatedListener

internal class InfoCardInflater(
  private val showThirdIndicator: Boolean,
  private val infoCardPosition: IntArray,
  private val infoCardView: CardView,
  private val homeFragment: HomeFragment,
  private val queue: FancyShowCaseQueue
) : OnViewInflatedListener {
  override fun onViewInflated(view: View) {
    HomeShowcaseInfocardBinding.bind(view).apply {
      viewHomeShowcaseInfocardIndictor3.setVisibleOrGone(showThirdIndicator)
      tvHomeShowcaseInfocardSkip.setOnClickListener(CancelTourClickListener(queue, homeFragment))
      btnHomeShowcaseInfocardNext.setOnClickListener(RemoveViewClickListener(queue))
      // Place the info card 15dp below the bottom of the highlighted card
      val params = (rlHomeShowcaseInfocard.layoutParams as RelativeLayout.LayoutParams).apply {
        // With infoCardPosition[1] = 400, a card height of 200 and 15dp converting to 45px,
        // topMargin is 645.
        topMargin = (infoCardPosition[1] + infoCardView.height) +
          15.dpToPx(homeFragment.requireContext())
      }
      // Setting layoutParams again makes the layout pick up the new margin.
      rlHomeShowcaseInfocard.layoutParams = params
    }
  }

  companion object {
    fun onRemoveClick(queue: FancyShowCaseQueue, it: View?) = removeCurrentView(queue, it)

    fun onSkipClick(queue: FancyShowCaseQueue, homeFragment: HomeFragment, it: View?) =
      cancelTour(queue, homeFragment, it)

    private fun removeCurrentView(queue: FancyShowCaseQueue, it: View?) {
      // Does nothing when the queue has no current showcase.
      queue.current?.removeView()
    }

    private fun cancelTour(queue: FancyShowCaseQueue, homeFragment: HomeFragment, it: View?) {
      queue.cancel(true)
      homeFragment.refreshDeferred()
    }
  }
}
