/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package app.bjj.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
