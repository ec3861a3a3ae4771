/*
 * Builds a PopupMenu anchored to the view the initializer returns and caches it until the owning
 * lifecycle is destroyed. An uncached read registers a destroy observer that drops the cache, so
 * the next read builds a new menu against the current anchor.
 */
package app.di.common.ui

import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentPopupMenuProperty(
    private val fragment: Fragment,
    private val initializer: () -> View
) : ReadOnlyProperty<Fragment, PopupMenu> {

    private var _value: PopupMenu?= null

    /**
     * Dialog fragments use their own lifecycle. Other fragments use the view lifecycle owner,
     * which throws if it is read while the fragment has no view.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = if (fragment is DialogFragment) fragment else fragment.viewLifecycleOwner

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): PopupMenu {
        // A cached menu returns early, so a destroy observer is added only on reads that build a
        // menu.
        _value?.let { return it }

        val viewLifecycleOwner =
            lifecycleOwner

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _value = null
            }
        })

        return PopupMenu(
            thisRef.requireContext(),
            initializer()
        ).also { _value = it }
    }
}
