package app.di.data.network

import app.di.data.model.KeyValuePair

/** What the error interceptors map to an exception: the first detail's code and data, and the body's message. */
data class ErrorPayload(val code: String?, val message: String?, val additionalData: List<KeyValuePair>? = null)
