/*
 * Lets the user key in a payment amount, and optionally a tip, for a merchant taken from a scanned
 * QR payment request, then hands the edited request on to a confirmation screen. initComponent
 * must run first: it builds the view binding by hand, creates the view model and decodes the
 * request from the navigation arguments, and the later hooks read all three lateinit properties.
 * Keypad input goes to the view model, and its LiveData events come back to initObserver, which
 * updates labels, shows limit dialogs or sets up the tip area. The amountOrTip flag is shared by
 * these paths and decides whether the amount label or the tip label receives text. The continue
 * button parses both labels back into numbers, writes them into inquiryData, and lets the view
 * model choose which of two confirmation destinations to fire.
 */
package app.ui.qrinput

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.inputpin.ButtonView
import app.inputpin.ConfirmationDialog
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.DialogOrientation
import app.sdk.qris.R
import app.sdk.qris.core.AppConfig
import app.api.model.EventObserver
import app.api.model.JsonUtils
import app.sdk.qris.component.InitialComponent
import app.ui.keypad.NumericKeypad
import app.sdk.qris.component.ToolbarComponent
import payment.transaction.TipType
import app.ui.payment.qr.PaymentRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.strings.StringDecoder
import unnamed.AmountInputBinding
import unnamed.ApLogAnalytic
import unnamed.BaseFragment
import unnamed.ContextHolder
import unnamed.MessageBottomSheet
import unnamed.PreferenceStore

