/*
 * Acts as a coroutine exception handler that reports any uncaught failure by posting a looked-up
 * message to the view model's liveStringEvent.
 */
package home.ui

import app.strings.StringLookup

import app.core.event.Event

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ViewModelExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val factories: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // The exception is never read, so each failure emits the same cached string; setValue has to
    // run on the main thread.
    factories.liveStringEvent.setValue(Event(StringLookup.getDecodedStringCached("45754")))
  }
}
