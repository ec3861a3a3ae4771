/*
 * Shows one tab of the voucher detail as styled text. Its HTML arrives in the fragment arguments
 * and is rendered through HtmlConverter.
 */
package app.mitalor.ui.voucherdetail

import androidx.core.os.bundleOf
import app.di.R
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One page of the voucher detail's tabs: the how-to or the terms, an HTML text. */
@AndroidEntryPoint
class WebContentFragment : InjectableVoucherDetailInformationFragment(R.layout.mitalor_voucher_detail_info) {

    @Inject
    lateinit var spannableHelper: HtmlConverter

    private val binding by viewBinding(VoucherDetailInfoBindingFunction)

    override fun initComponent() {
        // A missing content argument renders as an empty string, but missing arguments make
        // requireArguments throw.
        binding.tvText.text = spannableHelper.fromString(requireArguments().getString(ARG_CONTENT).orEmpty())
    }

    companion object {
        private const val ARG_CONTENT = "content"

        /**
         * The content travels in the arguments, so the fragment gets it back when it is recreated.
         */
        fun newInstance(content: String): WebContentFragment =
            WebContentFragment().apply { arguments = bundleOf(ARG_CONTENT to content) }
    }
}
