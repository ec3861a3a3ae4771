package mitalor.point.history

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.pointhistory.model.PointHistoryItem

// Lazy initializer creating an empty point history item LiveData.
internal object PointsItemsAltInit : Function0<MutableLiveData<Event<List<PointHistoryItem>>>> {
    /**
     * Same as PointsItemsInit. Each call still creates a distinct LiveData that starts empty.
     */
    override fun invoke(): MutableLiveData<Event<List<PointHistoryItem>>> {
        return MutableLiveData()
    }
}
