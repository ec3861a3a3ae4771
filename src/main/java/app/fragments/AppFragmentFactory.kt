/*
 * Creates UserStarterFragment directly when its class name is requested and hands every other
 * class name to the default FragmentFactory.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.onboarding.UserStarterFragment
import javax.inject.Inject

class AppFragmentFactory @Inject constructor() : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // Matching the Java class name also covers fragments the manager rebuilds from saved
            // state.
            UserStarterFragment::class.java.name -> {
                UserStarterFragment()
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
