package app.di.data.network.model

/**
 * Implementers expose a failure flag plus the error details behind it.
 */
interface ApiResponse {
    val isFailure: Boolean
    fun apiErrors(): List<ErrorDetail>
}
