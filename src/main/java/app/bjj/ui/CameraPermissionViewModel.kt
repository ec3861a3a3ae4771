/*
 * Turns camera permission results and flash toggle requests into one-shot events for a screen to
 * observe. Each request launches a coroutine on viewModelScope with exceptionHandler and sets
 * exactly one of four LiveData streams to an Event wrapping Unit.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.di.common.components.CustomCameraImagePicker.FlashState
import app.di.common.components.CustomCameraImagePicker.PermissionResult
import kotlinx.coroutines.launch
import javax.inject.Inject

open class CameraPermissionViewModel @Inject constructor():
    BaseViewModel() {

    /**
     * Each stream is created lazily on first access, and the public property exposes it as
     * read-only LiveData, so only this class can set values.
     */
    private val _liveCameraStart by lazy { MutableLiveData<Event<Unit>>() }
    private val mutableCameraStart get() = _liveCameraStart
    val liveCameraStart: LiveData<Event<Unit>> get() = mutableCameraStart

    private val _liveBackNavigate by lazy { MutableLiveData<Event<Unit>>() }
    private val mutableBackNavigate get() = _liveBackNavigate
    val liveBackNavigate: LiveData<Event<Unit>> get() = mutableBackNavigate

    private val _liveFlashTurnOff by lazy { MutableLiveData<Event<Unit>>() }
    private val mutableFlashTurnOff get() = _liveFlashTurnOff
    val liveFlashTurnOff: LiveData<Event<Unit>> get() = mutableFlashTurnOff

    private val _liveFlashTurnOn by lazy { MutableLiveData<Event<Unit>>() }
    private val mutableFlashTurnOn get() = _liveFlashTurnOn
    val liveFlashTurnOn: LiveData<Event<Unit>> get() = mutableFlashTurnOn


    fun requestStartCamera(permissions: PermissionResult) {
        viewModelScope.launch(exceptionHandler) {
            // If any permission is denied, the screen is sent back instead of starting the camera.
            if (permissions.isAllGranted()) {
                mutableCameraStart.value = Event(Unit)
            } else mutableBackNavigate.value = Event(Unit)
        }
    }

    fun onRequestChangeFlashState(nextState: FlashState) {
        viewModelScope.launch(exceptionHandler) {
            // Only FlashState.On turns the flash on, and every other state sends the turn-off
            // event.
            if (nextState == FlashState.On) {
                mutableFlashTurnOn.value = Event(Unit)
            } else {
                mutableFlashTurnOff.value = Event(Unit)
            }
        }
    }
}
