package app.sdk.config2.listener

import sdk.mobile.core.model.AccountMeta

/** Told, on the main thread, when an SDK instance has finished initialising. */
fun interface SdkInitialisedListener {
    fun onInitialised(accountMeta: AccountMeta)
}
