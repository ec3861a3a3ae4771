/*
 * Click listener that ends the showcase tour by passing its queue, fragment and clicked view to
 * InfoCardInflater.onSkipClick.
 */
package home.ui

import android.view.View
import me.toptas.fancyshowcase.FancyShowCaseQueue

internal class CancelTourClickListener(
  private val queue: FancyShowCaseQueue,
  private val homeFragment: HomeFragment
) : View.OnClickListener {
  override fun onClick(it: View?) = InfoCardInflater.onSkipClick(queue, homeFragment, it)
}
