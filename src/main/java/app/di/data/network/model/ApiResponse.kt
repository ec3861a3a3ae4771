/*
 * Contract for responses reporting failure plus optional API error details.
 */
package app.di.data.network.model

interface ApiResponse {
    fun isFailure(): Boolean
    fun apiErrors(): List<ErrorDetail>?
}
