/*
 * Builds Navigation `NavDirections` for the biller screens by passing each call to the `app.di`
 * `BillerNavDirections2`, imported here as `AppBillerNavDirections`, with its arguments unchanged
 * and in the same order. The private constructor leaves the companion functions as the only entry
 * point. These functions hold no state, so the order of calls does not matter. Apart from
 * forwarding, this layer adds only default values: the web-view type and id and the FIF cache key
 * come from `StringLookup`, and the payment method defaults to `PaymentMethod.BALANCE`.
 */
package ui.biller.navigation

import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.BillerNavDirections2 as AppBillerNavDirections
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.checkout.model.PaymentSummary
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory

/**
 * Forwards biller navigation actions to [AppBillerNavDirections].
 */
class BillerNavDirections2 private constructor() {

  /**
   * Every function is a one-line delegation. Adding a destination means adding a matching function
   * on `AppBillerNavDirections` with the same parameter order.
   */
  companion object {
    fun actBillerStarterToRecurringBillStarter(): NavDirections =
        AppBillerNavDirections.actBillerStarterToRecurringBillStarter()

    fun actToAstralife(): NavDirections =
        AppBillerNavDirections.actToAstralife()

    /**
     * The `billerType` is forwarded as given, and the delegate alone decides how it becomes a
     * navigation argument.
     */
    fun actToBillerOutsideOperationalHours(
      billerType: BillerType
    ): NavDirections = AppBillerNavDirections.actToBillerOutsideOperationalHours(
        billerType
    )

    fun actToBpjs(): NavDirections =
        AppBillerNavDirections.actToBpjs()

    fun actToBpjsTk(billerType: BillerType): NavDirections =
        AppBillerNavDirections.actToBpjsTk(billerType)

    fun actToBpjsTkLandingRegistration(): NavDirections =
        AppBillerNavDirections.actToBpjsTkLandingRegistration()

    /**
     * `billerType` and `ProviderDetail` have different types, so passing them in the wrong order
     * fails at compile time rather than at run time.
     */
    fun actToGas(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        AppBillerNavDirections.actToGas(billerType, uniqueProviderFromProduct)

    fun actToInstallmentAcc(): NavDirections =
        AppBillerNavDirections.actToInstallmentAcc()

    /**
     * `labelName` and `secondMessage` go through untouched, and this layer applies no default for
     * `secondMessage`.
     */
    fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean
    ): NavDirections =
        AppBillerNavDirections.actToInstallmentMaucash(billerType, labelName, secondMessage)

    fun actToInstalmentFif(
      billerType: BillerType,
      labelName: String
    ): NavDirections = AppBillerNavDirections.actToInstalmentFif(
        billerType, labelName
    )

    fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        AppBillerNavDirections.actToInstalmentTaf(
            billerType, labelName
        )

    fun actToLoginPhoneFragment(): NavDirections =
        AppBillerNavDirections.actToLoginPhoneFragment()

    fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        AppBillerNavDirections.actToMaintenanceNotice(billerType)

    /**
     * Kotlin evaluates default arguments on each call that omits them. `webViewType` and `id`
     * therefore both resolve to the same `StringLookup` entry when left out. Callers can override
     * either one with a named argument.
     */
    fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringLookup.lookup("22646"),
      id: String = StringLookup.lookup("22646")
    ): NavDirections = AppBillerNavDirections.actToNavBillerWebViewFragment(
        toolbarTitle, webViewUrl, webViewType, id
    )

    fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        AppBillerNavDirections.actToNavDonationProviderSelector(billerType)

    fun actToNavGasProductChoose(): NavDirections =
        AppBillerNavDirections.actToNavGasProductChoose()

    fun actToNavInternetTvCableInquiryFragment(
      billerType: BillerType,
      products: Product
    ): NavDirections =
        AppBillerNavDirections.actToNavInternetTvCableInquiryFragment(billerType, products)

    /**
     * This takes no arguments, even though the inquiry action at 92 takes a `BillerType` and a
     * `Product`.
     */
    fun actToNavInternetTvCableProductChoose(
    ): NavDirections =
        AppBillerNavDirections.actToNavInternetTvCableProductChoose(
        )

    fun actToNavPlnProductType(): NavDirections =
        AppBillerNavDirections.actToNavPlnProductType()

    fun actToNavVoucherGameInquiryFragment(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        AppBillerNavDirections.actToNavVoucherGameInquiryFragment(
            billerType, uniqueProviderFromProduct
        )

    fun actToNavVoucherGameProductChoose(): NavDirections =
        AppBillerNavDirections.actToNavVoucherGameProductChoose()

    fun actToNominalBasedDonation(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        AppBillerNavDirections.actToNominalBasedDonation(
            billerType, uniqueProviderFromProduct
        )

    fun actToPbb(): NavDirections =
        AppBillerNavDirections.actToPbb()

    fun actToPdam(): NavDirections =
        AppBillerNavDirections.actToPdam(
        )

    fun actToPostpaidPulsaRenov(
      billerType: BillerType,
    ): NavDirections =
        AppBillerNavDirections.actToPostpaidPulsaRenov(billerType
        )

    fun actToPrePaid(billerType: BillerType): NavDirections =
        AppBillerNavDirections.actToPrePaid(billerType)

    /**
     * The four arguments are forwarded positionally, and each has a distinct type. A wrong order
     * here would not compile.
     */
    fun actToProductBasedDonation(
      billerType: BillerType,
      productItemView: ProductInfo,
      productListType: ProductListType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        AppBillerNavDirections.actToProductBasedDonation(
            billerType, productItemView, productListType, uniqueProviderFromProduct
        )

    /**
     * Unlike the other donation actions, this one takes no `BillerType`, only the product view and
     * the provider.
     */
    fun actToQurban(
      productItemViewData: ProductInfo,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        AppBillerNavDirections.actToQurban(productItemViewData, uniqueProviderFromProduct)

    fun actToTelkom(): NavDirections =
        AppBillerNavDirections.actToTelkom()

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail) : NavDirections =
        AppBillerNavDirections.actToZakatFitrah(uniqueProviderFromProduct)

    /**
     * This takes the same arguments as `actToInstalmentTaf` but calls a different delegate
     * function, so the two are not interchangeable.
     */
    fun actionGlobalNavInstallmentTafFragment(
      billerType: BillerType,
      labelName: String
    ): NavDirections =
        AppBillerNavDirections.actionGlobalNavInstallmentTafFragment(billerType, labelName)

    /**
     * `inquriyData` and `cacheKey` are both `String`, so the compiler would accept swapped
     * positional arguments. Keep the order matching the delegate. `cacheKey` falls back to a
     * `StringLookup` entry, resolved per call.
     */
    fun actionInstallmentFifNominalFragment(
      inquriyData: String,
      billerType: BillerType,
      cacheKey: String = StringLookup.lookup("22647")
    ): NavDirections =
        AppBillerNavDirections.actionInstallmentFifNominalFragment(
            inquriyData, billerType, cacheKey
        )

    /**
     * `productNameAnalytic` may be null and is passed through as null. `paymentMethod` defaults to
     * `BALANCE` when the caller omits it.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(
      category: ProductCategory,
      applyvoucher: PaymentSummary,
      productNameAnalytic: String?,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE
    ): NavDirections =
        AppBillerNavDirections.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category, applyvoucher, productNameAnalytic, paymentMethod
        )

  }
}
