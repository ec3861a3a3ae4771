/*
 * Callable action that stores an account-locked event in the previous back-stack entry's saved
 * state and then pops the PIN screen; with no previous entry it only pops.
 */
package app.payment.transfer.ui

import androidx.navigation.fragment.findNavController
import app.payment.transfer.EventCode
import app.payment.transfer.EventWrapper
import app.strings.StringDecoder

class ClearAccountLockedAction(private val fragment: PinEntryFragment) : () -> Unit {
    override fun invoke() {
        //store on previous fragment, then GOBACK
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            val eventWrapper = EventWrapper(EventCode.ON_ERROR_ACCOUNT_LOCKED)
            this[StringDecoder.decode("53581")] = eventWrapper
        }
        fragment.findNavController().popBackStack()
    }
}
