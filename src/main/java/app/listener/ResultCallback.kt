/*
 * The callback receives an OperationResult. It is not a fun interface, so Kotlin callers need an
 * object expression.
 */
package app.listener

import app.sdk.push.model.OperationResult

interface ResultCallback {
    fun onComplete(result: OperationResult)
}
