/*
 * Default BillerConfig that a concrete biller extends. Each String member returns text read
 * through StringLookup's cached lookup. Each content-interface member, productNavigation,
 * isProductVersionAvail and getProductVersion throw NotImplementedError instead. A subclass
 * therefore has to override every throwing member before any screen reads it, and it may override
 * the String members to replace these defaults.
 */
package app2.app.features.payment.domain.content.biller

import androidx.navigation.NavDirections

import app.strings.StringLookup

import app2.app.features.payment.domain.content.PeriodListContent
import app2.app.features.payment.domain.content.ProductListContent
import app2.app.features.payment.domain.content.BeneficiaryInputValidation
import app2.app.features.payment.domain.content.ProductDropdownContent
import app2.app.features.payment.domain.content.RecentNumberListContent
import app2.app.features.payment.domain.content.ContentVisibility
import app2.app.features.payment.domain.content.BeneficiaryNumberContent
import app.di.data.model.RemoteConfigRepository

/**
 * Declares no fields, so every value is worked out again on each read and this class adds no state
 * of its own to serialize.
 */
open class BillerConfigStub : BillerConfig {

    /**
     * Throwing from a getter means the failure comes on first read, not when the object is built;
     * the error message joins two cached lookups.
     */
    override val isProductVersionAvail: Boolean
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29251") + StringLookup.getDecodedStringCached("29252"))

    /**
     * Each read goes through StringLookup rather than a stored value, so the result is whatever
     * the cached lookup returns at that moment.
     */
    override val analyticCategory: String
        get() = StringLookup.getDecodedStringCached("29223")

    override val analyticSubCategory: String
        get() = StringLookup.getDecodedStringCached("29224")

    /**
     * Content getters like this one are where a subclass plugs in its own screen behaviour;
     * reading it on the stub itself ends in NotImplementedError.
     */
    override val beneficiaryNumber: BeneficiaryNumberContent
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29225") + StringLookup.getDecodedStringCached("29226"))

    override val contentVisibilty: ContentVisibility
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29227") + StringLookup.getDecodedStringCached("29228"))

    override val inputValidation: BeneficiaryInputValidation
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29229") + StringLookup.getDecodedStringCached("29230"))

    override val periodList: PeriodListContent
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29231") + StringLookup.getDecodedStringCached("29232"))

    override val productCategory: String
        get() = StringLookup.getDecodedStringCached("29233")

    override val productCategoryCode: String
        get() = StringLookup.getDecodedStringCached("29234")

    override val productCode: String
        get() = StringLookup.getDecodedStringCached("29235")

    override val productDropdown: ProductDropdownContent
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29236") + StringLookup.getDecodedStringCached("29237"))

    override val productList: ProductListContent
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29238") + StringLookup.getDecodedStringCached("29239"))

    override val productNavigation: NavDirections
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29240") + StringLookup.getDecodedStringCached("29241"))

    /**
     * As a method, its override receives the caller's repository on each call instead of keeping
     * one.
     */
    override fun getProductVersion(apRemoteConfig: RemoteConfigRepository): Int {
        throw NotImplementedError(StringLookup.getDecodedStringCached("29243") + StringLookup.getDecodedStringCached("29244"))
    }

    override val providerCode: String
        get() = StringLookup.getDecodedStringCached("29245")

    override val recentNumberList: RecentNumberListContent
        get() = throw NotImplementedError(StringLookup.getDecodedStringCached("29246") + StringLookup.getDecodedStringCached("29247"))

    override val sort: String
        get() = StringLookup.getDecodedStringCached("29248")

    override val toolBarTitle: String
        get() = StringLookup.getDecodedStringCached("29249")

    override val type: String
        get() = StringLookup.getDecodedStringCached("29250")
}
