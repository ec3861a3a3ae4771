/*
 * Shows an FAQ page in a WebView loaded from the url navigation argument. initComponent configures
 * and loads the page, and initEventListener wires the toolbar back icon to pop the back stack and
 * the contact button to the profile contact-us action.
 */
package app.ui.navigation

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.BaseFragment
import app.di.R
import app.di.common.ui.viewBinding
import app.ui.binding.ProfileWebviewFaqBinding

class ProfileWebviewFaqFragment : BaseFragment(R.layout.profile_webview_faq) {

  private val binding by viewBinding(ProfileWebviewFaqBinding::bind)
  /**
   * navArgs reads UrlArgs from the fragment arguments on first access, so url must have been
   * supplied when navigating here.
   */
  private val args by navArgs<UrlArgs>()

  override fun initComponent() {
    binding.webview.apply {
      settings.run {
        javaScriptEnabled = true
        setSupportMultipleWindows(false)
        setSupportZoom(false)
        setJavaScriptCanOpenWindowsAutomatically(false)
        // The WebView serves any cached copy, even an expired one, before going to the network, so
        // changed FAQ content can appear stale.
        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
      }
      webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)
        }
      }
      loadUrl(args.url)
    }
  }

  override fun initEventListener() {
    binding.apply {
      toolbar.onClickLeadingIcon {
        findNavController().popBackStack()
      }
      btnContactUs.setOnClick {
        navigate(
          ProfileDirections
            .actNavProfileWebviewFaqFragmentToNavProfileContactUsFragment()
        )
      }
    }
  }

}
