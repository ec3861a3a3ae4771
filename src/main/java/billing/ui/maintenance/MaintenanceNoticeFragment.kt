/*
 * Shows a maintenance notice for one biller and reports an analytics event for it. initComponent
 * titles the toolbar with the biller name taken from the navigation arguments, fills the head and
 * message with fixed strings, and then schedules the event. initEventListener makes a toolbar
 * click leave the screen.
 */
package billing.ui.maintenance

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BillerEvent
import app.ui.binding.MaintenanceNoticeBinding
import app.di.common.ui.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaintenanceNoticeFragment :
    InjectableBillerMaintenanceFragment(R.layout.maintenance_notice) {

    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    private val binding by viewBinding(MaintenanceNoticeBinding::bind)

    /**
     * Read lazily from the fragment's arguments; the same biller name feeds both the toolbar title
     * and the analytics event.
     */
    private val args: BillerNameArgs by navArgs()

    // Publishes the biller event after a short delay.
    private fun publishBillerAnalytics() {
        // Launched in the fragment's lifecycle scope, so if the fragment is destroyed before the
        // delay ends, the coroutine is cancelled and no event is published.
        lifecycleScope.launch {
            // Suspends without blocking the main thread, so the notice is already laid out while
            // the wait runs.
            delay(800)
            apLogAnalytic.publish(BillerEvent(args.billerName))
        }
    }

    override fun initComponent() {
        super.initComponent()
        binding.apply {
            toolbar.title = args.billerName

            maintenanceNoticeHead.text = this@MaintenanceNoticeFragment.getString(
                R.string.product_maintenance_notice_head
            )

            maintenanceNoticeDesc.text = this@MaintenanceNoticeFragment.getString(
                R.string.product_maintenance_notice_message
            )
        }
        publishBillerAnalytics()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.apply {
            toolbar.onClick {
                // Popping the back stack returns to the previous navigation destination.
                findNavController().popBackStack()
            }
        }
    }
}
