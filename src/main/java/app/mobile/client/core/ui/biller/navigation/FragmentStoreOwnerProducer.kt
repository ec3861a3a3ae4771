package app.mobile.client.core.ui.biller.navigation

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the ViewModel owner. */
class FragmentStoreOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment captured at construction, never a parent or activity.
     */
    override fun invoke(): Fragment = fragment
}
