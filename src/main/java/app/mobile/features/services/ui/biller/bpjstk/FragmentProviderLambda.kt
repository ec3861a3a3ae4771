package app.mobile.features.services.ui.biller.bpjstk

import androidx.fragment.app.Fragment

/** Producer that returns the fragment passed at construction. */
class FragmentProviderLambda(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Every call yields the identical fragment reference, with no lookup.
     */
    override fun invoke(): Fragment = fragment
}
