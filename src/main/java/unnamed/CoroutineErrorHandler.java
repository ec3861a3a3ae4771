/*
 * Coroutine exception handler that turns any uncaught coroutine failure into a one-shot error
 * event on the payment view model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import sdk.payment.core.api.model.Event;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PaymentViewModel viewModel;

    /**
     * The key passed here is the one the element is registered under in a CoroutineContext.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, PaymentViewModel paymentViewModel) {
        super(key);
        this.viewModel = paymentViewModel;
    }

    /**
     * Sets a new Event wrapping Unit on the LiveData held by errorEvent, whatever the exception
     * is; LiveData.setValue must run on the main thread.
     */
    @Override
    // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        ((MutableLiveData) this.viewModel.errorEvent.getValue()).setValue(new Event<>(Unit.INSTANCE));
    }
}
