/*
 * Describes the FIF installment biller to the bill-payment flow by implementing BillerConfig: its
 * type, toolbar title, analytics labels and product codes come from getDecodedStringCached lookups
 * by numeric key, and navigation goes through BillerType.InstallmentFif. Every property is a
 * custom getter with no backing field, so each read repeats the lookup or builds a new object. It
 * turns product versioning off.
 */
package app.feature.billpayment.model.biller.product.installment.fif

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
 * Holds no state of its own, so any two instances answer every property the same way.
 */
class FifInstallmentProduct  : BillerConfig{

    /**
     * Each string property reads its own key, so changing one key leaves the other values
     * unchanged.
     */
    override val type: String
        get() = getDecodedStringCached("29881")
    override val productNavigation: NavDirections
        get() = BillerType.InstallmentFif.actionId

    override val toolBarTitle: String
        get() = getDecodedStringCached("29880")

    override val analyticCategory: String
        get() = getDecodedStringCached("29859")

    override val analyticSubCategory: String
        get() = getDecodedStringCached("29860")

    /**
     * Content for the recent-number list: entries are shown with a title and a description, and
     * choosing one triggers an inquiry directly.
     */
    class FifRecentNumberList : RecentNumberListContent {
        override val listType: ListType
            get() = ListType.TITLE_DESCRIPTION

        override val triggerType: TriggerType
            get() = TriggerType.DIRECT_INQUIRY
    }

    override val inputValidation: BeneficiaryInputValidation
        get() = throw NotImplementedError(getDecodedStringCached("29865") + getDecodedStringCached("29866"))

    override val contentVisibilty: ContentVisibility
        get() = throw NotImplementedError(getDecodedStringCached("29863") + getDecodedStringCached("29864"))

    /**
     * Product code, category code and provider code are three separate lookups that are not
     * derived from one another.
     */
    override val productCode: String
        get() = getDecodedStringCached("29871")

    override val productCategoryCode: String
        get() = getDecodedStringCached("29870")

    override val providerCode: String
        get() = getDecodedStringCached("29877")

    override val productDropdown: ProductDropdownContent
        get() = throw NotImplementedError(getDecodedStringCached("29872") + getDecodedStringCached("29873"))

    override val productCategory: String
        get() = getDecodedStringCached("29869")

    override val beneficiaryNumber: BeneficiaryNumberContent
        get() = throw NotImplementedError(getDecodedStringCached("29861") + getDecodedStringCached("29862"))

    /**
     * Builds a new FifRecentNumberList on every read, so two reads never return the same object.
     */
    override val recentNumberList: RecentNumberListContent
        get() = FifRecentNumberList()

    override val sort: String
        get() = throw NotImplementedError(getDecodedStringCached("29878") + getDecodedStringCached("29879"))

    override val productList: ProductListContent
        get() = throw NotImplementedError(getDecodedStringCached("29874") + getDecodedStringCached("29875"))

    override val periodList: PeriodListContent
        get() = throw NotImplementedError(getDecodedStringCached("29867") + getDecodedStringCached("29868"))

    /**
     * Fixed at false; it pairs with getProductVersion below, which returns a fixed value as well.
     */
    override val isProductVersionAvail: Boolean
        get() = false

    /**
     * Ignores the repository it is given and returns 0 on every call, so no remote config value
     * ever changes the result.
     */
    override fun getProductVersion(apRemoteConfig: RemoteConfigRepository): Int {
        return 0
    }

}
