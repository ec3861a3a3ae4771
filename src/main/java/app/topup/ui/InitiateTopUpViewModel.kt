/*
 * Builds one top-up inquiry from the caller's inputs and the injected device identity, then sends
 * it in viewModelScope. The outcome goes to one of two LiveData streams: the reserved virtual
 * account or an error text. No other state is kept between calls. Each initiateTopUp starts a
 * fresh coroutine, and its result overwrites whatever value the stream held before.
 */
package app.topup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashin.model.DeviceInfo
import app.cashin.model.DeviceLocation
import app.cashin.model.Money
import app.cashin.model.TopupRequest
import app.cashin.model.VirtualAccountDetails
import app.cashin.repository.CashinInitiateTopUpRepository
import app.core.common.device.DeviceIdentity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Opens a virtual-account top-up: sends the inquiry with this device's identity and hands on the
 * virtual account that the server reserved, or the server's message when it refuses.
 */
class InitiateTopUpViewModel @Inject constructor(
    private val initiateTopUpService: CashinInitiateTopUpRepository,
    private val deviceInfo: DeviceIdentity,
) : ViewModel() {

    /**
     * Set only when the response is successful and carries virtualAccountData. A later failure
     * writes to the error stream and leaves this value untouched.
     */
    private val _virtualAccount = MutableLiveData<VirtualAccountDetails?>()
    val virtualAccount: LiveData<VirtualAccountDetails?> = _virtualAccount

    /**
     * May hold null when the parsed body has no message, there is no error body and nothing was
     * thrown.
     */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun initiateTopUp(
        topupPartner: String,
        amount: Money,
        topupType: Int,
        customerNo: String,
        partnerServiceId: String,
        channel: String,
        os: String,
        latitude: String,
        longitude: String,
    ) {
        // The channel and device id travel in DeviceLocation next to the coordinates. The caller's
        // OS name goes into DeviceInfo alongside the identity's manufacturer, OS version and
        // model.
        val request = TopupRequest(
            topupPartner = topupPartner,
            amount = amount,
            additionalInfo = DeviceLocation(latitude, channel, deviceInfo.id, longitude),
            topupType = topupType,
            customerNo = customerNo,
            deviceInfo = DeviceInfo(deviceInfo.manufacturer, os, deviceInfo.osVersion, deviceInfo.deviceModel),
            partnerServiceId = partnerServiceId,
        )
        viewModelScope.launch {
            // runCatching turns any throw from the call, such as a network failure, into a failed
            // Result, so the error branch below handles it instead of the coroutine's handler.
            val result = runCatching { initiateTopUpService.initiateInquiry(request) }
            val response = result.getOrNull()
            val body = response?.body()
            if (response != null && response.isSuccessful && body?.virtualAccountData != null) {
                _virtualAccount.value = body.virtualAccountData
            } else {
                // Takes the first non-null of three sources: the parsed body's responseMessage,
                // then the raw error body text, then the thrown exception's message. For example,
                // a refused call with no parsed body but an error body of "limit" gives "limit".
                _error.value = body?.responseMessage ?: response?.errorBody()?.string() ?: result.exceptionOrNull()?.message
            }
        }
    }
}
