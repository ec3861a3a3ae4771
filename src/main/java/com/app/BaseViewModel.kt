package com.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.event.Event
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base of the wallet's view models: a failed coroutine launched with exceptionHandler posts its
 * message to liveError; liveInvalidToken is posted by subclasses when the session is refused.
 */
open class BaseViewModel : ViewModel() {

    val liveError by lazy { MutableLiveData<Event<Unit>>() }
    val liveInvalidToken by lazy { MutableLiveData<Event<Unit>>() }

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        liveError.postValue(throwable.message?.let { Event(message = it) } ?: Event())
    }
}
