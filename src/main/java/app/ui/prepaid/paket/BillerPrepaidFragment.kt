/*
 * Shows prepaid products in a vertical RecyclerView and links that list to a PrePaidBasicViewModel
 * shared with the parent fragment. The base class drives the setup hooks: initComponent attaches
 * the injected adapter, initEventListener turns item clicks into an analytics event plus a view
 * model call, and initObserver pushes view model events back into the list.
 */
package app.ui.prepaid.paket

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.analytics.payload.events.BillerProductListClickedEvent
import app.di.common.ui.viewBinding
import app.core.event.EventObserver
import app.ui.binding.BillerPrepaidBinding
import main.app.module.feature.data.product.ProductDetails
import app.ui.biller.navigation.PrePaidBasicViewModel
import app.ui.prepaid.adapter.PrePaidPagerAdapter
import app.ui.prepaid.adapter.PrepaidDescriptionAdapter
import ui.checkout.payment.ProductSummary
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerPrepaidFragment : PrePaidPaketDataFragmentBase(R.layout.biller_pre_paid) {

    val binding : BillerPrepaidBinding by viewBinding(BillerPrepaidBinding::bind)
    /**
     * Taking the owner from requireParentFragment lets fragments under the same parent share one
     * view model and its LiveData.
     */
    val viewModel : PrePaidBasicViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var productPaketDataAdapter: PrepaidDescriptionAdapter

    override fun initComponent() {
        super.initComponent()

        with(binding){
            billerPrepaid.setAdapter(productPaketDataAdapter)
            billerPrepaid.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        productPaketDataAdapter.setOnItemClickListener(object : PrePaidPagerAdapter.OnProductClickListener{
            override fun onItemClick(data: ProductSummary) {
                // The event takes category, type and provider from data.product, and the name from
                // the summary itself.
                apLogAnalytic.publish(BillerProductListClickedEvent(
                    ProductDetails(data.product.productCategoryName, data.product.productType, data.product.providerName, data.name)))
                viewModel.onClickChange(data)
            }

            // Touching the list hides the soft keyboard
            override fun onTouch() {
                activityholderlistener.holder.hideKeyboard()
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        // Each event's content must be non-null, because the !! throws otherwise.
        viewModel.livePrepaidPaketData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                productPaketDataAdapter.setData(event.content!!)
            }
        )
        viewModel.liveLoadingPaketDataChange.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                binding.billerPrepaid.showLoading(event.content!!)
                // One loading flag feeds both the list's loading display and the adapter's
                // clearData, so the two always get the same value.
                productPaketDataAdapter.clearData(event.content)
            }
        )
    }
}
