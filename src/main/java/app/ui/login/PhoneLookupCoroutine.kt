/*
 * Checks a phone number's length and publishes provider, code, message and flag results through
 * the view model's events.
 */
package app.ui.login

import app.core.event.Event
import app.di.data.model.ProviderType
import app.strings.StringDecoder

internal suspend fun PulsaPostpaidInquiryViewModel.phoneLookup(phoneNumber: String) {
    if (phoneNumber.length >= 4) providerInfo.value = Event(ProviderType.getProvider(phoneNumber)) else signal.value =
        Event(Unit)
    // For example, "0812345" has 7 characters, so it gets a provider lookup but then code 16, a
    // message and a false flag; ten or more characters give 13 and true.
    if (phoneNumber.length < 10) {
        code.value = Event(16)
        validationMessage.value = Event(message = StringDecoder.decode("27553"))
        flag.value = Event(false)
    } else {
        code.value = Event(13)
        flag.value = Event(true)
    }
}
