/*
 * Keeps one value per fragment: the initializer runs when the fragment's lifecycle reaches
 * onCreate, and onDestroy clears the value and unregisters the observer. Reading the property
 * before onCreate or after onDestroy throws a NullPointerException from the !! in getValue.
 */
package app.di.common.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentLazyProperty<T>(
    fragment: Fragment,
    val initializer: () -> T
) : ReadOnlyProperty<Fragment, T> {

    private var value: T ?= null

    private val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            if (value == null) {
                value = initializer()
                super.onCreate(owner)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            value = null
            fragment.lifecycle.removeObserver(this)
        }
    }

    init {
        fragment.lifecycle.addObserver(observer)
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T {
        //TODO Analisar possivel crash
        return value!!
    }
}
