package app.paylater.ui

import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import app.R
import app.di.common.ui.viewBinding
import app.inputpin.TopAppBarView
import app.ui.binding.ProfileWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterFragment: HiltFaqFragment(R.layout.profile_webview) {

    /**
     * Read lazily from the fragment arguments; navArgs throws if the fragment was opened without
     * them.
     */
    private val args: FaqWebviewFragmentArgs by navArgs()
    private val binding: ProfileWebviewBinding by viewBinding(ProfileWebviewBinding::bind)

    override fun getTitle() = getString(R.string.paylater_home_help_center_label)

    override fun getToolbar(): TopAppBarView = binding.toolbar

    override fun getWebviewView(): WebView = binding.webview

    /**
     * The page loaded is whatever url the caller passed, unchecked here.
     */
    override fun getUrl() = args.url
}
