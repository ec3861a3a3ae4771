/*
 * Lazily builds a fragment's view binding with the given binder on first read and caches it.
 * Construction posts the registration of a ViewLifecycleObserver to the main looper, and that
 * observer nulls the cache when a view lifecycle ends, so the next read binds the new view.
 */
package app.presentation.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.strings.StringLookup
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T: ViewBinding>(
    internal val fragment: Fragment,
    private val viewBinder: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding; null until first read and again after the view lifecycle is destroyed.
     */
    var binding: T? = null

    init {
        // Observer registration is deferred to the main thread.
        Handler(Looper.getMainLooper()).post { registerLifecycle(this) }
    }

    companion object {
        private fun <T: ViewBinding> registerLifecycle(viewBindingProperty: ViewBindingDelegate<T>) {
            val observer = ViewLifecycleObserver(viewBindingProperty)
            viewBindingProperty.fragment.lifecycle.addObserver(observer)
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding?: run {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // isAtLeast(INITIALIZED) fails only for DESTROYED, so reads against a destroyed view
            // lifecycle throw.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException(StringLookup.getDecodedStringCached("52944"))
            }

            viewBinder(thisRef.requireView()).also { binding = it }
        }
    }
}
