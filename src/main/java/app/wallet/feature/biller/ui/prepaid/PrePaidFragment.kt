/*
 * Runs a prepaid purchase screen built from a phone number field, a tabbed pager of product
 * category pages and a recent-number list. Each edit to the field is cleaned and validated by
 * prePaidViewModel, whose events switch the screen between the recent list (no provider) and the
 * product pages (provider found), with innerViewModel loading that provider's products. Product
 * clicks from innerViewModel lead to requestPulsaInquiry, and the inquiry result events navigate
 * to confirmation with JSON-serialized data. billerType is assigned in initComponent, and the
 * listeners, observers and inquiry calls all read it, so it must be set before any of them run.
 */
package app.wallet.feature.biller.ui.prepaid

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.analytics.payload.events.BillerInquiryCheckEvent
import app.analytics.payload.events.SubCategoryEvent
import app.analytics.payload.events.SubCategoryProviderEventPayload
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.hide
import app.di.common.ui.setTextIfEmpty
import app.di.common.ui.show
import app.di.common.ui.viewBinding
import app.ui.biller.navigation.BillerArgs
import app.ui.biller.navigation.BillerNavDirections
import app.ui.biller.navigation.InjectingFragment
import app.ui.biller.navigation.PrePaidBasicViewModel
import app.ui.biller.navigation.PrePaidViewModel
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.ErrorDialog
import app.ui.components.setClearTextHandle
import app.ui.components.setDrawableClickListener
import app.ui.binding.PrePaidMainBinding
import com.app.feature.biller.data.InquiryErrorMapper
import billing.beneficiary.BeneficiaryProduct
import app.wallet.feature.biller.data.ProductCategory
import biller.recent.RecentBillerView
import app.payment.model4.ProviderDetail
import contactpicker.ui.ContactPickerViewModel
import app.ui.prepaid.adapter.PrePaidPagerAdapter
import ui.checkout.payment.ProductSummary
import app.ui.prepaid.paket.BillerPrepaidFragment
import app.ui.prepaid.pulsa.PrepaidBillerFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

/**
 * Prepaid screen that also receives picks from the recent-number list through
 * SelectBeneficiaryListener and contact picks through onPhoneNumberSelected.
 */
