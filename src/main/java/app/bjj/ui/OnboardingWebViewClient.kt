/*
 * WebView client for the login page. When a page finishes loading, it hides the progress bar,
 * loads a fixed decoded URL, and sends a login-page-opened tracking event with the online
 * onboarding source. It then sets a plain WebChromeClient on the binding's webview.
 */
package app.bjj.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.strings.StringDecoder

class OnboardingWebViewClient(private val fragment: LoginPageFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) = with(fragment.binding) {
        super.onPageFinished(view, url)
        // Only DESTROYED fails isAtLeast(INITIALIZED), so the bar stays shown once the lifecycle
        // is destroyed or when no lifecycle owner is found.
        val viewTreeLifecycleOwner = view?.findViewTreeLifecycleOwner()
        // Hide the progress bar only while the view's lifecycle is at least initialized
        if (viewTreeLifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true) {
            pbLoading.setVisibleOrGone(false)
        }
        // view!! throws if the callback receives no view.
        view!!.loadUrl(StringDecoder.getDecodedStringCached("31510"))
        fragment.viewModel.sendEventLoginPageOpened(fragment.getString(R.string.bjj_tracking_source_online_onboarding))

        webview.webChromeClient = WebChromeClient()
    }
}
