/*
 * Builds the NavDirections objects that the biller confirmation screen uses to leave for other
 * destinations. Nearly every companion function passes its arguments straight to the matching
 * BillerNavDirections2 function and returns its result. The exception is the move to the
 * transaction detail graph, which is built locally by DetailTransactionAction. That action packs
 * three transaction objects into a Bundle under keys from StringDecoder. The Bundle is only built
 * when the navigation framework reads arguments.
 */
package app.biller.confirmation.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.biller.dropdown.model.ProductInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import app.ui.checkout.model.PaymentSummary
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means instances are never created; callers go through the companion
 * object only.
 */
class BillerConfirmationDirections private constructor() {
  /**
   * Being a data class, two actions holding equal transaction objects compare equal; toString is
   * replaced below rather than generated.
   */
  private data class DetailTransactionAction(
    val transactionData: TransactionItem,
    val transactionDetailData: TransactionDetail,
    val paymentDetailData: PaymentDetailData
  ) : NavDirections {
    /**
     * A fixed resource id; the navigation controller resolves it against the graph of the current
     * destination, so the action must exist there.
     */
    override val actionId: Int = R.id.action_billerConfirmationFifFragment_to_detail_transaction_navigation

    // Each argument is stored as Parcelable when possible, otherwise as Serializable.
    override val arguments: Bundle
      get() {
        // arguments has a getter and no backing field, so every read builds a new Bundle from the
        // three constructor values.
        val result = Bundle()
        // The check tests the declared class TransactionItem, not the runtime object, so every
        // instance takes the same branch. Parcelable is tested first, so a type implementing both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("22217"),
              this.transactionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("22217"), this.transactionData as Serializable)
        } else {
          // If the type is neither Parcelable nor Serializable, reading arguments throws, so the
          // navigate call fails before any destination opens.
          throw UnsupportedOperationException(TransactionItem::class.java.name + StringDecoder.getDecodedStringCached("22219"))
        }

        // Same pattern for the detail object under its own decoded key; the receiving destination
        // must read its argument under that key.
        if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("22221"),
              this.transactionDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("22221"), this.transactionDetailData as Serializable)
        } else {
          // The message is the class name followed by a decoded suffix, matching the other two
          // failure branches.
          throw UnsupportedOperationException(TransactionDetail::class.java.name + StringDecoder.getDecodedStringCached("22219"))
        }

        // The payment detail is handled last; if an earlier value's type failed, this branch is
        // never reached.
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("22222"),
              this.paymentDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("22222"), this.paymentDetailData as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentDetailData::class.java.name + StringDecoder.getDecodedStringCached("22219"))
        }

        // On success the Bundle holds exactly three entries, one per constructor value.
        return result
      }

    /**
     * The decoded fragments are joined with each value's own toString and closed with ")".
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("22223") + transactionData +
            StringDecoder.getDecodedStringCached("22224") + transactionDetailData +
            StringDecoder.getDecodedStringCached("22225") + paymentDetailData + ")"
  }

  /**
   * Apart from the last function, these only forward to BillerNavDirections2, so the returned
   * action ids and argument keys are set there.
   */
  companion object {
    /**
     * Functions with no parameters return a direction that carries no caller-supplied data.
     */
    fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    /**
     * The BillerType is passed unchanged; this function does not check it.
     */
    fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    fun actToPrePaid(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPrePaid(billerType)

    /**
     * The arguments are passed by position, so their order must match the BillerNavDirections2
     * signature.
     */
    fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean
    ): NavDirections =
        BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

    fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

    fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    /**
     * The Product parameter is called products but holds a single Product.
     */
    fun actToNavInternetTvCableInquiryFragment(
      billerType: BillerType,
      products: Product
    ): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

    fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    fun actToNavVoucherGameInquiryFragment(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

    fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections
        = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    fun actToBpjsTk(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBpjsTk(billerType)

    fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    fun actToBpjsTkLandingRegistration(): NavDirections =
        BillerNavDirections2.actToBpjsTkLandingRegistration()

    fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

    /**
     * Callers that omit paymentMethod get PaymentMethod.BALANCE; productNameAnalytic may be null
     * and is passed on as is.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(
        category: ProductCategory,
        applyvoucher: PaymentSummary,
        productNameAnalytic: String?,
        paymentMethod: PaymentMethod = PaymentMethod.BALANCE
    ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category,
            applyvoucher,
            productNameAnalytic,
            paymentMethod
        )

    /**
     * Named arguments are used, so the binding stays correct even if BillerNavDirections2 declares
     * these parameters in another order.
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

    fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType = billerType)

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct = uniqueProviderFromProduct)

    fun actToNominalBasedDonation(
        billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail
    ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(
        billerType = billerType,
        uniqueProviderFromProduct = uniqueProviderFromProduct
    )

    /**
     * When omitted, webViewType and id both default to the same decoded string, evaluated at each
     * call that leaves them out.
     */
    fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringDecoder.getDecodedStringCached("22403"),
      id: String = StringDecoder.getDecodedStringCached("22403")
    ): NavDirections {
      // The values are forwarded by name, so defaults from this function, not from
      // BillerNavDirections2, are what reach the destination.
      return BillerNavDirections2.actToNavBillerWebViewFragment(
          toolbarTitle = toolbarTitle,
          webViewUrl = webViewUrl,
          webViewType = webViewType,
          id = id
      )
    }


    /**
     * cacheKey defaults to a decoded string when the caller gives none; inquriyData is forwarded
     * under that name.
     */
    fun actionInstallmentFifNominalFragment(
        inquriyData: String,
        billerType: BillerType,
        cacheKey: String = StringDecoder.getDecodedStringCached("22404")
    ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData,
        billerType,
        cacheKey)

    /**
     * The trailing commas change nothing at runtime; both values are forwarded by name.
     */
    fun actToQurban(
        productItemViewData: ProductInfo,
        uniqueProviderFromProduct:  ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToQurban(
        productItemViewData = productItemViewData,
        uniqueProviderFromProduct = uniqueProviderFromProduct,
    )

    /**
     * This is the only function here that builds its action locally; the three objects are held
     * until arguments is read, and a type that cannot be stored fails at that point, not here.
     */
    fun actionBillerConfirmationFifFragmentToDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: TransactionDetail,
      paymentDetailData: PaymentDetailData
    ): NavDirections =
            DetailTransactionAction(transactionData, transactionDetailData, paymentDetailData)
  }
}
