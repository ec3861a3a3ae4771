/*
 * Turns camera-screen requests into one-time signals for the screen to observe. A flash request
 * picks between the turn-on and turn-off streams, and a permission result picks between starting
 * the camera and navigating back. Each request launches a coroutine in viewModelScope with the
 * inherited exceptionHandler and sets a new Event on the chosen MutableLiveData. The screen reads
 * that stream through the matching read-only LiveData getter.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.di.common.components.CustomCameraImagePicker
import kotlinx.coroutines.launch
import javax.inject.Inject

open class CameraViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Each stream is built lazily on first access, whether that access comes from an observer
     * reading the getter or from a request method.
     */
    private val mutableNavigateBack: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val liveNavigateBack: LiveData<Event<Unit>> get() = mutableNavigateBack

    private val mutableStartCamera: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val liveStartCamera: LiveData<Event<Unit>> get() = mutableStartCamera

    private val mutableTurnOffFlash: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val liveTurnOffFlash: LiveData<Event<Unit>> get() = mutableTurnOffFlash

    private val mutableTurnOnFlash: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val liveTurnOnFlash: LiveData<Event<Unit>> get() = mutableTurnOnFlash

    fun onRequestChangeFlashState(nextState: CustomCameraImagePicker.FlashState) {
        // viewModelScope runs on the main dispatcher, which is where setting MutableLiveData.value
        // must happen. Any state other than FlashState.On goes to the turn-off stream.
        viewModelScope.launch(exceptionHandler) {
            if (nextState == CustomCameraImagePicker.FlashState.On) {
                mutableTurnOnFlash.value = Event(Unit)
            } else {
                mutableTurnOffFlash.value = Event(Unit)
            }
        }
    }

    fun onRequestStartCamera(permissions: CustomCameraImagePicker.PermissionResult) {
        viewModelScope.launch(exceptionHandler) {
            // all permission granted
            if (permissions.isAllGranted()) {
                mutableStartCamera.value = Event(Unit)
            } else {
                // permission rejected. Navigate back
                mutableNavigateBack.value = Event(Unit)
            }
        }
    }

}
