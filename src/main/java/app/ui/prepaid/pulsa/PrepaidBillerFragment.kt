/*
 * Shows prepaid products in a two-column grid, using a view model scoped to the parent fragment so
 * product data and selections live in state the parent also holds. The base class drives setup
 * through initComponent, initEventListener and initObserver, and each override here calls super
 * first. A product tap publishes an analytics event and then hands the product to the view model.
 * View-model events push product lists and loading state back into the adapter.
 */
package app.ui.prepaid.pulsa

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.mobile.R
import app.analytics.payload.events.BillerProductListClickedEvent
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerPrepaidBinding
import main.app.module.feature.data.product.ProductDetails
import app.ui.biller.navigation.PrePaidBasicViewModel
import ui.checkout.payment.ProductSummary
import app.ui.prepaid.adapter.PrePaidPagerAdapter
import app.ui.prepaid.adapter.PrepaidCardAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrepaidBillerFragment : PrePaidPulsaFragmentBase(R.layout.biller_pre_paid) {
    @Inject
    lateinit var productPulsaAdapter: PrepaidCardAdapter

    private val binding: BillerPrepaidBinding by viewBinding(BillerPrepaidBinding::bind)

    // Shared with the parent fragment
    val viewModel: PrePaidBasicViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun initComponent() {
        super.initComponent()

        binding.billerPrepaid.setAdapter(productPulsaAdapter)
        binding.billerPrepaid.setLayoutManager(GridLayoutManager(context, 2))
    }

    override fun initEventListener() {
        super.initEventListener()

        productPulsaAdapter.setOnItemClickListener(object : PrePaidPagerAdapter.OnProductClickListener {
            override fun onItemClick(data: ProductSummary) {
                // The event is built from the product's category, type and provider plus the item
                // name, and it is published before the view model sees the selection.
                apLogAnalytic.publish(
                    BillerProductListClickedEvent(
                        ProductDetails(
                            data.product.productCategoryName,
                            data.product.productType,
                            data.product.providerName,
                            data.name
                        )
                    )
                )
                viewModel.onClickChange(data)
            }

            // Any touch on the list hides the keyboard through the host activity's holder.
            override fun onTouch() {
                activityholderlistener.holder.hideKeyboard()
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. A
        // null content throws here because of the non-null assertion.
        viewModel.livePrepaidPulsaData.observe(viewLifecycleOwner, EventObserver {
            productPulsaAdapter.setData(it.content!!)
        })

        // One boolean drives both the list's loading indicator and the adapter's clearData call.
        viewModel.liveLoadingPulsaChange.observe(viewLifecycleOwner, EventObserver {
            binding.billerPrepaid.showLoading(it.content!!)
            productPulsaAdapter.clearData(it.content!!)
        })
    }
}
