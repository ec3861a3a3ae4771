/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package app.ui.biller.navigation

import androidx.fragment.app.Fragment

class FragmentHostProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
