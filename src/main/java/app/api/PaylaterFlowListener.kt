package app.api

import app.sdk.qris.core.ResultType

/**
 * What the QRIS SDK reports back to the app that started it.
 */
interface PaylaterFlowListener {
    fun onComplete(type: ResultType)
    fun onForbidden()
    fun onShowHistory()
    fun onFailed()
    fun onCancel()
    fun onProcessing()
    fun onUnregisteredPaylaterAccount()
    fun onPaylaterWrongPinAccountLocked()
}
