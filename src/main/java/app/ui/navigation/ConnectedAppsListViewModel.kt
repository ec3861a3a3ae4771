package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.ui.remoteconfig.api.ConnectedAppsApi
import app.ui.remoteconfig.model.ConnectedApp
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The connected apps screen's view model: the apps linked to the account, and ending a link (a SNAP
 * link through its own call). After a link ends the list is read again.
 */
class ConnectedAppsListViewModel @Inject constructor(
    private val connectedAppsApi: ConnectedAppsApi
) : BaseViewModel() {

    val liveConnectedApps by lazy { MutableLiveData<Event<List<ConnectedApp>>>() }
    val liveConnectedAppsEmpty by lazy { MutableLiveData<Event<Unit>>() }
    val liveDelinked by lazy { MutableLiveData<Event<ConnectedApp>>() }

    fun requestConnectedApps() {
        viewModelScope.launch(exceptionHandler) {
            val apps = connectedAppsApi.getConnectedApps().body()?.content.orEmpty()
            if (apps.isEmpty()) liveConnectedAppsEmpty.value = Event(Unit)
            else liveConnectedApps.value = Event(apps)
        }
    }

    fun delink(app: ConnectedApp) {
        viewModelScope.launch(exceptionHandler) {
            if (app.isSnap) connectedAppsApi.delinkSnapConnectedApp(app.id)
            else connectedAppsApi.delinkConnectedApp(app.id)
            liveDelinked.value = Event(app)
            requestConnectedApps()
        }
    }
}
