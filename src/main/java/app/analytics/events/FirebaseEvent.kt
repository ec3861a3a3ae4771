/*
 * Sends app events to Firebase Analytics; other events pass through untouched, so every publisher
 * can take the same event and keep only what it understands.
 */
package app.analytics.events

import android.content.Context
import analytics.payloads.AnalyticsEvent
import analytics.payloads.FirebaseEventSource
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Logs Firebase-bound events under their payload name, with the bundle FirebaseEventBundleBuilder makes.
 */
class FirebaseEvent @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebasePayloadBuilder: FirebaseEventBundleBuilder
) : EventPublisher {

    /**
     * Resolved on the first publish, so injecting this publisher does not look up the Firebase
     * instance.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun publish(event: AnalyticsEvent) {
        if (event is FirebaseEventSource) {
            firebaseAnalytics.logEvent(event.getFirebaseEventPayload().eventName, firebasePayloadBuilder.build(event))
        }
    }
}
