/*
 * Each invoke hands back a newly created MutableLiveData for String events, unset at first, so no
 * caller sees another's updates.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.core.event.Event

internal object SubtitleLiveDataFactory : Lambda<MutableLiveData<Event<String>>>(0), Function0<MutableLiveData<Event<String>>> {
	override fun invoke(): MutableLiveData<Event<String>> =
		MutableLiveData()
}
