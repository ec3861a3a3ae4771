/*
 * Exposes LiveData streams of Event values for a web screen: navigate to the result, go back
 * inside the WebView, or leave the screen. Each trigger launches in viewModelScope with the base
 * exceptionHandler and emits a new Event on exactly one stream.
 */
package com.app.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import kotlinx.coroutines.launch

open class WebViewModel : BaseViewModel() {
    private val _liveRequestGoBackWebview: MutableLiveData<Event<Unit?>> by lazy {
        MutableLiveData<Event<Unit?>>()
    }
    private val _liveRequestGoBackScreen: MutableLiveData<Event<Unit?>> by lazy {
        MutableLiveData<Event<Unit?>>()
    }
    private val _liveNavigateToResult: MutableLiveData<Event<Unit?>> by lazy {
        MutableLiveData<Event<Unit?>>()
    }
    val liveNavigateToResult: LiveData<Event<Unit?>>
        get() = _liveNavigateToResult

    fun onRequestNavigateToResult() {
        viewModelScope.launch(exceptionHandler){
            // postValue is asynchronous; observers see the value on a later main-thread pass.
            _liveNavigateToResult.postValue(Event(Unit))
        }
    }
    val liveRequestGoBackScreen: LiveData<Event<Unit?>>
        get() = _liveRequestGoBackScreen
    val liveRequestGoBackWebview: LiveData<Event<Unit?>>
        get() = _liveRequestGoBackWebview
    /**
     * The caller passes the WebView's canGoBack(); true signals the webview stream, false the
     * screen stream, never both.
     */
    fun requestGoBack(webviewCanGoBack: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            if(webviewCanGoBack){
                // Assigning value directly requires the main thread, which viewModelScope's
                // default dispatcher provides.
                _liveRequestGoBackWebview.value = Event(Unit)
            }else{
                _liveRequestGoBackScreen.value = Event(Unit)
            }
        }
    }
}
