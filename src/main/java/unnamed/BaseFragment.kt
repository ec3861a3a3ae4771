package unnamed

import android.content.Context

/**
 * Base of the QRIS SDK's screens: the wallet's screen hooks (app.di.BaseFragment), plus the
 * analytics publisher that the SDK's screens build for themselves, having no injection.
 */
open class BaseFragment(contentLayoutId: Int) : app.di.BaseFragment(contentLayoutId) {

    protected fun aPLogAnalytic(): ApLogAnalytic = aPLogAnalytic(requireContext())
}

/** The SDK's analytics publisher: every event goes to the marketing tracker. */
fun aPLogAnalytic(context: Context): ApLogAnalytic =
    ApLogAnalytic(HandlerFilter(AnalyticsTracker(context.applicationContext, DefaultInjectable(), InjectedHolder())))
