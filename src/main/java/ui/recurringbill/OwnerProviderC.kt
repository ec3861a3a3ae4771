/*
 * Calls the producer and casts its result to ViewModelStoreOwner, throwing ClassCastException
 * otherwise.
 */
package ui.recurringbill

class OwnerProviderC(private val ownerProducer: Function0<Any>) :
    Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner

}
