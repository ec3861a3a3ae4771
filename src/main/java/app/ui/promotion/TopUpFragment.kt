package app.ui.promotion

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.strings.StringLookup
import app.ui.binding.UserHomeTopupWebviewBinding
import app.ui.dialog.SheetInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a top-up page in a WebView. loadData asks the view model for the new balance, and that
 * result is turned into the URL the WebView loads. The progress bar is swapped for the WebView
 * once a page finishes loading.
 */
@AndroidEntryPoint
class TopUpFragment : HiltTopUpFragmentBase(R.layout.user_home_topup_webview) {

    private val binding by viewBinding(UserHomeTopupWebviewBinding::bind)
    private val viewModel: HomeTopUpViewModel by viewModels()

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    /**
     * Both the toolbar icon and the system back button first step back through the WebView's own
     * history. The screen is only left, by popping the navigation back stack, when there is no
     * earlier page.
     */
    private fun handleBackPress() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun initComponent() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            setSupportMultipleWindows(false)
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = false
            // Uses cached copies only while they are fresh, and goes to the network otherwise.
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // isAtLeast(INITIALIZED) is false only for DESTROYED, so this returns when the
                // view has no lifecycle owner or that owner is destroyed, and the binding is not
                // touched after the view is gone.
                if (view?.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(
                        Lifecycle.State.INITIALIZED
                    ) != true
                ) return
                binding.pbLoading.setVisibleOrGone(false)
                binding.webview.setVisibleOrGone(true)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            handleBackPress()
        }
    }

    override fun initObserver() {
        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                // On error the progress bar is hidden, but the WebView is not shown here;
                // onPageFinished is the only place that makes it visible.
                dlgSheetInfo.showProblem(it.message)
                binding.pbLoading.setVisibleOrGone(false)
            }
        )
        viewModel.liveTopUpBalance.observe(
            viewLifecycleOwner,
            EventObserver {
                // An event with null content loads nothing and leaves the progress bar showing.
                it.content?.let { content ->
                    val formattedURL = String.format(
                        StringLookup.getDecodedStringCached("50218"),
                        content.account,
                        content.totalBalanceAdd
                    )
                    binding.webview.loadUrl(formattedURL)
                }
            }
        )
    }

    override fun loadData() {
        // The result or error of this request reaches the two observers registered in
        // initObserver.
        viewModel.requestUserTopUpNewBalance()
    }


}
