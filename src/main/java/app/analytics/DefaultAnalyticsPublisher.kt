package app.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * default implementation of [AnalyticsPublisher]
 */
@Singleton
class DefaultAnalyticsPublisher @Inject constructor(
    logAnalyticSettings: AnalyticsEventRouter
) : AnalyticsPublisher(logAnalyticSettings)
