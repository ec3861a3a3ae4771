/*
 * Base type for lifecycle hooks. Subclasses must handle create and destroy, while start and stop
 * do nothing by default.
 */
package app.di.common.components

import androidx.lifecycle.LifecycleOwner

abstract class LifecycleCallbacks {

    abstract fun onCreate(owner: LifecycleOwner)
    open fun onStart(owner: LifecycleOwner) {}
    open fun onStop(owner: LifecycleOwner) {}
    abstract fun onDestroy(owner: LifecycleOwner)
}
