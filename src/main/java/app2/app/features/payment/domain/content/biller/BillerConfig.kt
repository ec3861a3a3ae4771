/*
 * Holds one biller's whole payment-screen configuration. It bundles every content interface from
 * this package with navigation, analytics labels and product codes into a single Serializable
 * object. Callers read the parts they render. The product version is computed on demand from a
 * RemoteConfigRepository that the caller passes in.
 */
package app2.app.features.payment.domain.content.biller

import androidx.navigation.NavDirections

import java.io.Serializable

import app2.app.features.payment.domain.content.PeriodListContent
import app2.app.features.payment.domain.content.ProductListContent
import app2.app.features.payment.domain.content.BeneficiaryInputValidation
import app2.app.features.payment.domain.content.ProductDropdownContent
import app2.app.features.payment.domain.content.RecentNumberListContent
import app2.app.features.payment.domain.content.ContentVisibility
import app2.app.features.payment.domain.content.BeneficiaryNumberContent
import app.di.data.model.RemoteConfigRepository

/**
 * Being Serializable lets a config travel as one value, but only if each implementation's fields
 * can be serialized too.
 */
interface BillerConfig : Serializable {

    val isProductVersionAvail: Boolean

    val productNavigation: NavDirections
    val beneficiaryNumber: BeneficiaryNumberContent
    val contentVisibilty: ContentVisibility
    val productDropdown: ProductDropdownContent
    val productList: ProductListContent
    val recentNumberList: RecentNumberListContent
    val periodList: PeriodListContent
    val inputValidation: BeneficiaryInputValidation
    val analyticCategory: String
    val analyticSubCategory: String
    val providerCode: String
    val productCategoryCode: String
    val productCategory: String
    val productCode: String
    val type: String
    val toolBarTitle: String
    val sort: String

    /**
     * The repository is a parameter rather than a member, so a config does not have to hold a
     * reference to it.
     */
    fun getProductVersion(apRemoteConfig: RemoteConfigRepository): Int
}
