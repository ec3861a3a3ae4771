package app.sdk.qris.core

/**
 * Where the QRIS SDK's flow ended: on a transaction's detail or back home.
 */
enum class ResultType { Detail, Home }
