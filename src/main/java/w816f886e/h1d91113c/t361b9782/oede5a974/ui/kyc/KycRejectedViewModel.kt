/*
 * Turns the rejected-KYC screen's inputs into navigation and back-stack events. The host calls
 * onCheckArgs with whether the screen was opened from home, and onCheckNextNavigation, which reads
 * the cached rejection data from AuthCache to pick the next screen.
 * sendAnalyticsKycRejectedOpenedEvent reports the screen opening through the analytics reporter.
 * Each event is an Event(Unit) set on a private MutableLiveData that observers see only through a
 * matching read-only LiveData.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.strings.StringLookup

import javax.inject.Inject

import com.app.BaseViewModel
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.di.core.cache.AuthCache

/**
 *ViewModel for handling rejected KYC
 * @property cacheAuth AuthCache
 * @property kycEventAnalyticsSender KycAnalyticsReporter
 * @property mutableBackStackIsFromHome MutableLiveData<Event<Unit>>
 * @property mutableBackStackIsNotFromHome MutableLiveData<Event<Unit>>
 * @property mutableNavigationSelfie MutableLiveData<Event<Unit>>
 * @property mutableNavigationKtp MutableLiveData<Event<Unit>>
 * @property liveBackStackIsFromHome LiveData<Event<Unit>>
 * @property liveBackStackIsNotFromhome LiveData<Event<Unit>>
 * @property liveNavigationSelfie LiveData<Event<Unit>>
 * @property liveNavigationKtp LiveData<Event<Unit>>
 * @property mutableNavigationBenefit MutableLiveData<Event<Unit>>
 * @property liveNavigationBenefit LiveData<Event<Unit>>
 */
class KycRejectedViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access, whether that access comes from an observer
     * or from a setter.
     */
    private val mutableBackStackIsFromHome: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    private val mutableBackStackIsNotFromHome: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    private val mutableNavigationSelfie: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    private val mutableNavigationKtp: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    private val mutableNavigationBenefit: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Read-only views of the mutable fields, so only this view model can set these events.
     */
    val liveBackStackIsFromHome: LiveData<Event<Unit>>
        get() = mutableBackStackIsFromHome
    val liveBackStackIsNotFromhome: LiveData<Event<Unit>>
        get() = mutableBackStackIsNotFromHome
    val liveNavigationBenefit: LiveData<Event<Unit>>
        get() = mutableNavigationBenefit
    val liveNavigationKtp: LiveData<Event<Unit>>
        get() = mutableNavigationKtp
    val liveNavigationSelfie: LiveData<Event<Unit>>
        get() = mutableNavigationSelfie


    /**
     * check args for previous screen
     * */
    fun onCheckArgs(isFromHome: Boolean) {
        // Each call fires exactly one of the two back-stack events and leaves the other LiveData
        // unchanged.
        if (isFromHome)
            mutableBackStackIsFromHome.value = Event(Unit)
        else mutableBackStackIsNotFromHome.value = Event(Unit)
    }

    /**
     * check for next navigation
     * */
    fun onCheckNextNavigation() {
        // The checks run in order, so data containing both looked-up strings fires only the KTP
        // event. Data containing neither string falls through to the benefit event.
        if (cacheAuth.kycRejectedData.contains(StringLookup.decoded("39950"))) {
            mutableNavigationKtp.value = Event(Unit)
        } else if (cacheAuth.kycRejectedData.contains(StringLookup.decoded("39951"))){
            mutableNavigationSelfie.value = Event(Unit)
        } else mutableNavigationBenefit.value = Event(Unit)
    }

    /**
     * Sends one fixed event name through the reporter and changes no state.
     */
    fun sendAnalyticsKycRejectedOpenedEvent(){
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.decoded("39952"))
    }
}
