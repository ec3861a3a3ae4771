/*
 * Extends WebViewModel with one check that turns a matching WebView URL into a one-shot navigation
 * event. The backing LiveData is created lazily on first access and is exposed only as read-only
 * LiveData.
 */
package app2.app.feature.payment.common.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringLookup
import app.core.event.Event
import app.biller.model.BillerType
import com.app.ui.webview.WebViewModel

open class BpjsTkNavigationViewModel : WebViewModel() {
    private val _liveNavigateToBpjsTkRegistrationUnderProcess: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    private val targetPath: String = StringLookup.getDecodedStringCached("30965")
    val liveNavigateToBpjsTkRegistrationUnderProcess: LiveData<Event<Unit>> get() = _liveNavigateToBpjsTkRegistrationUnderProcess

    // Posts a navigation event when the URL contains the target path and the type is the BPJS TK provider.
    fun shouldNavigateToBpjsTkRegistrationStatusFragment(url: String?, webViewType: String?) {
        val targetType = BillerType.InsuranceBpjsTk.provider
        // A null URL makes the safe call yield null, which fails the == true test, so nothing is
        // posted.
        if (url?.contains(targetPath) == true && webViewType == targetType)
            _liveNavigateToBpjsTkRegistrationUnderProcess.postValue(Event(Unit))
    }
}
