/*
 * Supplies a fixed biller configuration for one product by implementing BillerConfig, with codes,
 * titles and analytics labels resolved through StringDecoder keys and each screen section answered
 * by a nested config class. Every property is a getter, so each read looks its string up again or
 * builds a new nested config object, and nothing is stored. The product version is the one piece
 * of outside data, read from the RemoteConfigRepository that the caller passes in. The nested
 * classes hold no state, so they can be read in any order.
 */
package app.mobile.feature.biller.data.config.product.bpjs

import androidx.navigation.NavDirections

import app.strings.StringDecoder

import kotlin.NotImplementedError

import app.di.R
import app2.app.features.payment.types.ListShowTrigger
import app.biller.model.ProductListType
import app2.app.features.payment.types.ListType
import app2.app.features.payment.types.PeriodSort
import app2.app.features.payment.types.TriggerType
import app2.app.features.payment.types.PeriodListType
import contactpicker.ui.BillerNavDirections
import app2.app.features.payment.domain.content.PeriodListContent
import app2.app.features.payment.domain.content.ProductListContent
import app2.app.features.payment.domain.content.BeneficiaryInputValidation
import app2.app.features.payment.domain.content.ProductDropdownContent
import app2.app.features.payment.domain.content.RecentNumberListContent
import app2.app.features.payment.domain.content.ContentVisibility
import app2.app.features.payment.domain.content.BottomSheetProperties
import app2.app.features.payment.domain.content.BeneficiaryNumberContent
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.di.data.model.RemoteConfigRepository

/**
 * Hidden product list and dropdown, a 12-month period list and a continue button define this
 * product's screen, with the beneficiary number as the main input.
 */
class BpjsProductConfig : BillerConfig {
    /**
     * Builds a fresh NavDirections on every read through BillerNavDirections.actToBpjs().
     */
    override val productNavigation: NavDirections
        get() = BillerNavDirections.actToBpjs()
    override val productCode: String
        get() = StringDecoder.getDecodedStringCached("28712")
    override val productCategory: String
        get() = StringDecoder.getDecodedStringCached("28710")
    override val productCategoryCode: String
        get() = StringDecoder.getDecodedStringCached("28711")
    override val providerCode: String
        get() = StringDecoder.getDecodedStringCached("28714")
    override val type: String
        get() = StringDecoder.getDecodedStringCached("28718")
    override val toolBarTitle: String
        get() = StringDecoder.getDecodedStringCached("28717")
    override val sort: String
        get() = throw NotImplementedError(StringDecoder.getDecodedStringCached("28715") + StringDecoder.getDecodedStringCached("28716"))
    override val analyticCategory: String
        get() = StringDecoder.getDecodedStringCached("28708")
    override val analyticSubCategory: String
        get() = StringDecoder.getDecodedStringCached("28709")
    /**
     * The version is whatever bpjsVersion holds in the repository's billerVersion at call time, so
     * two calls can return different values if the remote config changes between them.
     */
    override fun getProductVersion(apRemoteConfig: RemoteConfigRepository): Int {
        return apRemoteConfig.billerVersion.bpjsVersion
    }

    /**
     * Always true, so callers that check availability before calling getProductVersion will go on
     * to call it.
     */
    override val isProductVersionAvail: Boolean
        get() = true

    /**
     * Each read of any of these section getters returns a new instance, so comparing two reads by
     * identity fails.
     */
    override val inputValidation: BeneficiaryInputValidation
        get() = BeneficiaryInputValidationConfig()
    override val contentVisibilty: ContentVisibility
        get() = ContentVisibilityConfig()
    override val beneficiaryNumber: BeneficiaryNumberContent
        get() = BeneficiaryNumberInputConfig()
    override val productList: ProductListContent
        get() = ProductListConfig()
    override val recentNumberList: RecentNumberListContent
        get() = RecentNumberListConfig()
    override val productDropdown: ProductDropdownContent
        get() = ProductDropdownConfig()
    override val periodList: PeriodListContent
        get() = PeriodListConfig()

    class BeneficiaryInputValidationConfig : BeneficiaryInputValidation {
        // The number argument is ignored, so the same message comes back for every input.
        override fun getValidationMessage(number: String): String {
            return StringDecoder.getDecodedStringCached("30859")
        }

        // The button in getButtonState needs more than 9 characters, which means this minimum of 9
        // does not by itself enable it.
        override val minBeneficiaryLength: Int
            get() = 9

        // The validation message is shown only while a partial number (1 to 9 characters) is entered
        override fun getValidationInvisibility(number: String): Boolean {
            return !(number.length in 1..9)
        }

