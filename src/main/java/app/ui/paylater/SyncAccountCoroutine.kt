/*
 * Builds a sync request from the OTP, the coordinates and the view model's current account, then
 * sends it with the view model's token. Success is signalled through a Unit event.
 */
package app.ui.paylater

import com.app.feature.paylater.api.model.SyncAccountRequest
import app.core.event.Event

/**
 * Sends the account sync request with the OTP and location, then publishes the result.
 */
internal class SyncAccountCoroutine(
    private val otp: String,
    private val viewModel: AccountSyncViewModel,
    private val latitude: String,
    private val longitude: String,
) {
    suspend fun execute() {
        val syncAccountRequest = SyncAccountRequest(
            otp = otp,
            account_id = viewModel.getAccount().id,
            latitude = latitude,
            longitude = longitude)

        val response = viewModel.getRepository()
            .requestSyncAccount(viewModel.getToken(), syncAccountRequest)
        val result = response.body()
        // A null body throws here, so the success event is never posted for an empty response.
        result!!

        viewModel.getSyncResultLiveData().value = Event(Unit)
    }

}
