package app.analytics.context

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The MoEngage helper handed to the home screen's view model, built around the application context.
 */
class MoEngageTracker @Inject constructor(@ApplicationContext private val context: Context)
