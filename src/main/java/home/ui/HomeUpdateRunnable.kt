/*
 * A Runnable that starts the fragment's showcase when it is run, for example after being posted.
 */
package home.ui

class HomeUpdateRunnable(private val homeFragment: HomeFragment) : Runnable {
    override fun run() {
        homeFragment.startShowcase()
    }
}