internal class AmountInputFragment :
    BaseFragment(R.layout.jaldezo_sdk_qr_input_amount_fragment) {
    /**
     * Built in initComponent from views looked up one by one; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AmountInputBinding
    private lateinit var viewModel: QrisAmountViewModel
    /**
     * Created afresh in every initComponent call, which clears the stored session right away.
     */
    private lateinit var cacheAuth: PreferenceStore
    private lateinit var apDialog: ConfirmationDialog
    /**
     * Decoded from the navigation argument JSON. The continue button writes the amount and tip
     * into it, and the navigation observers serialize it again for the next screen.
     */
    private lateinit var inquiryData: PaymentRequest
    private val dataConvert: JsonUtils by lazy { JsonUtils() }
    private val dialogPopUp: MessageBottomSheet by lazy { MessageBottomSheet(requireContext()) }
    private val sharedPreferenceFactory: ContextHolder by lazy { ContextHolder(requireContext()) }
    /**
     * True while the amount tab is active and false while the tip tab is active. setAmountText and
     * setTipAmount write only when it matches their tab, and the keypad listener passes it to the
     * view model.
     */
    private var amountOrTip = true
    private lateinit var apLogAnalytic: ApLogAnalytic
    private val args: AmountInputFragmentArgs by navArgs()
    /**
     * Single-button dialog shown when the classic limit check reports a failed status. The primary
     * button only dismisses it, and the secondary callback is empty because the layout has one
     * button.
     */
    private fun showClassicLimitDialog() {
        val DIALOG_TITLE = getString(R.string.jaldezo_sdk_limit_user_title)
        val DIALOG_MESSAGE = getString(R.string.jaldezo_sdk_limit_user_classic_desc)
        val BUTTON_LABEL = getString(R.string.limit_transaction)

        apDialog.show(
            R.drawable.jaldezo_sdk_icon_limit,
            DialogOrientation.SINGLE,
            DIALOG_TITLE,
            DIALOG_MESSAGE,
            BUTTON_LABEL,
            primaryButtonType = ButtonType.PRIMARY,
            primaryButtonStyle = ButtonStyle.FILLED,
            listener = object : ConfirmationDialog.ApDialogListener {
                override fun onPrimaryButton() {
                    apDialog.dismiss()
                }
                override fun onSecondaryButton() {}
            }
        )
    }

    /**
     * Same dialog as the classic one, with the same title, icon and button. Only the description
     * differs, and it is shown when the preferred limit check fails.
     */
    private fun showPreferredLimitDialog() {
        val DIALOG_TITLE = getString(R.string.jaldezo_sdk_limit_user_title)
        val DIALOG_MESSAGE = getString(R.string.jaldezo_sdk_limit_user_preferred_desc)
        val BUTTON_LABEL = getString(R.string.limit_transaction)

        apDialog.show(
            R.drawable.jaldezo_sdk_icon_limit,
            DialogOrientation.SINGLE,
            DIALOG_TITLE,
            DIALOG_MESSAGE,
            BUTTON_LABEL,
            primaryButtonType = ButtonType.PRIMARY,
            primaryButtonStyle = ButtonStyle.FILLED,
            listener = object : ConfirmationDialog.ApDialogListener {
                override fun onPrimaryButton() {
                    apDialog.dismiss()
                }
                override fun onSecondaryButton() {}
            }
        )
    }

    /**
     * Ignored while the tip tab is active. The continue button is disabled exactly when the text
     * equals the decoded sentinel and enabled for any other value, so every amount update also
     * resets the button state.
     */
    private fun setAmountText(amount: String) {
        val DISABLED_AMOUNT = StringDecoder.getDecodedStringCached("56927")

        if (amountOrTip) {
            binding.labelAmount.text = amount
            if(amount == DISABLED_AMOUNT) binding.btnContinue.setBtnDisabled(true) else binding.btnContinue.setBtnDisabled(false)
        }
    }

    /**
     * Ignored while the amount tab is active, so the limit observers can pass the same value to
     * both setters and only the active tab changes.
     */
    private fun setTipAmount(amount: String) {
        if (!amountOrTip) {
            binding.lblTip.text = amount
        }
    }

    /**
     * Marks the amount tab as active and colors its underline. If the context is null the color is
     * skipped, but the flag is still switched.
     */
    private fun selectAmountTab(view: View) {
        amountOrTip = true
        context?.let {
            val color = ContextCompat.getColor(it, R.color.jaldezo_sdk_blue)
            binding.labelAmountLine.setBackgroundColor(color)
        }
    }

    /**
     * Moves keypad input to the tip label and greys the amount underline to show that the amount
     * is no longer the target.
     */
    private fun selectAnyTip(view: View) {
        amountOrTip = false
        context?.let {
            val color = ContextCompat.getColor(it, R.color.jaldezo_sdk_light_gray)
            binding.labelAmountLine.setBackgroundColor(color)
        }
    }


    /**
     * Fills the merchant header and the starting amount and tip labels. It then asks the view
     * model to classify and validate the tip, and the answers arrive through the tip observers set
     * up in initObserver.
     */
    private fun bindQrMerchantInfo() {
        val AMOUNT_REPLACEMENT = StringDecoder.getDecodedStringCached("56913")
        val AMOUNT_PATTERN = StringDecoder.getDecodedStringCached("56914")
        val AMOUNT_FORMAT = StringDecoder.getDecodedStringCached("56916")
        val DEFAULT_AMOUNT = StringDecoder.getDecodedStringCached("56917")
        val DEFAULT_TEXT = StringDecoder.getDecodedStringCached("56920")
        val DEFAULT_MPAN = StringDecoder.getDecodedStringCached("56921")
        val INFO_SEPARATOR = StringDecoder.getDecodedStringCached("56922")
        val ACQUIRER_SEPARATOR = StringDecoder.getDecodedStringCached("56923")

        // Cobrand branding is controlled by the global AppConfig flag, not by the request.
        if (AppConfig.isCobrand) {
            binding.toolbar.showCobrand()
        }
        inquiryData.qrData.merchant.let { merchant ->

            val merchant_city = merchant?.merchantCity ?: DEFAULT_TEXT
            val postal_code = merchant?.postalCode ?: DEFAULT_TEXT
            val country_code = merchant?.countryCode ?: DEFAULT_TEXT
            val acquirer_name = merchant?.acquirerName ?: DEFAULT_TEXT
            val acquirer_mpan = merchant?.mpan ?: DEFAULT_MPAN
            // Other merchant fields fall back to defaults, but the merchant and its name must be
            // present; either one being null throws NullPointerException here.
            val merchant_name = merchant!!.merchantName!!
            binding.initialComp.setInitial(merchant_name)

            binding.lblMerchantName.text = merchant.merchantName ?: DEFAULT_TEXT
            // City, postal code and country code are joined with one separator, and a missing part
            // shows DEFAULT_TEXT.
            binding.lblMerchantInformation.text =
                "$merchant_city$INFO_SEPARATOR$postal_code$INFO_SEPARATOR$country_code"
            binding.lblAcquirerInformation.text =
                "$acquirer_name$ACQUIRER_SEPARATOR$acquirer_mpan"
        }

        var amount =
        try {
            val doubleAmount = viewModel.strInputAmount.toDouble()
            String.format(AMOUNT_FORMAT, doubleAmount).replace(AMOUNT_PATTERN.toRegex(), AMOUNT_REPLACEMENT)
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_AMOUNT
        }

        setAmountText("$amount")

        // Tip text goes through the same parse, format and fallback steps as the amount.
        var tipAmount =
        try {
            val doubleTip = viewModel.strInputTips.toDouble()
            String.format(AMOUNT_FORMAT, doubleTip).replace(AMOUNT_PATTERN.toRegex(), AMOUNT_REPLACEMENT)
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_AMOUNT
        }

        setTipAmount("$tipAmount")
        // The tip type is classified before the tips are validated, so the type observers set up
        // the tip area before a tip value arrives.
        viewModel.validateTipsType(inquiryData)
        viewModel.validateTips(inquiryData)
    }

    /**
     * Order matters here: the view model exists before the views are bound, and bindQrMerchantInfo
     * runs last because it needs binding, inquiryData and viewModel.
     */
    override fun initComponent() {
        cacheAuth = PreferenceStore(contextHolder = sharedPreferenceFactory)
        cacheAuth.clearSession()

        apDialog = ConfirmationDialog(requireActivity())
        apLogAnalytic = aPLogAnalytic()
        viewModel = ViewModelProvider(
            this,
            QrisAmountViewModelFactory(apLogAnalytic)
        ).get(QrisAmountViewModel::class.java)

        val view = requireView()
        // Views are looked up in order; the first one missing is reported by its resource name.
        var missingId = R.id.botComponent
        // Each lookup leaves the labelled lambda on null with missingId still holding the failed
        // id. On success the return below leaves initComponent, so the throw runs only when a view
        // is missing.
        run bind@{
            val botComponent = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId) ?: return@bind
            missingId = R.id.breakGray
            val breakGray = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.btnContinue
            val btnContinue = ViewBindings.findChildViewById<ButtonView>(view, missingId) ?: return@bind
            missingId = R.id.initialComp
            val initialComp = ViewBindings.findChildViewById<InitialComponent>(view, missingId) ?: return@bind
            missingId = R.id.labelAmount
            val labelAmount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.labelAmountLine
            val labelAmountLine = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.lbl_acquirer_information
            val lblAcquirerInformation = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.lbl_merchant_information
            val lblMerchantInformation = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.lblMerchantName
            val lblMerchantName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.lbl_rp_tip
            val lblRpTip = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.lbl_tip
            val lblTip = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.lbl_tip_title
            val lblTipTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.padView
            val padView = ViewBindings.findChildViewById<NumericKeypad>(view, missingId) ?: return@bind
            missingId = R.id.tipArea
            val tipArea = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ToolbarComponent>(view, missingId) ?: return@bind
            missingId = R.id.topComponent
            val topComponent = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId) ?: return@bind

            // The root view is cast to ConstraintLayout, so a layout with any other root type
            // throws ClassCastException.
            binding = AmountInputBinding(
                view as ConstraintLayout,
                botComponent,
                breakGray,
                btnContinue,
                initialComp,
                labelAmount,
                labelAmountLine,
                lblAcquirerInformation,
                lblMerchantInformation,
                lblMerchantName,
                lblRpTip,
                lblTip,
                lblTipTitle,
                padView,
                tipArea,
                toolbar,
                topComponent
            )

            dataConvert
            // An empty argument becomes null and the !! throws NullPointerException, so a
            // non-empty JSON request is a precondition. Malformed JSON makes Moshi throw instead.
            inquiryData = args.inquiryData.let {
                if (it.isEmpty()) return@let null
                val myJson = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentRequest::class.java)
                return@let myJson.fromJson(it)

            }!!

            bindQrMerchantInfo()
            return
        }
        // The message ends with the missing view's full resource name, in the form
        // package:id/entry, for example ending in id/padView.
        throw NullPointerException(
            StringDecoder.getDecodedStringCached("56934") + view.resources.getResourceName(missingId)
        )
    }

    /**
     * These constants are keys passed to StringDecoder, not display text.
     */
    override fun initEventListener() {
        val AMOUNT_OLD_TEXT = "55968"
        val AMOUNT_NEW_TEXT = "55969"
        val TIP_OLD_TEXT = "55971"
        val TIP_NEW_TEXT = "55972"
        val DEFAULT_AMOUNT = "55965"

        binding.toolbar.setOnBackClick {
            findNavController().popBackStack()
        }

        // Each key press goes to the view model together with the request's maximum amount, which
        // must be non-null, and the current tab flag. The validated text returns through the
        // amount-limit observers.
        binding.padView.run {
            listener = {
                val maximumAmount = inquiryData.maximumAmount!!
                viewModel.validateInputAmountOrTips(inquiryData, it, maximumAmount, amountOrTip)
                viewModel.liveDataTips.observe(
                    viewLifecycleOwner,
                    EventObserver {

                        // Builds the tip text from a decoded prefix plus the formatted value,
                        // applies a regex replacement, and greys both tip labels to show the tip
                        // is not editable.
                        binding.lblTip.text = (StringDecoder.getDecodedStringCached("55790") +
                                String.format(StringDecoder.getDecodedStringCached("55788"), it.content))
                            .replace(StringDecoder.getDecodedStringCached("55791").toRegex(), StringDecoder.getDecodedStringCached("55792"))

                        context?.let {
                            val color =
                                ContextCompat.getColor(it, R.color.jaldezo_sdk_label_disable)
                            binding.lblTip.setTextColor(color)
                            binding.lblRpTip.setTextColor(color)
                        }
                    }
                )
            }
        }

        // Tapping the amount label moves keypad input back to the amount.
        binding.labelAmount.setOnClickListener {
            selectAmountTab(it)
        }

        binding.btnContinue.setOnClick {

            // Reverses the display formatting by swapping decoded characters, then parses the
            // label. Any failure uses the decoded default, which must itself parse as a Double.
            val amountEvent: Double = try {
                val originalCurrency = binding.labelAmount.text.toString()
                    .replace(StringDecoder.getDecodedStringCached(AMOUNT_OLD_TEXT), StringDecoder.getDecodedStringCached(AMOUNT_NEW_TEXT))

                originalCurrency.toDouble()
            }catch (e:Exception){
                e.printStackTrace()
                StringDecoder.getDecodedStringCached(DEFAULT_AMOUNT).toDouble()
            }
            val tipEvent: Double

            // The tip is read back only for the ANY type; other types keep the amount already in
            // the request. A null tip skips the assignment.
            if(inquiryData.qrData.tip?.type == TipType.ANY){
                tipEvent = try {
                    val originalTip = binding.lblTip.text.toString().replace(StringDecoder.getDecodedStringCached(TIP_OLD_TEXT), StringDecoder.getDecodedStringCached(TIP_NEW_TEXT))
                    originalTip.toDouble()
                }catch(e:Exception){
                    e.printStackTrace()
                    StringDecoder.getDecodedStringCached(DEFAULT_AMOUNT).toDouble()
                }

                inquiryData.qrData.tip?.amount = tipEvent
            }

            // The amount is stored before the view model picks a confirmation event, so the
            // serialized request carries the edited values.
            inquiryData.qrData.transactionAmount = amountEvent
            viewModel.setQrisConfirmationFragment()
            viewModel.sendAnalyticsQrisPaymentContinueClicked()
        }
    }

    override fun initObserver() {
        val FALLBACK_INQUIRY = "56014"
        val CONST_INQUIRY_4 = "56085"

        viewModel.run {
            // Serializes the request as it stands after the continue click and passes it as JSON
            // to the standard confirmation screen.
            getLiveOldQrisConfirmationFragment().observe(
                viewLifecycleOwner,
                EventObserver {
                    dataConvert
                    val myJson = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentRequest::class.java)
                    val stringJsonInquiry =
                        myJson.toJson(inquiryData) ?: StringDecoder.getDecodedStringCached(FALLBACK_INQUIRY)
                    val action =
                        AmountInputFragmentDirections.actionQrInputAmountFragmentToQrConfirmationFragment(
                            inquiryData = stringJsonInquiry
                        )
                    navigate(action)
                }
            )

            // Same serialization as the standard path, but it targets the confirmation screen that
            // includes the paylater component.
            getLiveQrisConfirmationFragmentWithPaylaterComponent().observe(
                viewLifecycleOwner,
                EventObserver {
                    dataConvert
                    val myJson = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentRequest::class.java)
                    val stringJsonInquiry = myJson.toJson(inquiryData) ?: StringDecoder.getDecodedStringCached(CONST_INQUIRY_4)
                    val action =
                        AmountInputFragmentDirections.actionQrInputAmountFragmentToQrConfirmationWithPaylaterComponentFragment(
                            inquiryData = stringJsonInquiry
                        )
                    navigate(action)
                }
            )


            // A failed status opens the dialog, but the returned amount is shown either way. Only
            // the setter matching the active tab writes it.
            liveDataAmountLimitClassic.observe(
                viewLifecycleOwner,
                EventObserver {
                    val result = it.content!!
                    if (!result.status) {
                        showClassicLimitDialog()
                    }

                    setAmountText(result.amount)
                    setTipAmount(result.amount)
                }
            )

            // Same handling as the classic limit, using the preferred-limit dialog.
            liveDataAmountLimitPreferred.observe(
                viewLifecycleOwner,
                EventObserver {
                    val result = it.content!!
                    if (!result.status) {
                        showPreferredLimitDialog()
                    }

                    setAmountText(result.amount)
                    setTipAmount(result.amount)
                }
            )

            // The format has grouping and no decimals; in an English locale 15000.0 becomes
            // 15,000. String.format uses the default locale, so the decoded replacement then fixes
            // the separator. A non-numeric value shows the decoded fallback.
            liveDataTips.observe(
                viewLifecycleOwner,
                EventObserver {
                    binding.lblTip.text = try {
                        String.format("%1$,.0f", it.content.toString().toDouble())
                            .replace(StringDecoder.getDecodedStringCached("56439").toRegex(), StringDecoder.getDecodedStringCached("56440"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        StringDecoder.getDecodedStringCached("56441") }

                    context?.let {
                        val color =
                            ContextCompat.getColor(it, R.color.jaldezo_sdk_label_disable)
                        binding.lblTip.setTextColor(color)
                        binding.lblRpTip.setTextColor(color)
                    }
                }
            )

            // With no tip type the tip area is hidden completely.
            liveDataTipsTypeNone.observe(
                viewLifecycleOwner,
                EventObserver {
                    binding.tipArea.visibility = View.GONE
                }
            )

            // An ANY tip is user-editable: the labels turn black and tapping the tip area moves
            // keypad input to the tip.
            liveDataTipsTypeAny.observe(
                viewLifecycleOwner,
                EventObserver {
                    context?.let {
                        val color = ContextCompat.getColor(it, R.color.jaldezo_sdk_black)
                        binding.lblTip.setTextColor(color)
                        binding.lblRpTip.setTextColor(color)
                    }
                    binding.tipArea.setOnClickListener {
                        selectAnyTip(it)
                    }
                }
            )

            // The title shows the percentage as a decoded prefix plus the formatted number. A
            // non-numeric percentage is shown raw, and the labels are greyed because the tip is
            // fixed.
            liveDataTipsTypePercentage.observe(
                viewLifecycleOwner,
                EventObserver {
                    val percentage = it.content!!
                    binding.lblTipTitle.text =
                        try {
                            (StringDecoder.getDecodedStringCached("56615") + String.format(StringDecoder.getDecodedStringCached("56616"), percentage.toDouble()))
                                .replace(StringDecoder.getDecodedStringCached("56618").toRegex(), StringDecoder.getDecodedStringCached("56619"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            percentage
                        }

                    context?.let {
                        val color =
                            ContextCompat.getColor(it, R.color.jaldezo_sdk_label_disable)
                        binding.lblTip.setTextColor(color)
                        binding.lblRpTip.setTextColor(color)
                    }
                }
            )
        }
    }

    /**
     * Sends the screen-opened analytics with the decoded request, so inquiryData must already be
     * set by initComponent.
     */
    override fun loadData() {
        viewModel.sendAnalyticsQrisPaymentOpened(inquiryData)
    }
}
