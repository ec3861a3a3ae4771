/*
 * Serves the recent numbers for one key, from BillerCache when present and otherwise from the
 * transaction repository. Each fetched ProductRecord is mapped to a BeneficiaryProduct, and the
 * mapped list is cached under the same key. Results go out as an Event on liveRecentNumbers and
 * refusals on the inherited liveError. Thrown failures reach the inherited exceptionHandler.
 */
package app.transaction.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.Event
import app.di.core.cache.BillerCache
import app.payment.model4.ProductRecord
import app.transaction.repository.TransactionRepository
import billing.beneficiary.BeneficiaryProduct
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the user's recent numbers for a provider/product pair. A list once loaded is kept in
 * BillerCache under its key, so it is fetched again only after the cache was cleared.
 */
class RecentTransactionViewModel @Inject constructor(
    private val transactionNewApiService: TransactionRepository,
    private val cacheBiller: BillerCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * lazy creates the LiveData on first access, whether that comes from an observer or from a
     * load posting to it.
     */
    val liveRecentNumbers by lazy { MutableLiveData<Event<List<BeneficiaryProduct>>>() }

    fun loadRecentNumbers(key: String, providerCode: String?, productCode: String?) {
        // A cache hit is posted at once and skips the network. Any non-null cached list counts as
        // a hit, an empty one included.
        cacheBiller.getRecentTransaction(key)?.let {
            liveRecentNumbers.value = Event(it)
            return
        }
        viewModelScope.launch(exceptionHandler) {
            val params = hashMapOf<String, String>()
            // Codes that are null or empty are left out of the query instead of being sent empty.
            // With both missing, the request carries no filter.
            if (!providerCode.isNullOrEmpty()) params[QUERY_PROVIDER_CODE] = providerCode
            if (!productCode.isNullOrEmpty()) params[QUERY_PRODUCT_CODE] = productCode
            val response = transactionNewApiService.getRecentNumberList(params)
            val body = response.body()
            // Posts an error and caches nothing, so the next call for this key goes to the network
            // again.
            if (!response.isSuccessful || body == null) {
                liveError.value = Event()
                return@launch
            }
            val recentNumbers = body.content.map { it.toBeneficiaryProduct() }
            // Stored before posting, so a later request for the same key is answered from cache.
            cacheBiller.saveRecentTransaction(key, recentNumbers)
            liveRecentNumbers.value = Event(recentNumbers)
        }
    }

    private fun ProductRecord.toBeneficiaryProduct(): BeneficiaryProduct {
        val name = beneficiaryName
        // With a name, the constructor is called positionally. Without one, the named-argument
        // call leaves the name to BeneficiaryProduct's default. Missing codes become empty strings
        // either way.
        return if (name != null) {
            BeneficiaryProduct(beneficiaryNumber, name, productName, productCode.orEmpty(), providerCode.orEmpty())
        } else {
            BeneficiaryProduct(
                beneficiaryNumber = beneficiaryNumber,
                productName = productName,
                productCode = productCode.orEmpty(),
                provider = providerCode.orEmpty()
            )
        }
    }

    private companion object {
        const val QUERY_PROVIDER_CODE = "providerCode"
        const val QUERY_PRODUCT_CODE = "productCode"
    }
}
