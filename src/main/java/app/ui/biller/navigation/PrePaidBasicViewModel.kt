/*
 * Lists an operator's prepaid products and routes the user's pick back to the page it belongs to.
 * getProviderProduct raises both loading flags, fetches each product category in turn in one
 * coroutine, and posts each category's list as it arrives. Every exposed value is read-only
 * LiveData over a private MutableLiveData, with each emission wrapped in an Event. onClickChange
 * sorts a chosen product by its category code in the same PULSA-or-other way.
 */
package app.ui.biller.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.Event
import app.di.data.model.ProviderType
import app.payment.model4.BillerSearchRequest
import app.payment.model4.Product3
import app.transaction.repository.TransactionRepository
import app.wallet.feature.biller.data.ProductCategory
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import ui.checkout.payment.ProductSummary
import javax.inject.Inject

/**
 * The product pages of the prepaid screen, shared by PrePaidFragment and its two pages (airtime, data): an
 * operator's products of each page's category are listed, and a chosen product is handed back to the screen
 * under its page.
 */
@HiltViewModel
class PrePaidBasicViewModel @Inject constructor(
    private val logAnalytic: DefaultAnalyticsPublisher,
    private val productService: TransactionRepository,
) : BaseViewModel() {

    private val pulsaData by lazy { MutableLiveData<Event<MutableList<ProductSummary>>>() }
    private val paketData by lazy { MutableLiveData<Event<MutableList<ProductSummary>>>() }
    private val loadingPulsa by lazy(BooleanLiveDataFactory)
    private val loadingPaket by lazy { MutableLiveData<Event<Boolean>>() }
    private val clickPulsa by lazy { MutableLiveData<Event<ProductSummary>>() }
    private val clickPaket by lazy { MutableLiveData<Event<ProductSummary>>() }

    val livePrepaidPulsaData: LiveData<Event<MutableList<ProductSummary>>> get() = pulsaData
    val livePrepaidPaketData: LiveData<Event<MutableList<ProductSummary>>> get() = paketData
    val liveLoadingPulsaChange: LiveData<Event<Boolean>> get() = loadingPulsa
    val liveLoadingPaketDataChange: LiveData<Event<Boolean>> get() = loadingPaket
    val liveClickPulsaChange: LiveData<Event<ProductSummary>> get() = clickPulsa
    val liveClickPaketDataChange: LiveData<Event<ProductSummary>> get() = clickPaket

    /**
     * Both flags always get the same value, because one fetch fills both pages.
     */
    fun setLoadingProduct(loading: Boolean) {
        loadingPulsa.value = Event(loading)
        loadingPaket.value = Event(loading)
    }

    /** Lists [provider]'s products of every page's category. */
    fun getProviderProduct(provider: ProviderType) {
        // Set before the coroutine starts, so both pages show loading while the first request is
        // still pending.
        setLoadingProduct(true)
        viewModelScope.launch(exceptionHandler) {
            // Requests run one after another, not in parallel. PULSA fills the airtime list, and
            // any other category fills the data list. With more than one non-PULSA category, the
            // last one fetched is the one left in the data list. A null body gives an empty list.
            ProductCategory.values().forEach { category ->
                val products = productService.getProductList(
                    BillerSearchRequest(
                        beneficiaryNumber = null, providerCode = provider.name, productCategoryCode = category.code,
                        type = null, page = null, sort = null, name = null,
                    )
                ).body()?.content.orEmpty().map {
                    // A sell price that is not a number becomes 0.0. For example, "abc" gives 0.0,
                    // while "5000" gives 5000.0.
                    ProductSummary.from(
                        Product3(
                            productId = it.id.toInt(), productName = it.name, productCode = it.code, denum = it.name,
                            sellPrice = it.sellPrice.toDoubleOrNull() ?: 0.0, provider = it.provider.code,
                            providerName = it.provider.name, productType = it.type, productCategory = it.productCategory.code,
                            productCategoryName = it.productCategory.name, description = it.description,
                            productCategoryCode = it.productCategory.code,
                        )
                    )
                }
                (if (category == ProductCategory.PULSA) pulsaData else paketData).value = Event(products.toMutableList())
            }
            // Reached only after every category has been fetched without throwing.
            setLoadingProduct(false)
        }
    }

    /** A chosen product goes back under its page: airtime is inquired at once, a data package first shown. */
    fun onClickChange(data: ProductSummary) {
        (if (data.product.productCategoryCode == ProductCategory.PULSA.code) clickPulsa else clickPaket).value = Event(data)
    }
}
