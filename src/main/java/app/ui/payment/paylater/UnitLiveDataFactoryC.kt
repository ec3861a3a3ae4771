package app.ui.payment.paylater

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

// Creates an empty LiveData for one-shot unit events.
internal val unitLiveDataFactoryC = { MutableLiveData<Event<Unit>>() }
