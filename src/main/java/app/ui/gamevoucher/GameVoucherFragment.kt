/*
 * Shows the voucher products of one game provider, which comes in through the navigation
 * arguments, and then opens a confirmation screen with the inquiry result. initComponent copies
 * the arguments into the lateinit fields, fills the toolbar, icon and name, sets up the product
 * list and clears the cached voucher selection. initEventListener reads binding and
 * uniqueProviderFromProduct, so it needs initComponent to have run first. initObserver watches two
 * inquiry streams of the view model, and the stream that fires decides which confirmation route is
 * taken.
 */
package app.ui.gamevoucher

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.strings.StringDecoder
import app.ui.biller.dropdown.model.ProductInfo
import app.billing.ui.productselection.ProductSelectionView
import app.ui.binding.BillerInquiryVoucherGameBinding
import app.ui.dialog.SheetInfoDialog
import ui.yf8c35c2b.s0c93faea.GuidelineDialog
import com.app.features.biller.ui.gamevoucher.GameVoucherNav

@AndroidEntryPoint
class GameVoucherFragment : BaseInquiryFragment(R.layout.biller_inquiry_voucher_game_fragment), ProductSelectionView.BeneficiaryInputListener {

    private val args: BillerFormArgs by navArgs()
    /**
     * Assigned in initComponent; reading billerType, binding or uniqueProviderFromProduct before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var billerType: BillerType
    private lateinit var binding: BillerInquiryVoucherGameBinding
    private lateinit var uniqueProviderFromProduct: ProviderDetail
    private val DEF_TYPE = StringDecoder.getDecodedStringCached("31029")

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dataConvert: JsonConverter

    override fun initComponent() {
        super.initComponent()

        // Binds to the view already inflated from the layout given to the base constructor;
        // requireView throws if the view does not exist yet.
        BillerInquiryVoucherGameBinding.bind(requireView()).apply {
            binding = this
            billerType = args.billerType
            uniqueProviderFromProduct = args.uniqueProviderFromProduct
            requireActivity().resources.getIdentifier(uniqueProviderFromProduct.iconName, DEF_TYPE, requireActivity().packageName)

            toolbar.title = billerType.historyTitle()
            toolbar.dropShadow = true

            // The icon address is a decoded base string joined directly to the provider's
            // iconName, with nothing added between them.
            Glide.with(requireContext())
                .load("${StringDecoder.getDecodedStringCached("31041")}${uniqueProviderFromProduct.iconName}")
                .into(gameIcon)

            gameNameLabel.text = uniqueProviderFromProduct.providerName


            // The list is set up as a COLLECTION keyed by the provider code, category and product
            // type, with descriptionShown and sellPriceShown both passed as 0.
            this.billerProductList.setup(
                billerType = billerType,
                uniqueProviderFromProduct = uniqueProviderFromProduct,
                productListType = ProductListType.COLLECTION,
                productItemViewData = ProductInfo(providerName = uniqueProviderFromProduct.providerCode, productCategory = billerType.categoryName, productType = billerType.productType, descriptionShown = 0, sellPriceShown = 0)
            )

            // Runs on every setup, so no voucher selection stays in the auth cache when this
            // screen opens.
            cacheAuth.clearSelectedVoucher()
        }
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.billerProductList.apply {
            // Lets the product list call back into this fragment through the
            // BeneficiaryInputListener methods.
            setBeneficiaryInputListener(this@GameVoucherFragment)
        }
        binding.gameProviderDetail.setOnClickListener { view ->
            val dialog = GuidelineDialog()
            // Each missing provider field falls back to the same decoded string, so the dialog
            // always gets a non-null title, description and URL.
            dialog.show(
                context = requireContext(),
                title = uniqueProviderFromProduct.providerName ?: StringDecoder.getDecodedStringCached("31033"),
                description = uniqueProviderFromProduct.description ?: StringDecoder.getDecodedStringCached("31033"),
                webViewUrl = uniqueProviderFromProduct.guidelineLink ?: StringDecoder.getDecodedStringCached("31033"),
                view = view
            )
        }
        // Tapping the toolbar pops this screen off the navigation back stack.
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        // Prefills the beneficiary with the cached user's phone number, or an empty string if
        // there is no user data or no phone number.
        binding.billerProductList.beneficiaryNumber = cacheAuth.getUserData()?.phoneNumber ?: ""
    }

    override fun onEmptyBeneficiaryNumber() {

    }

    override fun initObserver() {
        super.initObserver()

        // The wait dialog is hidden for every event, but navigation happens only when the content
        // is non-null; both payload parts are serialized to JSON for the route.
        inquiryBillerV2ViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            val content = it.content
            if (content != null) {
                navigate(
                    GameVoucherNav.actionNavVoucherGameInquiryFragmentToConfirmationFragment(
                        billerType = billerType,
                        confirmationDetail = dataConvert.toJson(content.confirmationDetailData),
                        paymentInfo = dataConvert.toJson(content.paymentInfo),
                        uniqueProviderFromProduct = uniqueProviderFromProduct
                    )
                )
            }
        })

        // Works like the observer above but uses the component-based confirmation route, which
        // also gets a fixed decoded cache key.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgWait.hide()

                it.content?.run {
                    navigate(
                        GameVoucherNav.actionNavVoucherGameInquiryFragmentToConfirmationWithComponentFragment(
                            cacheKey = StringDecoder.getDecodedStringCached("30956"),
                            billerType = billerType,
                            confirmationDetail = dataConvert.toJson(confirmationDetailData),
                            paymentInfo = dataConvert.toJson(paymentInfo),
                            uniqueProviderFromProduct = uniqueProviderFromProduct,
                        )
                    )
                }
            }
        )
    }

}
