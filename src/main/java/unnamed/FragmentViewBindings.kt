/*
 * Lets a Fragment get a ViewBindingDelegate from a binder function that turns a View into its
 * binding.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.presentation.ui.ViewBindingDelegate

fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBinder: (View) -> T
): ViewBindingDelegate<T> {
    return ViewBindingDelegate(this, viewBinder)
}