        // For example, "12345" (length 5) shows the message and keeps the button off, length 10
        // hides the message and turns the button on, and an empty string hides the message and
        // keeps the button off.
        override fun getButtonState(number: String): Boolean = number.length > 9
    }

    /**
     * Recent numbers appear as title and description rows, driven by the FILLED_BENEFICIARY
     * trigger.
     */
    class RecentNumberListConfig : RecentNumberListContent {
        override val listType: ListType
            get() = ListType.TITLE_DESCRIPTION

        override val triggerType: TriggerType
            get() = TriggerType.FILLED_BENEFICIARY
    }

    class ProductListConfig : ProductListContent {
        override fun getProductNotFoundMessage(productName: String): String {
            throw NotImplementedError(StringDecoder.getDecodedStringCached("28526") + StringDecoder.getDecodedStringCached("28527"))
        }

        override val productNotFoundHeader: String
            get() = throw NotImplementedError(StringDecoder.getDecodedStringCached("28523") + StringDecoder.getDecodedStringCached("28524"))
        override val isProductNotfoundShown: Boolean
            get() = throw NotImplementedError(StringDecoder.getDecodedStringCached("28528") + StringDecoder.getDecodedStringCached("28529"))

        /**
         * Products appear as a plain LIST with no image, no chevron and a NONE show trigger.
         */
        override val isProductImageShown: Boolean
            get() = false
        override val isChevronShown: Boolean
            get() = false
        override val listType: ProductListType
            get() = ProductListType.LIST
        override val listShowTrigger: ListShowTrigger
            get() = ListShowTrigger.NONE
    }

    class BeneficiaryNumberInputConfig : BeneficiaryNumberContent {
        override val title: String
            get() = StringDecoder.getDecodedStringCached("30696")
        override val hint: String
            get() = StringDecoder.getDecodedStringCached("30695")
        /**
         * Its visibility is fixed at true below, and the bottom sheet popup it leads to is also
         * enabled.
         */
        override val icon: Int
            get() = R.drawable.ic_information_greyy
        /**
         * False means the field offers no contact picker for this product.
         */
        override val isNeedPhonebook: Boolean
            get() = false
        // Numeric input type
        override val inputType: Int
            get() = 2
        override val iconVisibility: Boolean
            get() = true

        override val beneficiaryNumberBottomSheetPopUpVisibility: Boolean
            get() = true
        /**
         * A new BeneficiaryNumberTooltipConfig is built on each read, and that object supplies the
         * popup's title, message, button text and example image.
         */
        override val beneficiaryNumberTitleBottomSheetPopUpProperties: BottomSheetProperties
            get() = BeneficiaryNumberTooltipConfig()
    }

    class BeneficiaryNumberTooltipConfig : BottomSheetProperties {
        override val title: String
            get() = StringDecoder.getDecodedStringCached("30713")
        override val message: String
            get() = StringDecoder.getDecodedStringCached("30712")
        override val buttonConfirmTitle: String
            get() = StringDecoder.getDecodedStringCached("30711")
        override val imageValue: Int
            get() = R.drawable.image_bpjs_number_example
    }

    /**
     * These texts are supplied even though ContentVisibilityConfig sets productDropdownVisibility
     * to false.
     */
    class ProductDropdownConfig : ProductDropdownContent {
        override val title: String
            get() = StringDecoder.getDecodedStringCached("30964")
        override val hint: String
            get() = StringDecoder.getDecodedStringCached("30961")
        override val periodTitle: String
            get() = StringDecoder.getDecodedStringCached("30963")
        override val periodHint: String
            get() = StringDecoder.getDecodedStringCached("30962")
    }

    class PeriodListConfig : PeriodListContent {
        /**
         * The Int comes from the enum's sort field, so the value a caller sees depends on how
         * PeriodSort defines ASCENDING.
         */
        override val periodSort: Int
            get() = PeriodSort.ASCENDING.sort
        override val periodListType: PeriodListType
            get() = PeriodListType.MONTH
        /**
         * With the MONTH type, this asks for 12 monthly periods in ascending order.
         */
        override val periodsTotal: Int
            get() = 12
    }

    class ContentVisibilityConfig : ContentVisibility {
        /**
         * Text is supplied here, but informationVisibility below is false.
         */
        override val information: String
            get() = StringDecoder.getDecodedStringCached("30921")
        override val productDropdownVisibility: Boolean
            get() = false
        override val productListVisibility: Boolean
            get() = false
        override val informationVisibility: Boolean
            get() = false
        /**
         * The month list and continue button are the only sections this class turns on.
         */
        override val monthListsVisibility: Boolean
            get() = true
        override val continueButton: Boolean
            get() = true
    }
}
