/*
 * Shows a landing screen for the KYC auto-preferred flow: a WebView whose URL the view model picks
 * from the route's autoPreferredType, a terms line with one tappable styled span, and a bottom bar
 * to continue or decline. The overridden init hooks configure the WebView and terms text, wire
 * clicks and back handling, and subscribe to view-model events. Toolbar and system back only
 * report whether the WebView can go back; the observed events then either step back in the WebView
 * or show a leave-confirmation sheet. Continue asks the view model for the next step, and
 * navigation follows from the phone-confirmation or selfie event.
 */
package app.kyc.autopreferred.ui.landing

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.di.MainNavDirections
import app.di.feature.kyc.ui.autopreferred.AutoPreferredTypeRouteArgs
import app.di.feature.kyc.ui.autopreferred.KycAutoPreferredLandingPageFragmentDirections
import app.di.feature.kyc.ui.autopreferred.KycAutoPreferredLandingPageViewModel
import app.di.feature.kyc.ui.autopreferred.KycLandingPageBaseFragment
import app.di.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.TermsWebBinding
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.strings.StringDecoder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KycAutoPreferredLandingPageFragment :
    KycLandingPageBaseFragment(R.layout.kyc_autopreferred_landing_page) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel by viewModels<KycAutoPreferredLandingPageViewModel>()
    /**
     * Carries autoPreferredType, which selects the web URL and is forwarded to analytics and to
     * the next screens' routes.
     */
    private val args: AutoPreferredTypeRouteArgs by navArgs()
    private val binding by viewBinding(TermsWebBinding::bind)
    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * Finds a keyword inside the localized terms sentence and puts four spans (click, bold,
     * colour, underline) over the same range, so the styled text and the tappable text always
     * match.
     */
    private fun setupTermsText() {
        val desc = getString(R.string.kyc_autopreffered_tnc)
        val spannedDescText = SpannableString(desc)

        // Tapping opens the global terms screen with a string from StringDecoder and the localized
        // title.
        val clickableTermSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val title = getString(R.string.label_term_condition)
                navigate(
                    MainNavDirections.actionGlobalToProfileTncFragment(
                        StringDecoder.getDecodedStringCached("37451"),
                        title
                    )
                )
            }
        }

        val keywords = StringDecoder.getDecodedStringCached("37796")
        // Only the first occurrence is used; for example, a keyword starting at index 40 gives the
        // range 40 to 58, and because the end is exclusive, characters 40 to 57 are styled.
        val startIndex = desc.indexOf(keywords)
        // the styled range is a fixed 18 characters from the keyword's start
        val endIndex = startIndex + 18

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from joining the
        // span.
        spannedDescText.setSpan(
            clickableTermSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannedDescText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannedDescText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.jaldezo_blue)
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannedDescText.setSpan(
            UnderlineSpan(),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The SPANNABLE buffer type keeps the spans, and LinkMovementMethod routes taps to the
        // ClickableSpan; without it, the link would be styled but do nothing.
        binding.tvTnc.setText(spannedDescText, TextView.BufferType.SPANNABLE)
        binding.tvTnc.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The primary button only dismisses, so the user stays here; the secondary button goes home
     * first and then dismisses.
     */
    private fun showBackConfirmationSheet() {
        val bottomSheet = AppBottomSheet.create(requireActivity())

        bottomSheet.bottomSheetStyle = BottomSheetStyle.VERTICAL
        bottomSheet.illustration = R.drawable.sorry

        val title = getString(R.string.kyc_autopreferred_back_confirmation_landing_page_title)
        bottomSheet.title = title

        val desc = getString(R.string.kyc_autopreferred_back_confirmation_landing_page_desc)
        bottomSheet.description = desc

        bottomSheet.buttonPrimaryLabel = StringDecoder.getDecodedStringCached("37800")
        bottomSheet.buttonSecondaryLabel = StringDecoder.getDecodedStringCached("37801")

        bottomSheet.dlgBtnCallback = object : AppBottomSheet.DialogCallback {
            override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                bottomSheet.dismiss()
            }

            override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                navigateToHome()
                bottomSheet.dismiss()
            }
        }

        bottomSheet.show()
    }

    private fun updateWebBackState() {
        // Passes only the WebView's history state; this method itself neither goes back nor leaves
        // the screen.
        viewModel.handleBackPressed(binding.webview.canGoBack())
    }

    private fun setupWebView() {
        // Both branches return true, so the WebView never follows a link on its own: one URL
        // becomes an in-app route, and every other URL is loaded explicitly into the same view.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request, the safe call yields null, and toString() turns it into the
                // text "null".
                val url = request?.url.toString()
                if (url == StringDecoder.getDecodedStringCached("37455")) {
                    navigate(
                        KycAutoPreferredLandingPageFragmentDirections
                            .actionKycAutoPreferredLandingPageFragmentToFirstRegisterTncFragment()
                    )
                    return true
                }
                view?.loadUrl(url)
                return true
            }
        }
        // JavaScript is enabled, the page is fitted to the screen width, zoom is off, and cached
        // copies are preferred over the network.
        binding.webview.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            // Passing true also deletes the disk cache, so the first load after this fetches fresh
            // content even under LOAD_CACHE_ELSE_NETWORK.
            clearCache(true)
        }
        val url = viewModel.getAutoPreferredUrl(args.autoPreferredType)
        binding.webview.loadUrl(url)
    }

    /**
     * Runs the WebView and terms setup, then logs the opened event for the current type.
     */
    override fun initComponent() {
        super.initComponent()
        setupWebView()
        setupTermsText()
        viewModel.sendAnalyticsKycAutoPreferredLandingPageOpenedEvent(args.autoPreferredType)
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClick {
            updateWebBackState()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while it is
        // registered, system back no longer pops the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            updateWebBackState()
        }
        binding.bottomBar.onClickButtonPrimary {
            // Does not navigate directly; the move happens when one of the navigation events
            // observed below fires.
            viewModel.requestNextNavigation(args.autoPreferredType)
            viewModel.sendAnalyticsKycAutoPreferredLandingPageContinueEvent(args.autoPreferredType)
        }
        // Leads to the not-consent screen and logs the same continue event as the primary button.
        binding.bottomBar.onClickButtonSecondary {
            navigate(
                KycAutoPreferredLandingPageFragmentDirections
                    .actionKycAutoPreferredLandingPageFragmentToKycAutoPreferredNotConsentFragment(args.autoPreferredType)
            )
            viewModel.sendAnalyticsKycAutoPreferredLandingPageContinueEvent(args.autoPreferredType)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveNavigationPhoneNumberConfirmation.observe(
            viewLifecycleOwner,
            EventObserver {
                navigate(
                    KycAutoPreferredLandingPageFragmentDirections
                        .actionKycAutoPreferredLandingPageFragmentToKycAutoPreferredNumberConfirmationFragment(
                            args.autoPreferredType
                        )
                )
            }
        )
        viewModel.liveNavigationSelfie.observe(
            viewLifecycleOwner,
            EventObserver {
                navigate(
                    KycAutoPreferredLandingPageFragmentDirections
                        .actionKycAutoPreferredLandingPageFragmentToKycAutoPreferredSelfieGuideFragment(
                            args.autoPreferredType
                        )
                )
            }
        )
        // Steps back one entry in the WebView's own history instead of leaving the fragment.
        viewModel.liveGoBackWebview.observe(viewLifecycleOwner, EventObserver {
            binding.webview.goBack()
        })
        // Asks for confirmation rather than leaving right away.
        viewModel.liveGoBackToHome.observe(viewLifecycleOwner, EventObserver {
            showBackConfirmationSheet()
        })
    }
}
