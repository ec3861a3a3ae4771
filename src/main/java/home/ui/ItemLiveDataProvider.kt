/*
 * Each call returns a new, empty LiveData for one-shot BillerInquiry events.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.banner.BillerInquiry

internal object ItemLiveDataProvider : () -> MutableLiveData<Event<BillerInquiry>> {
    override fun invoke(): MutableLiveData<Event<BillerInquiry>> = MutableLiveData()
}
