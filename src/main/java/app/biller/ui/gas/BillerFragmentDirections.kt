/*
 * Builds the navigation actions that the biller screen hands to its navigation controller, each
 * returned as a NavDirections. Every factory in the companion except actToGas forwards its
 * arguments unchanged to the matching BillerNavDirections2 function, so those destinations and
 * argument bundles are defined there. actToGas instead builds a local ActToGas value. Its action
 * id is a fixed resource id, and its argument Bundle is assembled on every read, choosing
 * Parcelable or Serializable storage for each argument by checking the declared class at runtime.
 */
package app.biller.ui.gas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
public class BillerFragmentDirections private constructor() {

    companion object {
    /**
     * ActToGas is a data class, so two calls with equal billerType and provider give directions
     * that compare equal and share a hash code.
     */
    public fun actToGas(
        billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = ActToGas(billerType, uniqueProviderFromProduct)

    public fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    public fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    public fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    public fun actToBpjsTk(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBpjsTk(billerType)

    public fun actToBpjsTkLandingRegistration(): NavDirections =
        BillerNavDirections2.actToBpjsTkLandingRegistration()

    public fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    public fun actToInstallmentMaucash(
        billerType: BillerType,
        labelName: String,
        secondMessage: Boolean,
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(
        billerType,
        labelName,
        secondMessage
    )

    public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    public fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

    public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    /**
     * Both defaults are looked up through StringLookup on each call that omits them, not once at
     * class load; a caller can pass its own values to skip the lookup.
     */
    public fun actToNavBillerWebViewFragment(
        toolbarTitle: String,
        webViewUrl: String,
        webViewType: String = StringLookup.getDecodedStringCached("25092"),
        id: String = StringLookup.getDecodedStringCached("25092"),
    ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(
        toolbarTitle,
        webViewUrl,
        webViewType,
        id
    )

    public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    public fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

    public fun actToNavInternetTvCableInquiryFragment(
        billerType: BillerType,
        products: Product,
    ): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    public fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    public fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    public fun actToNavVoucherGameInquiryFragment(
        billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
        billerType,
        uniqueProviderFromProduct
    )

    public fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    public fun actToNominalBasedDonation(
        billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(
        billerType,
        uniqueProviderFromProduct
    )

    public fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    public fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    public fun actToPrePaid(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPrePaid(billerType)

    public fun actToProductBasedDonation(
        billerType: BillerType,
        productItemView: ProductInfo,
        productListType: ProductListType,
        uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToProductBasedDonation(
        billerType,
        productItemView, productListType, uniqueProviderFromProduct
    )

    public fun actToQurban(
        productItemViewData: ProductInfo,
        uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

    public fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
            NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(
        billerType,
        labelName
    )

    /**
     * productNameAnalytic may be null and is passed through as is; paymentMethod falls back to
     * PaymentMethod.BALANCE when the caller leaves it out.
     */
    public fun actionNavConfirmationBillerFragmentToMitalorNavigation(
        category: ProductCategory, applyvoucher: PaymentSummary, productNameAnalytic: String?,
        paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
    ): NavDirections =
        BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category, applyvoucher,
            productNameAnalytic, paymentMethod
        )

    /**
     * When cacheKey is omitted, its value is looked up through StringLookup at call time, and all
     * three values are then handed on in the same order.
     */
    public fun actionInstallmentFifNominalFragment(
        inquriyData: String, billerType: BillerType,
        cacheKey: String = StringLookup.getDecodedStringCached("25093"),
    ): NavDirections =
        BillerNavDirections2.actionInstallmentFifNominalFragment(
            inquriyData,
            billerType, cacheKey
        )
    }

    /**
     * Holds the two values that actToGas needs and turns them into the navigation id and argument
     * Bundle on demand.
     */
    private data class ActToGas(
        val billerType: BillerType,
        val uniqueProviderFromProduct: ProviderDetail
    ) : NavDirections {

        /**
         * The navigation host looks this id up in the graph, so it must name an action that the
         * graph defines.
         */
        override val actionId: Int = R.id.act_to_gas

        /**
         * As a getter, this builds a fresh Bundle on every read, so edits to one returned Bundle
         * never show up in later reads.
         */
        override val arguments: Bundle
            get() {
                // Entries are added in order: billerType first, then the provider. An exception in
                // the first step means the provider entry is never written.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // The check runs against the declared class BillerType, not the runtime
                    // instance, so the same branch is taken on every call. If the class implements
                    // both interfaces, Parcelable wins because it is tested first.
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("24907"),
                        this.billerType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // This branch is reached only when BillerType is not Parcelable but is
                    // Serializable; the value is stored under the same looked-up key as in the
                    // Parcelable branch.
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("24907"),
                        this.billerType as Serializable
                    )
                } else {
                    // If the type is neither Parcelable nor Serializable, reading arguments fails
                    // with an exception whose message is the class name followed by a looked-up
                    // suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24905"))
                }
                // The provider goes through the same Parcelable-then-Serializable choice, using
                // its own looked-up key, so both entries must use keys the destination reads back.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("24908"),
                        this.uniqueProviderFromProduct as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("24908"),
                        this.uniqueProviderFromProduct as Serializable
                    )
                } else {
                    // This has the same failure rule as for BillerType, with ProviderDetail's
                    // class name in the message.
                    throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("24905"))
                }
                // On success, the Bundle holds exactly two entries, one for each constructor
                // value.
                return result
            }
    }
}
