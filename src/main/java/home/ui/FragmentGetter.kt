/*
 * Function that always returns the fragment it was built with.
 */
package home.ui

import androidx.fragment.app.Fragment

internal class FragmentGetter(private val thisViewModels: Fragment) : () -> Fragment {
  override fun invoke() = thisViewModels
}
