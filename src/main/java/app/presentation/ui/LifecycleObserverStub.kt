package app.presentation.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverStub : DefaultLifecycleObserver {
    // Always fails once the owner is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
