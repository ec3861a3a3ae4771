/*
 * Shows a web page in the reused profile webview layout and records a voucher analytic. The base
 * ComponentWebviewFragment gets its title and url from the navigation arguments, and its toolbar
 * and WebView from the view binding.
 */
package app.ui.voucher

import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.R
import app.di.common.ui.viewBinding
import app.ui.binding.ProfileWebviewBinding
import app.inputpin.TopAppBarView
import com.app.feature.lopro.constant.VoucherSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class VoucherWebviewFragment :
	ComponentWebviewFragment( // yes we reused Profile here
		R.layout.profile_webview
	) {

	private val args by navArgs<WebPageArgs>()
	private val binding by viewBinding(ProfileWebviewBinding::bind)
	private val viewModel by viewModels<EventViewModel>()

	override val title get() = args.title

	override val url get() = args.url

	override val toolbar: TopAppBarView
		get() = binding.toolbar

	override val webviewView: WebView
		get() = binding.webview

	override fun loadData() {
		super.loadData()

		// Runs after the base loading. VoucherSource.valueOf throws IllegalArgumentException when
		// args.type matches no constant name.
		viewModel.sendVoucherWebviewAnalytic(VoucherSource.valueOf(args.type))
	}
}
