/*
 * Answers every BillerConfig question for one inquiry biller. Most answers are fixed values, and
 * the rest come from the constructor or from the BillerType. Each nested content getter builds a
 * fresh anonymous object on every read, so nothing is cached or shared between reads; those
 * objects read the constructor values through the enclosing instance. The three with* flags reach
 * the screen only through contentVisibilty.
 */
package app.mobile.feature.biller.data.config.product

import androidx.navigation.NavDirections
import app.biller.model.BillerType
import app.biller.model.ProductListType
import app.di.data.model.RemoteConfigRepository
import app2.app.features.payment.domain.content.BeneficiaryInputValidation
import app2.app.features.payment.domain.content.BeneficiaryNumberContent
import app2.app.features.payment.domain.content.BottomSheetProperties
import app2.app.features.payment.domain.content.ContentVisibility
import app2.app.features.payment.domain.content.PeriodListContent
import app2.app.features.payment.domain.content.ProductDropdownContent
import app2.app.features.payment.domain.content.ProductListContent
import app2.app.features.payment.domain.content.RecentNumberListContent
import app2.app.features.payment.domain.content.biller.BillerConfig
import app2.app.features.payment.types.ListShowTrigger
import app2.app.features.payment.types.ListType
import app2.app.features.payment.types.PeriodListType
import app2.app.features.payment.types.PeriodSort
import app2.app.features.payment.types.TriggerType

/**
 * Biller config of the inquiry screens that pick their product from the backend's product list
 * (PDAM, PBB, Telkom, PLN): the codes sent with the product search are the biller's own, a number
 * counts once it has [minLength] characters, and the flags say which parts of the form the biller
 * shows (product dropdown, product list, period list).
 */
class InquiryProductConfig(
    private val billerType: BillerType,
    private val minLength: Int,
    private val withProductDropdown: Boolean = false,
    private val withProductList: Boolean = false,
    private val withPeriods: Boolean = false,
    private val productListType: ProductListType = ProductListType.LIST,
    private val category: String = billerType.productCategory,
) : BillerConfig {

    /**
     * Product versions are switched off: the flag is false, and getProductVersion returns 0
     * without reading the remote config it is given.
     */
    override val isProductVersionAvail: Boolean get() = false

    override fun getProductVersion(apRemoteConfig: RemoteConfigRepository): Int = 0

    override val productNavigation: NavDirections get() = billerType.actionId
    override val productCode: String get() = ""
    /**
     * category defaults to billerType.productCategory, so productCategory differs from
     * productCategoryCode only when a caller passes another category; productCode and sort stay
     * empty.
     */
    override val productCategory: String get() = category
    override val productCategoryCode: String get() = billerType.productCategory
    override val providerCode: String get() = billerType.provider
    override val type: String get() = billerType.productType
    override val toolBarTitle: String get() = billerType.historyTitle()
    override val sort: String get() = ""
    /**
     * The analytic sub-category is the biller's provider, the same value providerCode returns.
     */
    override val analyticCategory: String get() = billerType.categoryName
    override val analyticSubCategory: String get() = billerType.provider

    /** Nothing is flagged while the field is empty; a started number shorter than minLength is. */
    override val inputValidation: BeneficiaryInputValidation
        get() = object : BeneficiaryInputValidation {
            override val minBeneficiaryLength: Int get() = minLength
            override fun getValidationMessage(number: String): String = ""
            // The message is hidden while the field is empty or long enough. With minLength 10, ""
            // and "0812345678" hide it and "0812" shows it, though the message text itself is
            // always empty.
            override fun getValidationInvisibility(number: String): Boolean =
                number.isEmpty() || number.length >= minLength
            // This rule differs from the invisibility rule on empty input: "" hides the message
            // but keeps the button off, like "0812" with minLength 10.
            override fun getButtonState(number: String): Boolean = number.length >= minLength
        }

    /**
     * The information block is always off and the continue button always on; only the three
     * constructor flags vary per biller.
     */
    override val contentVisibilty: ContentVisibility
        get() = object : ContentVisibility {
            override val productDropdownVisibility: Boolean get() = withProductDropdown
            override val informationVisibility: Boolean get() = false
            override val information: String get() = ""
            override val productListVisibility: Boolean get() = withProductList
            override val monthListsVisibility: Boolean get() = withPeriods
            override val continueButton: Boolean get() = true
        }

    /**
     * No phonebook, pop-up or icon is offered, and the pop-up's properties are all zero or empty.
     * The field title is the same historyTitle used for the toolbar, dropdown and not-found
     * header.
     */
    override val beneficiaryNumber: BeneficiaryNumberContent
        get() = object : BeneficiaryNumberContent {
            override val isNeedPhonebook: Boolean get() = false
            override val beneficiaryNumberBottomSheetPopUpVisibility: Boolean get() = false
            override val beneficiaryNumberTitleBottomSheetPopUpProperties: BottomSheetProperties
                get() = object : BottomSheetProperties {
                    override val imageValue: Int get() = 0
                    override val title: String get() = ""
                    override val message: String get() = ""
                    override val buttonConfirmTitle: String get() = ""
                }
            override val iconVisibility: Boolean get() = false
            override val icon: Int get() = 0
            override val title: String get() = billerType.historyTitle()
            override val hint: String get() = ""
            // Numeric input
            override val inputType: Int get() = 2
        }

    /**
     * The not-found state is shown, and listType comes from the constructor, which defaults to
     * LIST.
     */
    override val productList: ProductListContent
        get() = object : ProductListContent {
            override val isProductImageShown: Boolean get() = false
            override val isChevronShown: Boolean get() = false
            override val isProductNotfoundShown: Boolean get() = true
            override val productNotFoundHeader: String get() = billerType.historyTitle()
            // The product name is returned unchanged as the whole message, e.g. "X" gives "X".
            override fun getProductNotFoundMessage(productName: String): String = productName
            override val listType: ProductListType get() = productListType
            override val listShowTrigger: ListShowTrigger get() = ListShowTrigger.NONE
        }

    override val recentNumberList: RecentNumberListContent
        get() = object : RecentNumberListContent {
            // Recent numbers use title-and-description rows and the FILLED_BENEFICIARY trigger for
            // every biller built from this class.
            override val listType: ListType get() = ListType.TITLE_DESCRIPTION
            override val triggerType: TriggerType get() = TriggerType.FILLED_BENEFICIARY
        }

    override val productDropdown: ProductDropdownContent
        get() = object : ProductDropdownContent {
            override val title: String get() = billerType.historyTitle()
            override val hint: String get() = ""
            override val periodTitle: String get() = ""
            override val periodHint: String get() = ""
        }

    override val periodList: PeriodListContent
        get() = object : PeriodListContent {
            // Twelve monthly periods in ascending order, seen only when withPeriods turns
            // monthListsVisibility on.
            override val periodsTotal: Int get() = 12
            override val periodSort: Int get() = PeriodSort.ASCENDING.sort
            override val periodListType: PeriodListType get() = PeriodListType.MONTH
        }
}
