/*
 * Lets the user choose between a prepaid and a postpaid flow and navigates to the matching
 * destination. The initComponent override sets the toolbar title, makes the toolbar pop back and
 * publishes an analytics event. The initEventListener override wires the two rows to click
 * handlers. Each handler stores fresh NavDirections in action, then navigates with the controller
 * found from the clicked view.
 */
package app2.app.feature.payment.common.pln.product.type

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.NoPayloadEvent
import app.ui.binding.PlnProductTypeBinding
import app2.app.features.payment.domain.content.biller.BillerConfigStub
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductTypeFragment : PlnProductTypeFragmentBase(R.layout.pln_product_type) {
    private val binding by viewBinding(PlnProductTypeBinding::bind)
    /**
     * Overwritten on every click and read straight after, so it keeps nothing between clicks.
     */
    private var action: NavDirections? =null

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    override fun initComponent() {
        binding.toolbar.title = BillerConfigStub().toolBarTitle
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }
        // Sent once for each initComponent call.
        apLogAnalytic.publish(NoPayloadEvent())
    }

    override fun initEventListener() {
        binding.llTokenListrik.setOnClickListener { onPrepaidClick(it) }
        binding.llTagihanListrik.setOnClickListener { onPostpaidClick(it) }
    }

    private fun onPrepaidClick(view: View) {
        navigateToPrepaid(view)
    }

    private fun onPostpaidClick(view: View) {
        navigateToPostpaid(view)
    }

    private fun navigateToPrepaid(view: View) {
        action = BillerNavigationDirections.actionPlnProductTypeToPlnPrepaid()
        action.let {
            // The !! holds because action was assigned a non-null value on the line before.
            Navigation.findNavController(view).navigate(it!!)
        }
    }

    private fun navigateToPostpaid(view: View) {
        action = BillerNavigationDirections.actionPlnProductTypeToPlnPostpaid()
        action.let {
            Navigation.findNavController(view).navigate(it!!)
        }
    }
}
