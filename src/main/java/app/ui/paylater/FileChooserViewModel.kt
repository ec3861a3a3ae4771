/*
 * Routes a web view's file chooser request to a video or an image capture stream, depending on the
 * requested accept type. The callback is wrapped in an Event and published, and whoever observes
 * liveTakeVideo or liveTakeImage must later pass the chosen URIs to it.
 */
package app.ui.paylater

import android.net.Uri
import android.webkit.ValueCallback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.core.event.Event
import app.strings.StringLookup
import com.app.ui.webview.WebViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class FileChooserViewModel @Inject constructor() : WebViewModel() {

    private val _liveTakeVideo by lazy { MutableLiveData<Event<ValueCallback<Array<Uri>>>>() }

    private val _liveTakeImage by lazy { MutableLiveData<Event<ValueCallback<Array<Uri>>>>() }

    fun requestLaunchCamera(acceptType: String, filePathCallback: ValueCallback<Array<Uri>>) {
        viewModelScope.launch(exceptionHandler) {
            // Only an exact match with the looked-up type selects video. Any other value,
            // including an empty one, goes to the image stream.
            if (acceptType == StringLookup.getDecodedStringCached("43056")) {
                _liveTakeVideo.value = Event(filePathCallback)
            } else {
                _liveTakeImage.value = Event(filePathCallback)
            }
        }
    }


    val liveTakeVideo: LiveData<Event<ValueCallback<Array<Uri>>>>
        get() = _liveTakeVideo

    val liveTakeImage: LiveData<Event<ValueCallback<Array<Uri>>>>
        get() = _liveTakeImage

}
