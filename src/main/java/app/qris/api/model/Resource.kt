package app.qris.api.model

import app.api.model.Event
import app.strings.StringLookup

/**
 * One-shot result of the QRIS SDK's requests, observed like an Event: a message, and the value as data
 * (or as error when the result is a failure kind).
 */
open class Resource<out T>(message: String? = null, data: T? = null, error: T? = null) :
    Event<T>(message ?: StringLookup.getDecodedStringCached("55668"), data ?: error)
