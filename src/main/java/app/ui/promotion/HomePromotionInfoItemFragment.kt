/*
 * Every page value comes from the navigation arguments. The four overridden properties hand the
 * web view, title, URL and toolbar to InjectableFragment. The two init hooks each call the base
 * version first and then add the bottom button.
 */
package app.ui.promotion

import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.inputpin.TopAppBarView
import app.ui.binding.PromotionInfoItemBinding
import com.app.ui.webview.CustomTabLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One promotion's page: its web page under its title, and, when the promotion has one, a button
 * that opens the button's link in a browser tab.
 */
@AndroidEntryPoint
class HomePromotionInfoItemFragment : InjectableFragment(R.layout.fragment_promotion_info_item) {

    private val args: BannerArgs by navArgs()
    private val binding by viewBinding(PromotionInfoItemBinding::bind)

    @Inject
    lateinit var webViewHelper: CustomTabLauncher

    override val webviewView: WebView get() = binding.webview
    override val title: String get() = args.title
    override val url: String get() = args.url
    override val toolbar: TopAppBarView get() = binding.toolbar

    override fun initComponent() {
        super.initComponent()
        // The argument is read through toBoolean. For a string, only "true" in any letter case
        // shows the button, and any other text hides it.
        binding.btm.setVisibleOrGone(args.showButton.toBoolean())
        binding.bottomBar.buttonPrimaryLabel = args.buttonTitle
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.bottomBar.onClickButtonPrimary {
            // The label is set in initComponent and the tap is handled here. The link opens in a
            // browser tab, not in this fragment's web view.
            webViewHelper.openCustomChromeTab(requireContext(), args.buttonUrl)
        }
    }
}
