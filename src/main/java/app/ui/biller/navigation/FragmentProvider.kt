/*
 * Holds one fragment and returns that same instance each time it is invoked.
 */
package app.ui.biller.navigation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
