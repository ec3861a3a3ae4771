/*
 * Stand-in for the fancyshowcaseview library's tour queue (me.toptas.fancyshowcase, not served): only the
 * members the home screen's tour handlers call. It draws nothing: the view on show is the current one until it
 * is removed or the queue is cancelled.
 */
package me.toptas.fancyshowcase

class FancyShowCaseQueue {
    var current: FancyShowCaseView? = null
        internal set

    /** Ends the tour: no view stays current. */
    fun cancel(hideCurrent: Boolean) {
        if (hideCurrent) current?.removeView()
        current = null
    }
}
