/*
 * Returns the same fragment it was built with on every call.
 */
package app.bjj.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
