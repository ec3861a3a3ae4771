/*
 * Turns an event's Firebase payload into an Android Bundle. Every payload entry becomes a
 * key/value pair. For screen events, two customer entries built from the cached user are appended:
 * one holds the phone number, and the other joins the name and email with a decoded separator.
 * bundleOf then copies all the pairs in list order.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.payloads.FirebaseEventSource
import analytics.payloads.ScreenApiEvent
import app.di.core.cache.AuthCache
import app.strings.StringDecoder
import javax.inject.Inject

class FirebaseEventBundleBuilder @Inject constructor(
        private val cacheAuth: AuthCache
) : PayloadBuilder<FirebaseEventSource, Bundle> {

    override fun build(event: FirebaseEventSource): Bundle {

        return event.getFirebaseEventPayload().data.map {
            it.key to it.value
        }.let { defaultMapping ->
            when(event) {
                is ScreenApiEvent -> {
                    // Customer fields fall back to defaults when no user is cached
                    cacheAuth.getUserData()
                        .let { customerProfile ->
                            val phoneNumber = customerProfile?.phoneNumber ?: StringDecoder.getDecodedStringCached("18554")
                            val name = customerProfile?.name ?: StringDecoder.getDecodedStringCached("18554")
                            val email = customerProfile?.email ?: StringDecoder.getDecodedStringCached("18555")
                            // These pairs come after the payload pairs, so if the payload already
                            // uses either decoded key, bundleOf's later put overwrites that
                            // payload value.
                            defaultMapping.plus(listOf(
                                    StringDecoder.getDecodedStringCached("18556") to phoneNumber,
                                    StringDecoder.getDecodedStringCached("18558") to name + StringDecoder.getDecodedStringCached("18557") + email
                            ))
                        }
                }
                else -> {defaultMapping}
            }
        }.toTypedArray()
        .let {
            bundleOf(*it)
        }
    }


}
