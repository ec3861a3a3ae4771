package app.inbox.listener

import app.sdk.inbox.core.model.AccountCount

/**
 * This class is responsible for providing interface for inbox sdk
 * to communicate the un-clicked count
 */
interface CountAvailableListener {

    /**
     * callback with the count data
     */
    fun onCountAvailable(unClickedCountData: AccountCount?)
}
