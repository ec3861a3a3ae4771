/*
 * Stand-in for the fancyshowcaseview library's showcase view (me.toptas.fancyshowcase, not served): only
 * removeView, which takes the view off its queue.
 */
package me.toptas.fancyshowcase

class FancyShowCaseView(private val queue: FancyShowCaseQueue) {
    fun removeView() {
        if (queue.current === this) queue.current = null
    }
}
