/*
 * Holds lazily created LiveData streams for inquiry results and three kinds of failure, each value
 * wrapped in an Event. inquiryExceptionHandler builds a coroutine exception handler bound to one
 * biller type. A coroutine started with that handler in its context has any uncaught failure
 * turned into a BillerInquiryState and posted on one of the error streams.
 */
package contactpicker.ui

import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.ui.history.BillerInquiryState
import biller.inquiry.view.BillerInquiryViewData
import app.core.event.Event
import app.biller.model.BillerType
import app.network.GeneralApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.net.UnknownHostException

open class InquiryViewModel : BaseViewModel() {
    /**
     * Each stream is created on first access by lazy, so every observer and the handler share one
     * instance.
     */
    val liveInquiryWithComponentData by lazy {
        MutableLiveData<Event<BillerInquiryViewData>>()
    }

    /** Inquiry answers for the plain confirmation screen; requestInquiry answers on liveInquiryWithComponentData. */
    val liveInquiryData by lazy {
        MutableLiveData<Event<BillerInquiryViewData>>()
    }

    val liveInquiryLogAnalytic by lazy{
        MutableLiveData<Event<BillerInquiryViewData>>()
    }

    /**
     * Each error stream carries the biller type passed to inquiryExceptionHandler, so observers
     * can tell which product failed.
     */
    val liveInquiryError by lazy {
        MutableLiveData<Event<BillerInquiryState>>()
    }

    val liveConnectionError by lazy {
        MutableLiveData<Event<BillerInquiryState>>()
    }

    val liveTimeoutError by lazy {
        MutableLiveData<Event<BillerInquiryState>>()
    }

    /**
     * Each call returns a new handler that captures billerType. The handler writes with value, so
     * the failing coroutine must run on the main thread, where LiveData allows setValue.
     */
    fun inquiryExceptionHandler(billerType: BillerType): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                // Only a GeneralApiException forwards its response body; the other two branches pass
                // null.
                if (exception is GeneralApiException) {
                    liveInquiryError.value = Event(
                        BillerInquiryState(
                            billerType,
                            exception.body
                        )
                    )
                } else if (exception is UnknownHostException) {
                    // UnknownHostException means the host name could not be resolved.
                    liveConnectionError.value = Event(
                        BillerInquiryState(
                            billerType,
                            null
                        )
                    )
                } else {
                    // This branch catches every exception other than the two types above, not only
                    // timeouts.
                    liveTimeoutError.value = Event(
                        BillerInquiryState(
                            billerType,
                            null
                        )
                    )
                }
            }
        }
}
