package app.mobile.client.core.ui.biller.navigation

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the ViewModel owner. */
class FragmentCreationProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Hands back the constructor's fragment unchanged on every call.
     */
    override fun invoke(): Fragment = fragment
}
