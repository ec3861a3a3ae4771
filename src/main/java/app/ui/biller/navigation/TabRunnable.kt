/*
 * Runnable that calls setupPager on the held fragment when it runs.
 */
package app.ui.biller.navigation

class TabRunnable(
    private val fragment: PulsaProductFragment
) : Runnable {

    override fun run() {
        fragment.setupPager()
    }
}
