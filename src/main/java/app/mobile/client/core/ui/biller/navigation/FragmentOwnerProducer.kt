package app.mobile.client.core.ui.biller.navigation

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the ViewModel owner. */
class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment, so every call yields one owner.
     */
    override fun invoke(): Fragment = fragment
}