@AndroidEntryPoint
class PrePaidFragment :
    InjectingFragment(R.layout.pre_paid_main),
    RecentBillerView.SelectBeneficiaryListener {

    private val binding by viewBinding(PrePaidMainBinding::bind)

    private val args: BillerArgs by navArgs()

    /**
     * Copied from the navigation arguments in initComponent; reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var billerType: BillerType

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * Name of the last detected provider; it stays null until liveProviderData fires, so tab
     * changes publish no provider analytics before then.
     */
    private var providerFound: String? = null

    /**
     * Both view models are scoped to this fragment, so values such as productActive are kept for
     * as long as the fragment's view model store lives.
     */
    private val prePaidViewModel: PrePaidViewModel by viewModels()
    private val innerViewModel: PrePaidBasicViewModel by viewModels()

    private var uniqueProviderFromProduct: ProviderDetail? = null

    companion object {
        /**
         * Maps a pager position to its page: PULSA's position gives PrepaidBillerFragment,
         * PAKET_DATA's gives BillerPrepaidFragment, and any other position throws.
         */
        @JvmStatic
        fun createPageFragment(position: Int): Fragment {
            return when (position) {
                ProductCategory.PULSA.position -> PrepaidBillerFragment()
                ProductCategory.PAKET_DATA.position -> BillerPrepaidFragment()
                else -> throw Exception(
                    StringDecoder.decode("28204")
                )
            }
        }
    }

    override fun initComponent() {
        super.initComponent()

        billerType = args.billerType

        // Throws if the argument carries no billerCategory; every later step here reads from data.
        val data = billerType.billerCategory!!

        binding.toolbar.title = data.toolBarTitle
        // Keeps an existing productActive, so a kept view model restores the last tab; only when
        // it is null is it derived from the category name, and valueOf throws if no
        // ProductCategory constant has that name.
        prePaidViewModel.productActive = prePaidViewModel.productActive
            ?: ProductCategory.valueOf(data.productCategory)

        binding.pagerPrepaid.run {
            // The page count equals the number of ProductCategory constants, and each page is
            // created through createPageFragment.
            adapter = PrePaidPagerAdapter(ProductCategory.values().size, this@PrePaidFragment)

            // Posted to the pager's message queue, so it runs after initComponent returns; the
            // initial page is chosen without animation before the mediator labels each tab with
            // ProductCategory.values()[position].title.
            post {
                binding.pagerPrepaid.setCurrentItem(prePaidViewModel.productActive?.position ?: 0, false)
                TabLayoutMediator(binding.billerNav.getTabLayout(), binding.pagerPrepaid) { tab, position ->
                    tab?.text = ProductCategory.values()[position].title
                }.also { it.attach() }
            }
        }

        /**
         * reset selected voucher if exist
         * */
        cacheAuth.clearSelectedVoucher()

        binding.recentNumberList.setup(
            data,
            StringDecoder.decode("27986")
        )

        logAnalyticBillerInquiryFormOpened(
            productCategoryName = billerType.categoryName,
            productType = billerType.productType,
            providerName = StringDecoder.decode("27986")
        )
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.recentNumberList.setSelectRecentBeneficiaryListener(this)

        // Only afterTextChanged acts: it cleans the text and validates the result, and the clean
        // text comes back through liveCleanPhoneNumber, whose setText runs this watcher again.
        binding.inputVa.phonePhoneNumberActv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val newStr = prePaidViewModel.cleanPhoneNumber(s.toString())
                prePaidViewModel.validatePhoneNumber(newStr)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.inputVa.phonePhoneNumberActv.setClearTextHandle()
        // Tapping the clear drawable returns the screen to its pre-detection state: empty field,
        // 16-character limit in place of the 13 set after provider detection, contact button
        // instead of provider icon, and recent list instead of products.
        binding.inputVa.phonePhoneNumberActv.setDrawableClickListener {
            it.text.clear()
            it.requestFocus()
            binding.inputVa.phonePhoneNumberActv.filters =
                arrayOf(InputFilter.LengthFilter(16))
            setProviderIconVisibility(visible = false)
            binding.contentProducts.hide()
            binding.recentNumberList.show()
        }

        binding.inputVa.phoneContactBtn.setOnClickListener {
            requestContactPickerForCategory(billerType.categoryName, billerType.productType)
            binding.inputVa.phonePhoneNumberActv.clearFocus()
        }

        binding.billerNav.getTabLayout().addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // productActive follows the tab position and becomes null for a null tab; provider
            // analytics are only sent once providerFound holds a name.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                prePaidViewModel.productActive =
                    tab?.let {
                        ProductCategory.values()[it.position]
                    }

                providerFound?.let {
                    apLogAnalytic.publish(
                        SubCategoryProviderEventPayload(
                            tab?.text.toString(),
                            billerType.productType,
                            it
                        )
                    )
                }

                activityholderlistener.holder.hideKeyboard()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        // Replaces the field with the cleaned number and puts the cursor at its end, so typing
        // continues after the last character.
        prePaidViewModel.liveCleanPhoneNumber.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.inputVa.phonePhoneNumberActv.setText(it)
                binding.inputVa.phonePhoneNumberActv.setSelection(it.length)
            }
        })

        // The event must carry a length; a null content throws.
        prePaidViewModel.liveSetMaxLength.observe(viewLifecycleOwner, EventObserver { event ->
            binding.inputVa.phonePhoneNumberActv.filters =
                arrayOf(InputFilter.LengthFilter(event.content!!))
        })

        // providerIcon is required to be non-null, and after that check event.content is used as
        // non-null for the rest of this block.
        prePaidViewModel.liveProviderData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                binding.inputVa.iconProvider.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        event.content?.providerIcon!!
                    )
                )

                setProviderIconVisibility(visible = true)

                binding.recentNumberList.hide()
                binding.contentProducts.show()
                // Narrows input to 13 characters while a provider is shown; the clear-drawable
                // handler widens it to 16 again.
                binding.inputVa.phonePhoneNumberActv.filters =
                    arrayOf(InputFilter.LengthFilter(13))
                innerViewModel.getProviderProduct(event.content)
                // Stored for onTabSelected, which republishes provider analytics on later tab
                // changes.
                providerFound = event.content.providerName
                apLogAnalytic.publish(
                    SubCategoryProviderEventPayload(
                        subCategoryName = prePaidViewModel.productActive?.title ?: ProductCategory.PULSA.title,
                        type = billerType.productType,
                        provider = event.content.providerName
                    )
                )
            }
        )
        prePaidViewModel.livePrepaidPulsaError.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                binding.inputVa.inputTitleError.text = event.content?.message
                binding.inputVa.inputTitleError.show()
                // Red tint marks the field invalid; liveNoErrorData resets it to light grey.
                binding.inputVa.phonePhoneNumberActv.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.jaldezo_red))
                dlgWait.hide()
            }
        )

        // Same error display as above, and additionally hides the provider icon and products and
        // brings back the recent-number list.
        prePaidViewModel.liveProviderNotFoundData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                binding.inputVa.inputTitleError.show()
                binding.inputVa.inputTitleError.text = event.content?.message
                binding.inputVa.phonePhoneNumberActv.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.jaldezo_red))
                setProviderIconVisibility(visible = false)
                binding.recentNumberList.show()
                binding.contentProducts.hide()
                dlgWait.hide()
            }
        )

        // The three error paths share one sequence: stop the product loading state, hide dlgWait,
        // then show the matching billerErrorDialog view.
        prePaidViewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            innerViewModel.setLoadingProduct(false)
            dlgWait.hide()
            billerErrorDialog.showErrorGeneral()
        })

        prePaidViewModel.liveConnectionError.observe(viewLifecycleOwner, EventObserver {
            innerViewModel.setLoadingProduct(false)
            dlgWait.hide()
            billerErrorDialog.showErrorConnectionLost()
        })

        prePaidViewModel.liveInquiryError.observe(viewLifecycleOwner, EventObserver { event ->
            innerViewModel.setLoadingProduct(false)
            dlgWait.hide()

            // The inquiry error is mapped and published to analytics before the dialog is shown,
            // using the same errorData the dialog receives.
            apLogAnalytic.publish(
                BillerInquiryCheckEvent(
                    InquiryErrorMapper.inquiryErrorData(event.content?.errorData)
                )
            )

            billerErrorDialog.showErrorInquiry(event.content?.errorData)
        })

        prePaidViewModel.liveNoErrorData.observe(viewLifecycleOwner, EventObserver {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift when errors come and go.
            binding.inputVa.inputTitleError.visibility = View.INVISIBLE
            binding.inputVa.phonePhoneNumberActv.backgroundTintList =
                ColorStateList.valueOf(
                    requireContext().getColor(
                        R.color.light_grey
                    )
                )
        })

        prePaidViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.let { data ->
                navigate(
                    BillerNavDirections.actPrepaidToConfirmationFragment(
                        billerType = billerType,
                        confirmationDetail = dataConvert.toJson(data.confirmationArgumentData)!!,
                        paymentInfo = dataConvert.toJson(data.paymentInfo)!!
                    )
                )
            }
        })

        // Same navigation as above for the component variant, plus the recent list's key as
        // cacheKey, which must be non-null.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.let { data ->
                navigate(
                    BillerNavDirections.actPrepaidToConfirmationFragmentWithComponent(
                        cacheKey = binding.recentNumberList.key!!,
                        billerType = billerType,
                        confirmationDetail = dataConvert.toJson(data.confirmationDetailData)!!,
                        paymentInfo = dataConvert.toJson(data.paymentInfo)!!
                    )
                )
            }
        })

        prePaidViewModel.livePhoneNumber.observe(viewLifecycleOwner, EventObserver { event ->
            binding.inputVa.phonePhoneNumberActv.setTextIfEmpty(event.content!!)
        })

        // A pulsa product starts the inquiry at once, with no confirmation step.
        innerViewModel.liveClickPulsaChange.observe(viewLifecycleOwner, EventObserver { event ->
            requestPulsaInquiry(event.content!!)
        })

        // A data package product first shows ErrorDialog as a confirmation with its name,
        // description and sell price; only the confirm button hides it and starts the inquiry.
        innerViewModel.liveClickPaketDataChange.observe(viewLifecycleOwner, EventObserver { event ->
            val errorDialog = ErrorDialog()
            errorDialog.setOnConfirmListener {
                errorDialog.hide()
                requestPulsaInquiry(event.content!!)
            }
            // Each missing product field falls back to the same decoded string, so the event is
            // always published with four values.
            apLogAnalytic.publish(
                SubCategoryEvent(
                    subCategoryName = event.content?.product?.productCategoryName ?: StringDecoder.decode(
                        "26634"
                    ),
                    productType = event.content?.product?.productType ?: StringDecoder.decode(
                        "26634"
                    ),
                    providerName = event.content?.product?.providerName ?: StringDecoder.decode(
                        "26634"
                    ),
                    productName = event.content?.name ?: StringDecoder.decode("26634")
                )
            )
            errorDialog.show(
                requireContext(),
                null,
                event.content?.name!!,
                event.content.product.description ?: StringDecoder.decode("26634"),
                sellPrice = event.content.price
            )
        })
    }

    override fun loadData() {
        super.loadData()
    }

    /**
     * setText fires the text watcher, so a picked contact is cleaned and validated like typed
     * input.
     */
    override fun onPhoneNumberSelected(selected: String) {
        binding.inputVa.phonePhoneNumberActv.setText(selected)
    }

    /**
     * Hands prePaidViewModel to the base class as its contact picker view model.
     */
    override val viewModel: ContactPickerViewModel get() = prePaidViewModel

    /**
     * The provider icon and the contact button share the field's end slot: exactly one of them is
     * visible.
     */
    private fun setProviderIconVisibility(visible: Boolean) {
        binding.inputVa.iconProvider.isVisible = visible
        binding.inputVa.phoneContactBtn.isVisible = !visible
    }

    /**
     * Shows dlgWait and sends the inquiry; results arrive through liveInquiryWithComponentData or
     * the error events, which hide dlgWait.
     */
    private fun requestPulsaInquiry(pulsaProductViewData: ProductSummary) {
        dlgWait.show()

        inquiryBillerV2ViewModel.requestInquiry(
            requireContext(),
            billerId = prePaidViewModel.cleanPhoneNumber(
                binding.inputVa.phonePhoneNumberActv.text.toString()
            ),
            productCode = pulsaProductViewData.product.productCode!!,
            billerType = billerType
        )
    }

    /**
     * Putting the number in the field goes through the text watcher, which validates it and may
     * detect its provider.
     */
    override fun selectedBeneficiary(recentNumber: BeneficiaryProduct) {
        dlgWait.hide()
        binding.inputVa.phonePhoneNumberActv.setText(recentNumber.beneficiaryNumber)
    }
}
