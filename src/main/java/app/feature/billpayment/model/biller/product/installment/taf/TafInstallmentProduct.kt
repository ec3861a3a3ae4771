/*
 * Describes the TAF installment biller to the bill-payment flow by implementing BillerConfig: its
 * type, toolbar title, analytics labels and product codes come from getDecodedStringCached lookups
 * by numeric key, and navigation goes through BillerType.InstallmentTaf. Every property is a
 * custom getter with no backing field, so each read repeats the lookup or builds a new object. It
 * turns product versioning off.
 */
package app.feature.billpayment.model.biller.product.installment.taf

import androidx.navigation.NavDirections

import app.strings.StringLookup.getDecodedStringCached

import kotlin.NotImplementedError

import app2.app.features.payment.types.ListType
import app2.app.features.payment.types.TriggerType
import app2.app.features.payment.domain.content.PeriodListContent
import app2.app.features.payment.domain.content.ProductListContent
import app2.app.features.payment.domain.content.BeneficiaryInputValidation
import app2.app.features.payment.domain.content.ProductDropdownContent
import app2.app.features.payment.domain.content.RecentNumberListContent
import app2.app.features.payment.domain.content.ContentVisibility
import app2.app.features.payment.domain.content.BeneficiaryNumberContent
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import app.di.data.model.RemoteConfigRepository

/**
 * Declared open, and its overrides are not final, so a subclass can replace any of these
 * properties or getProductVersion.
 */
open class TafInstallmentProduct : BillerConfig {

    /**
     * Each string property reads its own key, so changing one key leaves the other values
     * unchanged.
     */
    override val type: String
        get()= getDecodedStringCached("30150")
    override val productNavigation: NavDirections
        get() = BillerType.InstallmentTaf.actionId

    override val toolBarTitle: String
        get()= getDecodedStringCached("30149")

    override val analyticCategory: String
        get() = getDecodedStringCached("30128")

    override val analyticSubCategory: String
        get() = getDecodedStringCached("30129")

    /**
     * Content for the recent-number list: entries are shown with a title and a description, and
     * choosing one triggers an inquiry directly.
     */
    class TafRecentNumberList : RecentNumberListContent {
        override val listType: ListType
            get() = ListType.TITLE_DESCRIPTION

        override val triggerType: TriggerType
            get() = TriggerType.DIRECT_INQUIRY
    }

    override val inputValidation: BeneficiaryInputValidation
        get() = throw NotImplementedError(getDecodedStringCached("30134") + getDecodedStringCached("30135"))

    override val contentVisibilty: ContentVisibility
        get() = throw NotImplementedError(getDecodedStringCached("30132") + getDecodedStringCached("30133"))

    /**
     * Product code, category code and provider code are three separate lookups that are not
     * derived from one another.
     */
    override val productCode: String
        get() = getDecodedStringCached("30140")

    override val productCategoryCode: String
        get() = getDecodedStringCached("30139")

    override val providerCode: String
        get() = getDecodedStringCached("30146")

    override val productDropdown: ProductDropdownContent
        get() = throw NotImplementedError(getDecodedStringCached("30141") + getDecodedStringCached("30142"))

    override val productCategory: String
        get() = getDecodedStringCached("30138")

    override val beneficiaryNumber: BeneficiaryNumberContent
        get() = throw NotImplementedError(getDecodedStringCached("30130") + getDecodedStringCached("30131"))

    /**
     * Builds a new TafRecentNumberList on every read, so two reads never return the same object.
     */
    override val recentNumberList: RecentNumberListContent
        get() = TafRecentNumberList()

    override val sort: String
        get() = throw NotImplementedError(getDecodedStringCached("30147") + getDecodedStringCached("30148"))

    override val productList: ProductListContent
        get() = throw NotImplementedError(getDecodedStringCached("30143") + getDecodedStringCached("30144"))

    override val periodList: PeriodListContent
        get() = throw NotImplementedError(getDecodedStringCached("30136") + getDecodedStringCached("30137"))

    /**
     * Fixed at false; it pairs with getProductVersion below, which returns a fixed value as well.
     */
    override val isProductVersionAvail: Boolean
        get() = false

    /**
     * Ignores the repository it is given and returns 0 on every call, unless a subclass overrides
     * it.
     */
    override fun getProductVersion(apRemoteConfig: RemoteConfigRepository): Int {
        return 0;
    }
}
