/*
 * Builds a registration landing screen whose terms text and description text carry tappable, blue,
 * bold link ranges, and whose pay button starts enrollment through the view model. A button tap
 * shows the wait dialog and sends a product code to the view model. A processed event hides the
 * dialog and opens a web view with the returned registration URL and id. Either error stream hides
 * the dialog, shows an info sheet and sets the button state back.
 */
package app.biller.navigation

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.app.feature.transaction.ui.itemdetail.biller.BpjsTkRegistrationViewModel
import app.di.R
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.WaitDialog
import app.biller.model.BillerType
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BpjsRegistrationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class BpjsTkRegistrationFragment : BaseLandingRegistrationFragment(R.layout.biller_bpjs_tk_landing_registration_fragment) {

    /**
     * Reassigned on every setupTncLink call, so it always holds the span attached to the latest
     * terms text.
     */
    lateinit var clickSpanTnc: ClickableSpan
    private val binding by viewBinding(BpjsRegistrationFragmentBinding::bind)
    private val viewModel: BpjsTkRegistrationViewModel by viewModels()
    lateinit var clickSpanBpjsKetenagakerjaanLink: ClickableSpan

    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * Wraps the terms string in a SpannableString so that one fixed character range can carry
     * click, color and bold spans before it is handed to the pay button.
     */
    private fun setupTncLink() {
        val spannableString = SpannableString(
            getString(R.string.bpjs_tk_registration_terms_and_conditions)
        )

        clickSpanTnc = object: ClickableSpan() {
            override fun onClick(widget: View) {

                // Opens the in-app web view with the terms label as title and the StringLookup
                // value for key 26220 as its second argument.
                Navigation.findNavController(requireView()).navigate(
                    BillerFragmentDirections.actToNavBillerWebViewFragment(
                        getString(R.string.register_tnc_label),
                        StringLookup.getDecodedStringCached("26220")
                    )
                )

            }
        }

        // setSpan throws IndexOutOfBoundsException if the terms string is shorter than
        // END_INDEX_TNC, so the translated text must keep its link at these offsets.
        spannableString.setSpan(clickSpanTnc, START_INDEX_TNC, END_INDEX_TNC, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            START_INDEX_TNC,
            END_INDEX_TNC,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), START_INDEX_TNC, END_INDEX_TNC, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.btnPay.showTnc(spannableString, TextView.BufferType.SPANNABLE)
        binding.btnPay.setButtonTitle(getString(R.string.btn_label_register))
        binding.btnPay.setListener()
    }

    /**
     * Resolved once when the fragment is constructed and sent unchanged on every button tap.
     */
    private val PRODUCT_CODE_REGISTRATION_BPJSTK = StringLookup.getDecodedStringCached("26419")

    private fun setupBpjsLinkText() {
        // Takes the text already set in the layout, so the spans are placed over whatever that
        // text reads.
        val spannableString = SpannableString(
            binding.tvDeskripsiKedua.text.toString()
        )

        clickSpanBpjsKetenagakerjaanLink = object: ClickableSpan() {
            override fun onClick(widget: View) {
                // The intent's action and data both come from StringLookup, and startActivity
                // hands it to whichever activity resolves it.
                val browserIntent = Intent(
                    StringLookup.getDecodedStringCached("26119")
                ).apply {
                    data = Uri.parse(StringLookup.getDecodedStringCached("26120"))
                }
                startActivity(browserIntent)
            }
        }

        spannableString.setSpan(clickSpanBpjsKetenagakerjaanLink, START_INDEX_BPJSTK_LINK, END_INDEX_BPJSTK_LINK, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            START_INDEX_BPJSTK_LINK,
            END_INDEX_BPJSTK_LINK,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), START_INDEX_BPJSTK_LINK, END_INDEX_BPJSTK_LINK, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvDeskripsiKedua.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps on this TextView never reach ClickableSpan.onClick.
        binding.tvDeskripsiKedua.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showLoadError() {
        // Hides the wait dialog that the button tap opened before the info sheet appears.
        dlgWait.hide()
        dlgSheetInfoWithTitle.showInfo(
            requireContext(),
            title = getString(R.string.bpjs_tk_registration_failed_to_load_content_title),
            description = getString(R.string.bpjs_tk_registration_failed_to_load_content_message),
            confirmText = getString(R.string.button_ok),
            onConfirm = {},
        )

        // Puts the button back in the same state initComponent gives it.
        binding.btnPay.setState(true)
    }

    @Inject lateinit var dlgWait: WaitDialog

    /**
     * Runs the base setup first, and only then reads tvDeskripsiKedua and builds the spans.
     */
    override fun initComponent() {
        super.initComponent()
        binding.btnPay.setState(true)
        setupBpjsLinkText()
        setupTncLink()
    }

    override fun initEventListener() {

        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.btnPay.onClick {
            // The dialog stays visible until an event from one of the three observed streams hides
            // it.
            dlgWait.show()
            viewModel.enrollmentApiBpjsTk(PRODUCT_CODE_REGISTRATION_BPJSTK)
        }
    }

    override fun initObserver() {
        viewModel.liveBpjsTkRegistrationIsProcessed.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                dlgWait.hide()

                val title = getString(R.string.bpjs_tk_registration_title)
                navigate(
                    BillerFragmentDirections.actToNavBillerWebViewFragment(
                        title,
                        it.registUrl,
                        BillerType.InsuranceBpjsTk.provider,
                        it.id.toString()
                    )
                )
            }
        })

        // Registration errors and general view-model errors are handled the same way.
        viewModel.liveBpjsTkRegistrationIsError.observe(viewLifecycleOwner, EventObserver {
            showLoadError()
        })

        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            showLoadError()
        })
    }

    companion object {
        // Character ranges of the clickable parts inside the terms and description texts
        private const val START_INDEX_TNC = 59
        /**
         * End offsets are exclusive, so 59 to 77 marks 18 characters, indices 59 through 76.
         */
        private const val END_INDEX_TNC = 77

        private const val START_INDEX_BPJSTK_LINK = 129
        /**
         * 129 to 158 marks 29 characters, indices 129 through 157, in the description text.
         */
        private const val END_INDEX_BPJSTK_LINK = 158
    }
}
