/*
 * Zero-argument function that always returns the fragment given at construction.
 */
package ui.recurringbill

import androidx.fragment.app.Fragment

class FragmentGetterC(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
