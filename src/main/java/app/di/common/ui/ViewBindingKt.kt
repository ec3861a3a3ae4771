/*
 * Fragment shortcuts that create a ViewBindingDelegate from a binding factory and a
 * FragmentPopupMenuProperty from a popup anchor supplier.
 */
package app.di.common.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.presentation.ui.ViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): ViewBindingDelegate<T> {
    return ViewBindingDelegate(this, viewBindingFactory)
}

fun Fragment.popupMenu(
    initializer: () -> View
    ) = FragmentPopupMenuProperty(this, initializer)
