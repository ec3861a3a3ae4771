package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bjj.service.UserApiRepository
import app.core.event.Event
import app.identity.model.IdentificationDocument
import app.identity.model.IdentityData
import app.network.GeneralApiException
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The ID-number step of the partner bank registration: a well-formed NIK is looked up at the partner,
 * whose data (when it holds the user already) goes on to the duplicate check.
 */
class BjjIdentificationNumberViewModel @Inject constructor(
    private val bjjService: UserApiRepository
) : BaseViewModel() {

    private val mutableNikValid by lazy { MutableLiveData<Event<Boolean>>() }
    val liveNikValid: LiveData<Event<Boolean>> get() = mutableNikValid

    private val mutableUserData by lazy { MutableLiveData<Event<IdentityData?>>() }
    val liveUserData: LiveData<Event<IdentityData?>> get() = mutableUserData

    /** A NIK is exactly sixteen digits. */
    fun isNikValid(nik: String): Boolean = nik.length == NIK_LENGTH && nik.all { it.isDigit() }

    fun onNikChanged(nik: String) {
        mutableNikValid.value = Event(isNikValid(nik))
    }

    fun submitNik(nik: String) {
        if (!isNikValid(nik)) {
            mutableNikValid.value = Event(false)
            return
        }
        viewModelScope.launch(exceptionHandler) {
            // The partner answers with the user's data only when it knows the NIK; a refusal
            // leaves the registration without its data.
            val data = try {
                bjjService.getUserDataAccess(IdentificationDocument(nik)).body()
            } catch (e: GeneralApiException) {
                null
            }
            mutableUserData.value = Event(data)
        }
    }

    private companion object {
        const val NIK_LENGTH = 16
    }
}
