/*
 * Builds the navigation actions that carry biller screens to their next destination, each returned
 * as a NavDirections. Two confirmation actions are built here as private data classes that pack
 * their fields into a Bundle under keys fetched from StringLookup. One action carries no arguments
 * and is built straight from its R.id. Every other factory forwards its arguments unchanged to the
 * method of the same purpose on BillerNavDirections2. The class has only a private constructor, so
 * callers reach everything through the companion object and see only the NavDirections interface.
 */
package app.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.ProductListType
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The constructor takes no parameters and is private, so no instance is ever created; the nested
 * action classes are reachable only through the companion factories.
 */
class ConfirmationRouter private constructor(
) {
    /**
     * Default parameter values here are evaluated on each call that leaves them out, so defaults
     * that call StringLookup run a lookup per call.
     */
    companion object {
        /**
         * Returns the private BpjsTkConfirmationAction typed as NavDirections; leaving out the
         * last two arguments makes them null, and they are then stored in the Bundle as null
         * values rather than skipped.
         */
        fun actionNavBpjsTkInquiryFragmentToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ): NavDirections = BpjsTkConfirmationAction(
            billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct
        )
        /**
         * Same inputs as the plain confirmation factory, plus cacheKey first and an optional
         * bundleData last, all passed in the order the BpjsTkConfirmationWithComponentAction
         * constructor expects.
         */
        fun actionNavBpjsTkInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = BpjsTkConfirmationWithComponentAction(
            cacheKey, billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct, bundleData
        )


        /**
         * The only action with no arguments, built directly from its resource id instead of
         * through BillerNavDirections2; actToBpjsTkLandingRegistration below forwards to
         * BillerNavDirections2 instead.
         */
        fun actionNavBpjsTkInquiryFragmentToBpjsTkLandingRegistrationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navBpjsTkInquiryFragment_to_BpjsTkLandingRegistrationFragment)

        /**
         * From here on, each factory adds no checks or transformations of its own and returns
         * whatever BillerNavDirections2 returns for the same arguments.
         */
        fun actToBpjsTk(billerType: BillerType): NavDirections = BillerNavDirections2.actToBpjsTk(billerType)
        fun actToBpjsTkLandingRegistration(): NavDirections = BillerNavDirections2.actToBpjsTkLandingRegistration()
        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()
        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()
        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        /**
         * Takes the same parameters as actToInstalmentTaf but forwards to its own
         * BillerNavDirections2 method, so the two are separate entry points.
         */
        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        /**
         * secondMessage is passed through unchanged; this router does not read it.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        /**
         * When cacheKey is left out, it is fetched from StringLookup at call time; inquriyData is
         * forwarded as the first argument.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("26826")
        ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.actToPrePaid(billerType)
        fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()
        fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()
        fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()
        fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()
        fun actToNavInternetTvCableProductChoose(): NavDirections = BillerNavDirections2.actToNavInternetTvCableProductChoose()
        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product): NavDirections =
            BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()
        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()
        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections = BillerNavDirections2.actToPostpaidPulsaRenov(billerType)
        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        fun actToNavVoucherGameProductChoose(): NavDirections = BillerNavDirections2.actToNavVoucherGameProductChoose()
        fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections = BillerNavDirections2.actToMaintenanceNotice(billerType)
        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToProductBasedDonation(
            billerType, productItemView, productListType, uniqueProviderFromProduct
        )

        fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        /**
         * webViewType and id default to the same looked-up string, so a call that gives only a
         * title and a URL sends identical values for both.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("26825"),
            id: String = StringLookup.getDecodedStringCached("26825")
        ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(
            toolbarTitle, webViewUrl, webViewType, id
        )


        /**
         * paymentMethod defaults to PaymentMethod.BALANCE when the caller does not pass one;
         * productNameAnalytic may be null and is forwarded as is.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category, applyvoucher, productNameAnalytic, paymentMethod
        )
    }

    /**
     * As a data class, two actions with equal fields compare equal and share a hash code; the
     * action id does not depend on the fields.
     */
    private data class BpjsTkConfirmationAction(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        /**
         * A getter, not a stored value: every read builds a new Bundle and repeats the key
         * lookups, so edits to one returned Bundle do not show up in the next.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Each typed argument is stored as Parcelable or Serializable, whichever its class supports
                    when {
                        // The test is on the declared class, not on the runtime value, so the same
                        // branch is chosen on every call; Parcelable is tested first, so a class
                        // that supports both is stored as Parcelable.
                        Parcelable::class.java.isAssignableFrom(BillerType::class.java) ->
                            putParcelable(StringLookup.getDecodedStringCached("26442"), this@BpjsTkConfirmationAction.billerType as Parcelable)
                        // When BillerType supports neither interface, the else branch throws
                        // UnsupportedOperationException. It is raised when arguments is read, not
                        // when the action is constructed.
                        Serializable::class.java.isAssignableFrom(BillerType::class.java) ->
                            putSerializable(StringLookup.getDecodedStringCached("26442"), this@BpjsTkConfirmationAction.billerType as Serializable)
                        else ->
                            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("26449"))
                    }
                    putString(StringLookup.getDecodedStringCached("26445"), this@BpjsTkConfirmationAction.paymentInfo)
                    putString(StringLookup.getDecodedStringCached("26446"), this@BpjsTkConfirmationAction.confirmationDetail)
                    // This when has no else branch, so if BillerConfig supported neither
                    // interface, the key would be left out silently. A null value passes the
                    // nullable cast and is stored under the key as null.
                    when {
                        Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) ->
                            putParcelable(StringLookup.getDecodedStringCached("26447"), this@BpjsTkConfirmationAction.billerProductCategory as Parcelable?)
                        Serializable::class.java.isAssignableFrom(BillerConfig::class.java) ->
                            putSerializable(StringLookup.getDecodedStringCached("26447"), this@BpjsTkConfirmationAction.billerProductCategory as Serializable?)
                    }
                    when {
                        // Same rule as the BillerConfig block: a null provider is stored as null,
                        // and a class with neither interface leaves the key absent.
                        Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ->
                            putParcelable(StringLookup.getDecodedStringCached("26448"), this@BpjsTkConfirmationAction.uniqueProviderFromProduct as Parcelable?)
                        Serializable::class.java.isAssignableFrom(ProviderDetail::class.java) ->
                            putSerializable(StringLookup.getDecodedStringCached("26448"), this@BpjsTkConfirmationAction.uniqueProviderFromProduct as Serializable?)
                    }
                }
            }

        /**
         * Fixed for every instance of this class, whatever its fields hold.
         */
        override val actionId: Int = R.id.action_navBpjsTkInquiryFragment_to_confirmationFragment

    }

    /**
     * Differs from BpjsTkConfirmationAction in its leading cacheKey and trailing bundleData, in
     * its action id, and in using its own set of StringLookup keys for every argument.
     */
    private data class BpjsTkConfirmationWithComponentAction(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData : String? = null
    ) : NavDirections {
        /**
         * Like the other action, this builds a fresh Bundle and repeats every lookup on each read.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // cacheKey is non-null and is put before the typed arguments; order in a
                    // Bundle does not matter to readers, only the keys do.
                    putString(StringLookup.getDecodedStringCached("26616"), this@BpjsTkConfirmationWithComponentAction.cacheKey)
                    // Parcelable is preferred over Serializable; if BillerType supports neither,
                    // reading arguments throws before the remaining entries are added.
                    when {
                        Parcelable::class.java.isAssignableFrom(BillerType::class.java) ->
                            putParcelable(StringLookup.getDecodedStringCached("26617"), this@BpjsTkConfirmationWithComponentAction.billerType as Parcelable)
                        Serializable::class.java.isAssignableFrom(BillerType::class.java) ->
                            putSerializable(StringLookup.getDecodedStringCached("26617"), this@BpjsTkConfirmationWithComponentAction.billerType as Serializable)
                        else ->
                            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("26625"))
                    }
                    putString(StringLookup.getDecodedStringCached("26620"), this@BpjsTkConfirmationWithComponentAction.paymentInfo)
                    putString(StringLookup.getDecodedStringCached("26621"), this@BpjsTkConfirmationWithComponentAction.confirmationDetail)
                    // No else branch here: for a null billerProductCategory, the key is still
                    // written with a null value.
                    when {
                        Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) ->
                            putParcelable(StringLookup.getDecodedStringCached("26622"), this@BpjsTkConfirmationWithComponentAction.billerProductCategory as Parcelable?)
                        Serializable::class.java.isAssignableFrom(BillerConfig::class.java) ->
                            putSerializable(StringLookup.getDecodedStringCached("26622"), this@BpjsTkConfirmationWithComponentAction.billerProductCategory as Serializable?)
                    }
                    when {
                        Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ->
                            putParcelable(StringLookup.getDecodedStringCached("26623"), this@BpjsTkConfirmationWithComponentAction.uniqueProviderFromProduct as Parcelable?)
                        Serializable::class.java.isAssignableFrom(ProviderDetail::class.java) ->
                            putSerializable(StringLookup.getDecodedStringCached("26623"), this@BpjsTkConfirmationWithComponentAction.uniqueProviderFromProduct as Serializable?)
                    }
                    // bundleData defaults to null and is then stored as a null String under its
                    // key, so the key is present even when no data was given.
                    putString(StringLookup.getDecodedStringCached("26624"), this@BpjsTkConfirmationWithComponentAction.bundleData)
                }
            }

        /**
         * Every instance of this class carries this one action id.
         */
        override val actionId: Int = R.id.action_navBpjsTkInquiryFragment_to_confirmationWithComponentFragment
    }
}
