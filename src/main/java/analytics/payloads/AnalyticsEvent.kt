package analytics.payloads

/**
 * An event the app publishes; the source interfaces it also implements say which tracker gets it.
 */
interface AnalyticsEvent
