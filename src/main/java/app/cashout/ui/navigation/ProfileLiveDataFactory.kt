/*
 * Creates a separate MutableLiveData of ReservationTicket events on every invoke; because none
 * shares state, each holder starts empty and updates independently.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.ui.search.model.ReservationTicket
import app.core.event.Event

internal object ProfileLiveDataFactory : Lambda<MutableLiveData<Event<ReservationTicket>>>(0), Function0<MutableLiveData<Event<ReservationTicket>>> {
	override fun invoke(): MutableLiveData<Event<ReservationTicket>> =
		MutableLiveData()
}
