/*
 * Singleton factory that returns a new, empty LiveData for one-shot events carrying an OtpRequest,
 * one per call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.OtpRequest
import app.core.event.Event

internal object KycResultLiveDataFactory : (() -> MutableLiveData<Event<OtpRequest>>) {
    override fun invoke(): MutableLiveData<Event<OtpRequest>> = MutableLiveData<Event<OtpRequest>>()
}
