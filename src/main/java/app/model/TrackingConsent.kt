/*
 * Records only whether the user has opted out of data tracking.
 */
package app.model

class TrackingConsent(
    internal val isDataTrackingOptedOut: Boolean,
)
