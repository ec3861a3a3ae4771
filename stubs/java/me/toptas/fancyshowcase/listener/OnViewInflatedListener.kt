/*
 * Stand-in for the fancyshowcaseview library's listener (me.toptas.fancyshowcase, not served): called with a
 * showcase's inflated custom view.
 */
package me.toptas.fancyshowcase.listener

import android.view.View

interface OnViewInflatedListener {
    fun onViewInflated(view: View)
}
