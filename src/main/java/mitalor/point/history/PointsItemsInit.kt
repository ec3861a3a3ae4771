package mitalor.point.history

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.pointhistory.model.PointHistoryItem

// Lazy initializer creating an empty point history item LiveData.
internal object PointsItemsInit : Function0<MutableLiveData<Event<List<PointHistoryItem>>>> {
    /**
     * Returns a new LiveData on each call. It holds no value until one is set.
     */
    override fun invoke(): MutableLiveData<Event<List<PointHistoryItem>>> {
        return MutableLiveData()
    }
}
