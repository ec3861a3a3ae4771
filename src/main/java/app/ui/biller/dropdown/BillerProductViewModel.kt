/*
 * Fetches biller products and unique providers through the transaction repository and publishes
 * each outcome as a one-shot Event on lazily created LiveData streams. Provider fetches can store
 * provider schedules in the biller cache, and the operational-hours checks later read that cache
 * to decide whether a provider is open. The expected order is operationalHoursChecker, which
 * stores the biller type and starts a provider fetch; that fetch fills the cache and then emits
 * liveOperationalData; after that, the no-argument isWithinOperationalHours reads the stored type
 * against the cache.
 */
package app.ui.biller.dropdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.di.core.cache.BillerCache
import app.biller.model.BillerType
import app.core.event.Event
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.payment.model4.BillerSearchRequest
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.transaction.repository.TransactionRepository
import app.ui.billerhours.ProviderSchedule
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.strings.StringLookup

/**
 * Each fetch runs in viewModelScope with exceptionHandler. Where a body is read with !!, a null
 * body throws, and that coroutine ends without emitting on any LiveData.
 */
class BillerProductViewModel @Inject constructor(
    private val transactionNewApiService: TransactionRepository,
    private val cacheBiller: BillerCache
) : BaseViewModel() {

    /** ---------------------Productlookup & UniqueProvider Section------------------- */
    val liveProduct by lazy { MutableLiveData<Event<List<Product>>>() }
    val liveUniqueProviderFromProduct by lazy { MutableLiveData<Event<List<ProviderDetail>?>>() }
    val liveUniqueProviderFromProductMore by lazy { MutableLiveData<Event<List<ProviderDetail>?>>() }
    val liveProductNotFound by lazy { MutableLiveData<Event<String>>() }
    val liveProviderEmpty by lazy { MutableLiveData<Event<String>>() }
    /**
     * Product requests send this field as the page number.
     */
    private var page = 0
    val liveLoadMoreDone by lazy { MutableLiveData<Event<String>>() }

    /**
     * The Other type goes through the provider fetch, which emits liveOperationalData itself when
     * it finishes. Every other type emits at once and makes no network call.
     */
    fun billerTypeIsOther(billerType: BillerType) {
        if (billerType == BillerType.Other) getUniqueProviderFromProduct(billerType) else liveOperationalData.value =
            Event(billerType)
    }

    fun getProduct(billerProductCategory: BillerConfig, productName: String) {
        viewModelScope.launch(exceptionHandler) {
            val response = transactionNewApiService.getProductList(
                BillerSearchRequest(
                    providerCode = billerProductCategory.providerCode,
                    productCategoryCode = billerProductCategory.productCategoryCode,
                    type = billerProductCategory.type,
                    page = page.toString(),
                    sort = billerProductCategory.sort,
                    name = productName
                )
            )

            // Only items whose status equals the looked-up value become Products.
            val list = response.body()!!.content.filter {
                it.status == StringLookup["30245"]
            }.map {
                Product.from(it)
            }

            // The emptiness check runs on the raw content, not on the filtered list. If the server
            // returns three items and none of them match the status, liveProduct emits an empty
            // list instead of a not-found message.
            if (response.body()!!.content.isEmpty()) {
                liveProductNotFound.value =
                    Event(billerProductCategory.productList.getProductNotFoundMessage(productName))
            } else {
                liveProduct.value = Event(list)
            }
        }
    }

    fun getProductByProvider(providerCode: String, productCategoryCode: String? = null) {
        viewModelScope.launch(exceptionHandler) {
            // A null category code falls back to a looked-up default.
            val transactionType = productCategoryCode ?: StringLookup["27230"]
            val response =
                transactionNewApiService.getProductList(BillerSearchRequest(productCategoryCode = transactionType,
                    providerCode = providerCode,
                    page = page.toString(),
                    type = StringLookup["27231"],
                    sort = StringLookup["27232"]))

            // This uses the same rule as getProduct: not found only when raw content is empty.
            // Otherwise the filtered list is emitted, and that list may be empty.
            if (response.body()!!.content.isEmpty()) liveProductNotFound.value = Event(StringLookup["27233"]) else {
                val list = response.body()!!.content.filter {
                    it.status == StringLookup["27234"]
                }.map {
                    Product.from(it)
                }
                liveProduct.value = Event(list)
            }
        }
    }

    /**
     * The page parameter shadows the page field and sets only this request's page.
     */
    fun getProviderByCategoryAndMore(billerType: BillerType, page: Int, pageSize: Int) {
        viewModelScope.launch(exceptionHandler) {
            val hashMap = HashMap<String, String>()
            hashMap[StringLookup["27306"]] = billerType.productCategory
            hashMap[StringLookup["27307"]] = StringLookup["27308"]
            hashMap[StringLookup["27309"]] = page.toString()
            hashMap[StringLookup["27310"]] = pageSize.toString()
            val response = transactionNewApiService.getUniqueProvider(hashMap)
            val uniqueProviderModelList = response.body()!!.content
            // Page 0 or below always replaces the first list, even when the content is empty or
            // null. For a later page, empty content signals that loading more is finished. For
            // example, page 2 with no items emits on liveLoadMoreDone.
            if (page <= 0) {
                liveUniqueProviderFromProduct.value = Event(uniqueProviderModelList)
            } else if (response.body()!!.content.isNullOrEmpty()) {
                liveLoadMoreDone.value = Event(StringLookup["27311"])
            } else {
                liveUniqueProviderFromProductMore.value = Event(uniqueProviderModelList)
            }
        }
    }

    fun getProviderByName(billerType: BillerType, providerName: String) {
        viewModelScope.launch(exceptionHandler) {
            val hashMap = hashMapOf(
                StringLookup["27330"] to billerType.productCategory,
                StringLookup["27331"] to providerName,
                StringLookup["27332"] to StringLookup["27333"],
            )
            val response = transactionNewApiService.getUniqueProvider(hashMap)
            val uniqueProviderModelList = response.body()!!.content
            // Null or empty content reports the typed provider name as not found. Otherwise the
            // results replace the first list.
            if (response.body()!!.content.isNullOrEmpty()) {
                liveProviderEmpty.value = Event(providerName)
            } else
                liveUniqueProviderFromProduct.value = Event(uniqueProviderModelList)
        }
    }

    fun getUniqueProviderFromProduct(
        billerType: BillerType,
        filterByCategoryCode: Boolean = false,
        filterByProviderCode: Boolean = false
    ) {
        viewModelScope.launch(exceptionHandler) {
            val otherCode = StringLookup["27442"]
            val filterKey = StringLookup["27443"]
            val hashMap = HashMap<String, String>()

            // The when takes only the first matching branch, so the category filter wins over the
            // provider filter. The Other filter applies only when neither flag adds an entry. For
            // example, filterByProviderCode true with an empty provider and type Other falls
            // through to the Other branch.
            when {
                filterByCategoryCode && billerType.productCategory.isNotEmpty() -> {
                    hashMap[StringLookup["27444"]] = billerType.productCategory
                }
                filterByProviderCode && billerType.provider.isNotEmpty() ->
                    hashMap[StringLookup["27445"]] = billerType.provider
                billerType == BillerType.Other -> hashMap[filterKey] = otherCode
            }

            // The VoucherGame category always adds this filter, even after a category filter was
            // added above.
            if (billerType.productCategory == BillerType.VoucherGame.productCategory) {
                hashMap[filterKey] = otherCode
            }

            val response = transactionNewApiService.getUniqueProvider(hashMap)

            // This uses a safe call instead of !!, so a null body emits Event(null) and does not
            // throw.
            val list = response.body()?.content
            liveUniqueProviderFromProduct.value = Event(list)

            // Schedules are cached only for a non-null list and for a biller type with operational
            // hours.
            if (list != null && billerType.hasOperationalHours()) {
                val providers = list.map {
                    ProviderSchedule(
                        providerId = it.id,
                        providerCode = it.providerCode,
                        providerName = it.providerName,
                        startOperationalTime = it.startOperationalTime,
                        endOperationalTime = it.endOperationalTime,
                        isOnline = it.isWithinOperationalHours
                    )
                }
                cacheBiller.saveBillerProviderList(providers)
            }
            // This is emitted after caching, so observers that check hours on this event read the
            // new schedules.
            liveOperationalData.value = Event(billerType)
        }
    }

    //---------------------Biller Operational Hours Section-------------------
    val liveOperationalData by lazy { MutableLiveData<Event<BillerType>>() }

    val liveStarterDone by lazy { MutableLiveData<Event<Boolean>>() }

    val liveOperationalOn by lazy { MutableLiveData<Event<BillerType>>() }

    val liveOperationalOff by lazy { MutableLiveData<Event<BillerType>>() }

    /**
     * operationalHoursChecker sets this, and the no-argument isWithinOperationalHours reads it.
     */
    var billerType: BillerType? = null

    fun isWithinOperationalHours() {
        if (billerType != null) {
            // With no stored biller type, the result is false.
            liveStarterDone.value = Event(isWithinOperationalHours(billerType!!))
        } else {
            liveStarterDone.value = Event(false)
        }
    }

    fun isWithinOperationalHours(billerType: BillerType): Boolean {
        val biller: ProviderSchedule? = cacheBiller.getBillerProvider(billerType.provider)
        // A provider with no cached schedule counts as open.
        return biller?.isWithinOperationalHours() ?: true
    }

    fun operationalHoursChecker(billerType: BillerType) {
        // The cache fills only when the launched fetch completes. Checking hours before
        // liveOperationalData fires reads whatever the cache held before.
        this.billerType = billerType
        getUniqueProviderFromProduct(billerType, filterByProviderCode = true)
    }

    /**
     * This reads only the cache and makes no network call, so it depends on an earlier provider
     * fetch having cached schedules.
     */
    fun recurringBillOperationalValidation(billerType: BillerType) {
        if (!isWithinOperationalHours(billerType))
            liveOperationalOff.value = Event(billerType)
        else
            liveOperationalOn.value = Event(billerType)
    }

    //---------------------Search Voucher Section---------------
    val liveSearchVoucherProviderDisableClearButton by lazy { MutableLiveData<Event<String>>() }

    val liveSearchVoucherProviderEnableClearButton by lazy { MutableLiveData<Event<String>>() }

    /**
     * Empty search text sends the disable event, and any other text sends the enable event.
     */
    fun setSearchVoucherProviderDrawable(it: String) {
        if (it.isEmpty()) {
            liveSearchVoucherProviderDisableClearButton.value =
                Event(StringLookup["27883"])
        } else {
            liveSearchVoucherProviderEnableClearButton.value =
                Event(StringLookup["27884"])
        }
    }

    //---------------------Timeout Section---------------
    val liveTimeout by lazy { MutableLiveData<Event<Unit>>() }
}
