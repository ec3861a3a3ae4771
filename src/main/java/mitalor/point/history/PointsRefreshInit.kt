package mitalor.point.history

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

// Lazy initializer creating an empty unit event LiveData.
internal object PointsRefreshInit : Function0<MutableLiveData<Event<Unit>>> {
    /**
     * A new LiveData on each call, holding no value until one is set.
     */
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
