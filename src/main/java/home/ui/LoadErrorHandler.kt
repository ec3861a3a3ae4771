/*
 * Acts as a coroutine exception handler that turns any uncaught failure into a load-error event on
 * the LiveData from liveLoadErrorOf().
 */
package home.ui

import app.strings.StringLookup

import app.core.event.Event

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoadErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val factories: LiveDataFactories
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // The exception is never read, so every failure posts the same cached string; setValue has to
    // run on the main thread.
    factories.liveLoadErrorOf().setValue(Event(StringLookup.getDecodedStringCached("45253")))
  }
}
