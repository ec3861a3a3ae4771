/*
 * Acts as a read-only property delegate for a fragment: the constructor adds a lifecycle observer
 * that builds the value at onCreate and forwards onCreate, onStart, onStop and onDestroy to it,
 * while onResume and onPause are not forwarded. The value sits in one nullable field, and getValue
 * asserts it is non-null, so reading the property before onCreate or after onDestroy throws. On
 * destroy the observer clears the value and removes itself, so later lifecycle events no longer
 * reach it.
 */
package app.di.common.components

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Defers creation until the fragment lifecycle reaches onCreate and releases the value on onDestroy.

class LifecycleLazy<T: LifecycleCallbacks>(fragment: Fragment, val initializer: () -> T ) :
    ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    private val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // Skips creation when a value already exists, so a repeated onCreate keeps the first
            // instance.
            if (peekValue() == null) {
                val newInstance = initializer()
                newInstance.onCreate(owner)
                assignValue(newInstance)
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // The non-null assertion relies on onCreate having created the value before onStart.
            peekValue()!!.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            peekValue()!!.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            peekValue()?.onDestroy(owner)
            assignValue(null)
            fragment.lifecycle.removeObserver(this)
        }
    }

    init {
        fragment.lifecycle.addObserver(observer)
    }

    private fun assignValue(value: T?) {
        this.value = value
    }

    private fun peekValue(): T? {
        return this.value
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return this.value!!
    }
}
