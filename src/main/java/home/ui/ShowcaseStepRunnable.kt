/*
 * A Runnable that passes the given top bar and the stored showcase index to the fragment's
 * alignTopBar, so the alignment can run later.
 */
package home.ui

import app.inputpin.TopAppBarView

class ShowcaseStepRunnable(
    private val homeFragment: HomeFragment,
    private val index: Int,
    private val topBar: TopAppBarView
) : Runnable {
    override fun run() {
        homeFragment.alignTopBar(index, topBar)
    }
}
