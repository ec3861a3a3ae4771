/*
 * Shows a help center web page in the profile_webview layout. It gives the base fragment its
 * localized title, its toolbar and WebView from the view binding, and a URL taken from navigation
 * arguments.
 */
package app.paylater.ui

import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import app.R
import app.di.common.ui.viewBinding
import app.inputpin.TopAppBarView
import app.ui.binding.ProfileWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterFragment: HiltMaucashFaqFragment(R.layout.profile_webview) {

    private val args: FaqWebviewFragmentArgs by navArgs()
    private val binding: ProfileWebviewBinding by viewBinding(ProfileWebviewBinding::bind)

    override val title get() = getString(R.string.paylater_home_help_center_label)

    override val toolbar: TopAppBarView get() = binding.toolbar

    override val webviewView: WebView get() = binding.webview

    /**
     * The URL is read from the navigation arguments on every access instead of being stored.
     */
    override val url get() = args.url
}
