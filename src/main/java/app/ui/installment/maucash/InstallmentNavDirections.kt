/*
 * Builds the navigation actions available from the installment screen, each as a NavDirections
 * that carries an action id and a Bundle of arguments. Most companion factories hand off to
 * BillerNavDirections2. The two confirmation actions are built by the private data classes here
 * instead, and their arguments getter packs each field under a key fetched from StringLookup by
 * numeric id. Runtime tests for Parcelable or Serializable on the model classes decide how each
 * object is stored. The bundle is assembled fresh on every read, so no state is shared between
 * direction objects.
 */
package app.ui.installment.maucash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.strings.StringLookup
import app.biller.model.ProductListType
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * The private constructor means no instance can be created, so the companion's functions are the
 * only entry points and the private data classes are reached only through them.
 */
class InstallmentNavDirections private constructor() {
    /**
     * A data class, so two directions with equal arguments compare equal. Implements NavDirections
     * directly instead of delegating to BillerNavDirections2.
     */
    private data class ConfirmationNavArgs(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        /**
         * This is fixed per class: every ConfirmationNavArgs uses this same action whatever its
         * field values, and only the arguments vary.
         */
        override val actionId: Int =
            R.id.action_navInstallmentMaucashFragment_to_confirmationFragment

        /**
         * Each cast below runs only inside the branch whose isAssignableFrom test has shown that
         * the declared class implements that interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so changes a caller makes to
                // a returned bundle do not show up in later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a class implementing both is stored
                // with putParcelable. The receiving screen must read the value back under the same
                // looked-up key.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("24455"), this.billerType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("24455"),
                        this.billerType as Serializable
                    )
                } else {
                    // billerType is required. If BillerType implements neither interface, the
                    // getter throws instead of producing a bundle without it. The message is the
                    // class name followed by a looked-up suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached(
                        "24462"
                    ))
                }
                // No type test is needed for plain strings, and both values are non-null because
                // their constructor types are non-nullable.
                result.putString(StringLookup.getDecodedStringCached("24458"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("24459"), this.confirmationDetail)
                // Unlike billerType, the optional fields have no else branch, so if BillerConfig
                // implemented neither interface the key would be left out instead of throwing. A
                // null billerProductCategory still passes the nullable cast and is stored as a
                // null entry under the key.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24460"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24460"), this.billerProductCategory as Serializable?)
                }
                // The same pattern applies to the provider. For example, if ProviderDetail is
                // Parcelable and uniqueProviderFromProduct is null, the key is present in the
                // bundle and maps to null.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24461"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24461"), this.uniqueProviderFromProduct as Serializable?)
                }
                // The result holds at most five entries: billerType, the two strings, and each
                // optional object whose class passed a type test.
                return result
            }
    }

    /**
     * This has the same shape as ConfirmationNavArgs, with cacheKey stored first and the optional
     * bundleData last. As a data class, its equality covers all seven fields.
     */
    private data class ConfirmationWithComponentNavArgs(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * The action id differs from the one in ConfirmationNavArgs, so equal field values still
         * lead along a separate action.
         */
        override val actionId: Int =
            R.id.action_navInstallmentMaucashFragment_to_confirmationWithComponentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cacheKey is non-null and written without checks. Its key ids do not overlap with
                // those in ConfirmationNavArgs, so the two bundles are built from separate key
                // lookups.
                result.putString(StringLookup.getDecodedStringCached("24601"), this.cacheKey)
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("24602"), this.billerType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("24602"),
                        this.billerType as Serializable
                    )
                } else {
                    // As in ConfirmationNavArgs, an unsupported BillerType aborts the whole
                    // getter, so the cacheKey entry already put is never delivered either.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached(
                        "24610"
                    ))
                }
                result.putString(StringLookup.getDecodedStringCached("24605"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("24606"), this.confirmationDetail)
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24607"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24607"), this.billerProductCategory as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24608"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24608"), this.uniqueProviderFromProduct as Serializable?)
                }
                // putString accepts null, so an omitted bundleData gives a key mapped to null
                // rather than a missing key.
                result.putString(StringLookup.getDecodedStringCached("24609"), this.bundleData)
                return result
            }
    }

    /**
     * Apart from the two confirmation directions, every factory forwards unchanged to
     * BillerNavDirections2 with named arguments, so callers here and there get identical
     * directions.
     */
    companion object {
        /**
         * No-argument factories like this return whatever BillerNavDirections2 builds, so their
         * action ids and bundle contents are defined there.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        /**
         * When cacheKey is omitted, its default is fetched through StringLookup on each call and
         * then forwarded. inquriyData must match BillerNavDirections2's parameter name, since it
         * is passed by name.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("24853")
        ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(
            inquriyData = inquriyData,
            billerType = billerType,
            cacheKey = cacheKey
        )

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

        /**
         * All three values are forwarded by name, so reordering the parameters here cannot swap
         * labelName and secondMessage at the target.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(
            billerType = billerType,
            labelName = labelName,
            secondMessage = secondMessage
        )

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentFif(billerType = billerType, labelName = labelName)

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentTaf(billerType = billerType, labelName = labelName)

        /**
         * This takes the same arguments as actToInstalmentTaf but forwards them to a different
         * BillerNavDirections2 function.
         */
        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
                NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(
            billerType = billerType,
            labelName = labelName
        )

        /**
         * Returns the locally defined ConfirmationNavArgs rather than a BillerNavDirections2
         * action. Omitted optional arguments become null entries in the bundle.
         */
        fun actionNavInstallmentMaucashFragmentToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ): NavDirections = ConfirmationNavArgs(
            billerType,
            paymentInfo,
            confirmationDetail,
            billerProductCategory,
            uniqueProviderFromProduct
        )

        /**
         * The constructor is called positionally, so the argument order here must stay in step
         * with ConfirmationWithComponentNavArgs. paymentInfo and confirmationDetail are both
         * Strings, and swapping them would not be caught by type checking.
         */
        fun actionNavInstallmentMaucashFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = ConfirmationWithComponentNavArgs(
            cacheKey,
            billerType,
            paymentInfo,
            confirmationDetail,
            billerProductCategory,
            uniqueProviderFromProduct,
            bundleData
        )

        /**
         * paymentMethod defaults to PaymentMethod.BALANCE when omitted, and productNameAnalytic is
         * forwarded even when it is null.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category = category,
            applyvoucher = applyvoucher,
            productNameAnalytic = productNameAnalytic,
            paymentMethod = paymentMethod
        )

        fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBillerOutsideOperationalHours(billerType = billerType)

        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

        fun actToBpjsTk(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBpjsTk(billerType = billerType)

        fun actToBpjsTkLandingRegistration(): NavDirections =
            BillerNavDirections2.actToBpjsTkLandingRegistration()

        /**
         * Both arguments are non-null here, unlike the confirmation factories, where the provider
         * is optional and defaults to null.
         */
        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToGas(
                billerType = billerType,
                uniqueProviderFromProduct = uniqueProviderFromProduct
            )

        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToMaintenanceNotice(billerType = billerType)

        /**
         * webViewType and id default to the same lookup id, so when both are omitted they receive
         * equal values.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("24852"),
            id: String = StringLookup.getDecodedStringCached("24852")
        ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(
            toolbarTitle = toolbarTitle,
            webViewUrl = webViewUrl,
            webViewType = webViewType,
            id = id
        )

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToNavDonationProviderSelector(billerType = billerType)

        fun actToNavGasProductChoose(): NavDirections =
            BillerNavDirections2.actToNavGasProductChoose()

        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
            billerType = billerType,
            products = products
        )

        fun actToNavInternetTvCableProductChoose(): NavDirections =
            BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

        /**
         * This uses the same argument pair as actToGas and actToNominalBasedDonation, forwarded by
         * name.
         */
        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
            billerType = billerType,
            uniqueProviderFromProduct = uniqueProviderFromProduct
        )

        fun actToNavVoucherGameProductChoose(): NavDirections =
            BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(
            billerType = billerType,
            uniqueProviderFromProduct = uniqueProviderFromProduct
        )

        fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

        fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToPostpaidPulsaRenov(billerType = billerType)

        fun actToPrePaid(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToPrePaid(billerType = billerType)

        /**
         * All four arguments are forwarded by name, so their order here does not need to match
         * BillerNavDirections2's declaration.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToProductBasedDonation(
            billerType = billerType,
            productItemView = productItemView,
            productListType = productListType,
            uniqueProviderFromProduct = uniqueProviderFromProduct
        )

        /**
         * Unlike actToProductBasedDonation, this passes no billerType or productListType, only the
         * product info and provider.
         */
        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToQurban(
            productItemViewData = productItemViewData,
            uniqueProviderFromProduct = uniqueProviderFromProduct
        )

        fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

        /**
         * The single provider argument is forwarded by name, and no billerType is passed.
         */
        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct =
                uniqueProviderFromProduct)
    }
}
