/*
 * A private singleton function object: each call returns a new, empty MutableLiveData for
 * Event-wrapped CategoryItem lists, usable only within this file.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.ui.coupon.CategoryItem
import app.core.event.Event

private object ListResourceLiveDataFactory : () -> MutableLiveData<Event<List<CategoryItem>>> {
    override fun invoke(): MutableLiveData<Event<List<CategoryItem>>> {
        return MutableLiveData<Event<List<CategoryItem>>>()
    }
}
