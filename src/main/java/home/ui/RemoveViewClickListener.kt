/*
 * Click listener that advances the tour by removing the queue's current showcase view.
 */
package home.ui

import android.view.View
import me.toptas.fancyshowcase.FancyShowCaseQueue

internal class RemoveViewClickListener(private val queue: FancyShowCaseQueue) : View.OnClickListener {
  override fun onClick(it: View) = InfoCardInflater.onRemoveClick(queue, it)
}
