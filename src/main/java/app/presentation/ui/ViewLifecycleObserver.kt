/*
 * Bridges a fragment's lifecycle to its view lifecycles for a ViewBindingDelegate. While the
 * fragment is created, an observer on viewLifecycleOwnerLiveData attaches a listener to each new
 * view lifecycle owner, and that listener nulls the delegate's cached binding when the view
 * lifecycle is destroyed.
 */
package app.presentation.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

internal class ViewLifecycleObserver<T: ViewBinding>(
    private val property: ViewBindingDelegate<T>
) : DefaultLifecycleObserver {
    companion object {
        // Clears the cached binding when the view lifecycle is destroyed.
        private fun <T: ViewBinding> registerClearOnDestroy(
            property: ViewBindingDelegate<T>,
            viewLifecycleOwner: LifecycleOwner?
        ) {
            // A null owner carries no lifecycle to watch, so it is skipped.
            if (viewLifecycleOwner == null) return
            val oldObserver = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    property.binding = null
                }
            }

            viewLifecycleOwner.lifecycle.addObserver(oldObserver)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Observed forever because onDestroy removes it, so no owner is needed.
        property.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        property.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }

    private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        registerClearOnDestroy(property, viewLifecycleOwner)
    }
}
