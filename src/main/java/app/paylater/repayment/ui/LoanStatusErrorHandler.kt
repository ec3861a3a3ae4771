/*
 * Coroutine exception handler that maps each failure of a loan request to a LiveData event on
 * LoanViewModel. It uses the exception type and the loan status string it was built with.
 * Connection and timeout errors become generic failures. Network and API errors depend on whether
 * the loan is late. HTTP errors carry their message, API-error exceptions publish the rounded
 * amount, and anything else is logged before a generic failure.
 */
package app.paylater.repayment.ui

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import app.core.features.paylater.util.LoanStatus
import unnamed.ApiException
import app.di.common.AppLogger
import app.core.event.Event
import app.network.ApiErrorException
import app.network.ConnectionException
import app.network.HttpException
import app.network.NetworkException

class LoanStatusErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LoanViewModel,
    private val loanStatus: String
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The branches are checked from top to bottom and only the first match runs, so putting a
        // type earlier changes which event it raises.
        when {
            exception is ConnectionException || exception is TimeoutException || exception is SocketTimeoutException -> {
                viewModel.failure.value = Event(Unit)
            }

            exception is NetworkException || exception is ApiException -> {
                // This is a plain string comparison. A status equal to LoanStatus.LATE.typeName
                // raises lateFailure, and any other value, such as a blank one, raises failure.
                if (loanStatus == LoanStatus.LATE.typeName) {
                    viewModel.lateFailure.value = Event(Unit)
                } else {
                    viewModel.failure.value = Event(Unit)
                }
            }

            exception is HttpException -> {
                viewModel.messageFailure.value = Event(exception.message)
            }

            exception is ApiErrorException -> {
                // roundToInt rounds to the nearest integer with halves going up, so 12.5 publishes
                // 13 and 12.4 publishes 12. A NaN amount makes it throw.
                viewModel.countLiveData.value = Event(viewModel.amountValue.roundToInt())
            }

            else -> {
                // Falls back to toString when the message is null, so the log line always has some
                // text.
                AppLogger.e(exception.message ?: exception.toString())
                viewModel.failure.value = Event(Unit)
            }
        }
    }


}
