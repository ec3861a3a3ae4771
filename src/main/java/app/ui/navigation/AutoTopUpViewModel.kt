package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.SmartTopUpService
import app.client.feature.main.ui.navigation.topup.model.PartnerLinking
import app.core.event.Event
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The automatic top-up screens' view model: the partner accounts linked for automatic top-up.
 */
class AutoTopUpViewModel @Inject constructor(
    private val mSmartTopUpService: SmartTopUpService
) : BaseViewModel() {

    val liveLinkingData by lazy { MutableLiveData<Event<List<PartnerLinking>>>() }
    val liveLinkingDataEmpty by lazy { MutableLiveData<Event<Unit>>() }

    /** An empty (or missing) list of linkings goes to liveLinkingDataEmpty instead. */
    fun getSmartTopUpAccountHasLinking() {
        viewModelScope.launch(exceptionHandler) {
            val linkings = mSmartTopUpService.getSmartTopUpLinking().body()?.content.orEmpty()
            if (linkings.isEmpty()) {
                liveLinkingDataEmpty.value = Event(Unit)
            } else {
                liveLinkingData.value = Event(linkings.map(PartnerLinking::mapFromLinking))
            }
        }
    }
}
