package app.di.common.components

import androidx.fragment.app.Fragment

/**
 * Creates a lazy property delegate that initializes its value when the fragment reaches its
 * created state.
 */
fun <T: LifecycleCallbacks>Fragment.fragmentLazy(initializer: () -> T ):LifecycleLazy<T> {
    // The observer is attached right away, but the value exists only from the fragment's onCreate.
    return LifecycleLazy(this, initializer)
}
