/*
 * Shows a pay-later advertisement page in a web view, lets the user open linked pages from the
 * registration terms text, and starts or gates registration. initComponent creates the dialog,
 * picks the starting page from the cached KYC status and installs the link spans, and it also
 * assigns pageUrl, which the url override returns. initEventListener wires the back key and
 * register button. Clicks go to KycRegistrationViewModel, whose events initObserver turns into
 * navigation, an info sheet or an upgrade dialog.
 */
package app.ui.paylater

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.AdvertisementWebviewBinding
import app.ui.dialog.SheetInfoDialog
import app.inputpin.ConfirmationDialog
import app.inputpin.TopAppBarView
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.DialogOrientation
import app.auth.model.KycStatus
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayLaterAdvertisementFragment : HiltLandingAdFragment(
    R.layout.paylater_advertisement_webview_fragment
) {

    private val binding by viewBinding(AdvertisementWebviewBinding::bind)
    lateinit var dlgConfirmation: ConfirmationDialog
    private val viewModel by viewModels<KycRegistrationViewModel>()
    /**
     * Replaced in initComponent by the KYC-based address and later by setUrl when a span in the
     * terms text is clicked.
     */
    private var pageUrl: String = StringDecoder.decode("44781")

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog


    override val title: String get() = getString(R.string.paylater)

    /**
     * Returns the mutable pageUrl, so the value seen depends on whether initComponent or a span
     * click has already run.
     */
    override val url: String get() = pageUrl

    override val toolbar: TopAppBarView get() = binding.toolbar
    override val webviewView: WebView get() = binding.webview


    // Makes the disclaimer and the terms inside the text clickable; each opens its page in the web view
    private fun buildClickableText(text: String): SpannableString {
        val spannableString = SpannableString(text)

        // On click, setUrl runs before loadData so pageUrl already holds the new address when
        // loadData is called.
        val clickableSpanDisclaimer = object : ClickableSpan() {
            override fun onClick(v: View) {
                setUrl(StringDecoder.decode("44263"))
                loadData()
            }

            // Draws the link underlined, bold, in the blue colour on a white background instead of
            // the default link look.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.jaldezo_blue
                )
                ds.bgColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
                ds.isFakeBoldText = true
            }
        }
        val clickableSpanTnC = object : ClickableSpan() {
            override fun onClick(v: View) {
                setUrl(StringDecoder.decode("44322"))
                loadData()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.jaldezo_blue
                )
                ds.bgColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
                ds.isFakeBoldText = true
            }
        }

        // The span covers the first occurrence of the disclaimer string; for example, a match at
        // index 12 with a 10-character string spans 12 to 22, with exclusive ends so text typed at
        // either edge is not linked.
        val spanStart1 = text.indexOf(getString(R.string.maupaylater_disclaimer))
        spannableString.setSpan(
            clickableSpanDisclaimer, spanStart1,
            spanStart1 + getString(R.string.maupaylater_disclaimer).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Same range rule for the first occurrence of the terms string.
        val spanStart2 = text.indexOf(getString(R.string.maupaylater_tnc))
        spannableString.setSpan(
            clickableSpanTnC, spanStart2,
            spanStart2 + getString(R.string.maupaylater_tnc).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun initEventListener() {
        super.initEventListener()
        // The callback is tied to the view lifecycle, so it is removed with the view; the back key
        // first walks the web view history and pops the navigation stack only when no history is
        // left.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webviewView.canGoBack()) {
                webviewView.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        // The view model decides whether this leads to the phone registration step or to the
        // rejection dialog.
        binding.btnRegister.setOnClickListener {
            viewModel.onRequestContinueRegistration()
        }
    }


    override fun initObserver() {
        // Errors from the view model are shown in the injected info sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.showInfo(message = it.message)
        })
        viewModel.liveRequestContinueRegistration.observe(viewLifecycleOwner, EventObserver {
            navigate(PaylaterLandingDirections.actionPaylaterLandingAdvertisementFragmentToNavPaylaterRegisterPhoneFragment())
        })
        // The dialog can't be cancelled or dismissed from outside, so the user must choose one of
        // its two buttons.
        viewModel.liveRequestContinueRegistrationRejected.observe(viewLifecycleOwner, EventObserver {
            dlgConfirmation.show(
                R.drawable.ic_kyc_upgrade_logo,
                DialogOrientation.VERTICAL,
                getString(R.string.paylater_account_in_classic_title),
                getString(R.string.paylater_account_in_classic_description),
                getString(R.string.btn_upgrade_now),
                getString(R.string.btn_later),
                buttonType = ButtonType.PRIMARY,
                buttonStyle = ButtonStyle.NUDE,
                isCancelable = false,
                isDismissible = false,
                listener = object : ConfirmationDialog.DialogListener {
                    // Dismisses first, then leaves for the KYC upgrade flow.
                    override fun onPrimaryButton() {
                        dlgConfirmation.dismiss()
                        navigate(PaylaterLandingDirections.actionPaylaterLandingAdvertisementFragmentToKycNavigation())
                    }

                    override fun onSecondaryButton() {
                        dlgConfirmation.dismiss()
                    }
                }
            )
        })
    }

    /**
     * Only changes the stored address; the caller must call loadData for the page to change.
     */
    private fun setUrl(textUrl: String) {
        pageUrl = textUrl
    }

    override fun initComponent() {
        super.initComponent()
        // dlgConfirmation is lateinit, so this must run before the rejection event is observed or
        // the access throws.
        this.dlgConfirmation = ConfirmationDialog(requireActivity())
        // With wide viewport off, the page is laid out at the web view's own width.
        webviewView.settings.useWideViewPort = false
        val cacheData = cacheAuth.userData
        // A null cached user or any status other than APPROVED gets the classic advertisement
        // address.
        val defaultUrl = if (cacheData?.statusKyc == KycStatus.APPROVED) {
            remoteConfig.multiFinanceProperty.urlPreferredAdvertismentMaucash
        } else {
            remoteConfig.multiFinanceProperty.urlClassicAdvertismentMaucash
        }
        pageUrl = defaultUrl

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // isAtLeast(INITIALIZED) is false only for DESTROYED, so the loading indicator is
                // hidden unless the view's lifecycle owner is destroyed or missing.
                if (view?.let { it.findViewTreeLifecycleOwner()?.lifecycle?.currentState }
                        ?.isAtLeast(Lifecycle.State.INITIALIZED) == true) {
                    binding.pbLoading.setVisibleOrGone(false)
                }
            }
        }
        binding.tvRegisterTnc.setText(
            buildClickableText(getString(R.string.maupaylater_register_tnc)),
            TextView.BufferType.SPANNABLE
        )
        // Without LinkMovementMethod the ClickableSpan instances would not receive taps.
        binding.tvRegisterTnc.movementMethod = LinkMovementMethod.getInstance()
    }
}
