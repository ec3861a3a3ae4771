/*
 * Gathers the navigation actions for the biller screens in one place, so callers can get a
 * NavDirections without using the generated graph class directly. Every companion function but one
 * passes its arguments by name to NavGraphDirections and returns the result. The exception is the
 * cable TV product-choice action. It is built from the private class at the bottom, which sets its
 * own action id and packs both arguments into a Bundle. Nothing here keeps state, and the caller
 * hands the returned direction to a NavController.
 */
package app.navigation.cabletv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.NavGraphDirections
import app.di.R
import app.biller.model.BillerType
import app.di.core.entity.ProductCategory
import app.di.feature.biller.data.product.BillerProducts
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.di.feature.biller.ui.payment.shared.paymentmethod.option.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor stops anyone from creating an instance, so the class is used only
 * through its companion, as in BillerNavDirections.actToPdam().
 */
class BillerNavDirections private constructor() {
    companion object {
        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String,
        ): NavDirections = NavGraphDirections.actToInstalmentFif(
            billerType = billerType,
            labelName = labelName,
        )

        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String,
        ): NavDirections = NavGraphDirections.actToInstalmentTaf(
            billerType = billerType,
            labelName = labelName,
        )

        /**
         * The three instalment actions (Fif, Taf, Maucash) take the same billerType and labelName.
         * Only this one adds the secondMessage flag, which it passes on unchanged.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean,
        ): NavDirections = NavGraphDirections.actToInstallmentMaucash(
            billerType = billerType,
            labelName = labelName,
            secondMessage = secondMessage,
        )

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
            NavGraphDirections.actToZakatFitrah(uniqueProviderFromProduct = uniqueProviderFromProduct)

        fun actToTelkom(): NavDirections = NavGraphDirections.actToTelkom()

        fun actToPrePaid(billerType: BillerType): NavDirections =
            NavGraphDirections.actToPrePaid(billerType = billerType)

        /**
         * If the caller leaves out cacheKey, it is taken from StringDecoder under key "27259".
         * That decoded value is then passed on like one the caller supplied.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("27259"),
        ): NavDirections = NavGraphDirections.actionInstallmentFifNominalFragment(
            inquriyData = inquriyData, billerType = billerType, cacheKey = cacheKey
        )

        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = NavGraphDirections.actToQurban(
            productItemViewData = productItemViewData,
            uniqueProviderFromProduct = uniqueProviderFromProduct
        )

        fun actToNavDonationProviderSelector(
            billerType: BillerType
        ): NavDirections = NavGraphDirections.actToNavDonationProviderSelector(billerType = billerType)

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = NavGraphDirections.actToNominalBasedDonation(
            billerType = billerType, uniqueProviderFromProduct = uniqueProviderFromProduct
        )

        /**
         * This takes the same arguments as actToInstalmentTaf but calls a different
         * NavGraphDirections function. Which destination each one reaches is decided there, not in
         * this file.
         */
        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections = NavGraphDirections.actionGlobalNavInstallmentTafFragment(
            billerType = billerType,
            labelName = labelName
        )

        fun actToBpjsTkLandingRegistration(): NavDirections =
            NavGraphDirections.actToBpjsTkLandingRegistration()

        fun actToBpjsTk(billerType: BillerType): NavDirections =
            NavGraphDirections.actToBpjsTk(billerType = billerType)

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
            NavGraphDirections.actToMaintenanceNotice(billerType = billerType)


        fun actToBpjs(): NavDirections = NavGraphDirections.actToBpjs()

        /**
         * All four values are forwarded by name. Because they are named, the order of the
         * parameters here does not need to match the order in the graph function.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = NavGraphDirections.actToProductBasedDonation(
            billerType = billerType,
            productItemView = productItemView,
            productListType = productListType,
            uniqueProviderFromProduct = uniqueProviderFromProduct
        )


        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
            NavGraphDirections.actToPostpaidPulsaRenov(billerType = billerType)

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections =
            NavGraphDirections.actToNavVoucherGameInquiryFragment(
                billerType = billerType,
                uniqueProviderFromProduct = uniqueProviderFromProduct
            )

        fun actToNavVoucherGameProductChoose(): NavDirections =
            NavGraphDirections.actToNavVoucherGameProductChoose()

        fun actToNavGasProductChoose(): NavDirections =
            NavGraphDirections.actToNavGasProductChoose()

        fun actToPbb(): NavDirections =
            NavGraphDirections.actToPbb()

        fun actToPdam(): NavDirections =
            NavGraphDirections.actToPdam()

        /**
         * This is the only action built locally instead of through NavGraphDirections. products is
         * passed by position, so it relies on being the second constructor parameter of
         * ActionCableTvProductChooseToNavCableTvFragment.
         */
        fun actionCableTvProductChooseToNavCableTvFragment(billerType: BillerType, products: BillerProducts): NavDirections =
            ActionCableTvProductChooseToNavCableTvFragment(billerType = billerType, products)

        fun actToLoginPhoneFragment(): NavDirections =
            NavGraphDirections.actToLoginPhoneFragment()

        fun actToInstallmentAcc(): NavDirections =
            NavGraphDirections.actToInstallmentAcc()

        fun actToAstralife(): NavDirections =
            NavGraphDirections.actToAstralife()

        fun actToNavPlnProductType(): NavDirections =
            NavGraphDirections.actToNavPlnProductType()

        fun actToNavInternetTvCableProductChoose(): NavDirections =
            NavGraphDirections.actToNavInternetTvCableProductChoose()

        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections =
            NavGraphDirections.actToGas(
                billerType = billerType, uniqueProviderFromProduct = uniqueProviderFromProduct
            )

        /**
         * paymentMethod falls back to PaymentMethod.BALANCE when it is omitted.
         * productNameAnalytic may be null and is forwarded as it is, without a check.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections = NavGraphDirections.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category = category,
            applyvoucher = applyvoucher,
            productNameAnalytic = productNameAnalytic,
            paymentMethod = paymentMethod
        )

        /**
         * webViewType and id default to the same key, "27258". A caller that omits both gets the
         * same decoded string in both arguments.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("27258"),
            id: String = StringDecoder.getDecodedStringCached("27258"),
        ): NavDirections =
            NavGraphDirections.actToNavBillerWebViewFragment(
                toolbarTitle = toolbarTitle,
                webViewUrl = webViewUrl,
                webViewType = webViewType,
                id = id
            )

        fun actBillerStarterToRecurringBillStarter(): NavDirections =
            NavGraphDirections.actBillerStarterToRecurringBillStarter()

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
            NavGraphDirections.actToBillerOutsideOperationalHours(billerType = billerType)

        /**
         * This takes the same argument types as actionCableTvProductChooseToNavCableTvFragment,
         * but its Bundle is built by the graph class rather than locally.
         */
        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: BillerProducts): NavDirections =
            NavGraphDirections.actToNavInternetTvCableInquiryFragment(billerType = billerType, products = products)


    }

    /**
     * A hand-written NavDirections for the cable TV product-choice action. It carries the two
     * values that the arguments getter packs on each access.
     */
    private data class ActionCableTvProductChooseToNavCableTvFragment(
        val billerType: BillerType,
        val products: BillerProducts
    ) : NavDirections {
        /**
         * The id is fixed by the generated R class, so every instance targets the same action,
         * whatever its fields hold.
         */
        override val actionId: Int
            get() = R.id.action_cableTvProductChoose_to_navCableTvFragment

        /**
         * A new Bundle is built on every read, so changes to the returned Bundle do not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class BillerType, not on the runtime object.
                // Parcelable is tried first, so a type that implements both interfaces is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("27106"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("27106"), this.billerType as Serializable)
                } else {
                    // If BillerType is neither Parcelable nor Serializable, reading arguments
                    // throws. The message is the class name followed by a decoded suffix.
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringDecoder.getDecodedStringCached("27104")
                    )
                }
                // products goes through the same Parcelable-then-Serializable choice under its own
                // decoded key. The destination must read the same keys that are used here.
                if (Parcelable::class.java.isAssignableFrom(BillerProducts::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("27107"), this.products as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerProducts::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("27107"), this.products as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BillerProducts::class.java.name + StringDecoder.getDecodedStringCached("27104")
                    )
                }
                return result
            }

        /**
         * equals compares billerType by reference with !== and compares products with equals. Two
         * instances holding equal but distinct billerType objects are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ActionCableTvProductChooseToNavCableTvFragment -> false
                billerType !== other.billerType -> false
                products != other.products -> false
                else -> true
            }
        }

        /**
         * hashCode combines the two field hashes as 31 * billerType + products. For example,
         * hashes 2 and 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = billerType.hashCode()
            result = 31 * result + products.hashCode()

            return result
        }

        /**
         * toString joins two decoded prefixes with the field values and ends with a closing
         * parenthesis.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("27108") + billerType + StringDecoder.getDecodedStringCached("27109") + products + ")"
    }
}
