/*
 * Shows the detail of one history transaction: loadData asks TransactionDetailViewModel for it
 * using the navigation argument url, and the liveData observer passes the result to setData, which
 * fills the header and two lists and then swaps the loading view for the content.
 * initEventListener wires copy-to-clipboard on detail rows, sharing the detail container as an
 * image after a storage permission request, and the redeem guideline link. initObserver also
 * reacts to insurance visibility, errors and a redeem code. The transactionNumber field is set
 * during setData and later read by the additional biller action that sends an email.
 */
package ui.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.ui.dialog.DialogSheetInfo
import app.di.common.AppLogger
import app.di.common.ShareHelper
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.di.core.image.ImageConverter
import app.di.common.components.StoragePermissionComponent
import app.di.common.components.fragmentLazy
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.show
import app.di.common.ui.viewBinding
import app.ui.binding.BillerHistoryDetailFragmentMk2Binding
import app.inputpin.ToastSnackbar
import app.resources.styles.ToastMode
import app.resources.styles.ToastType
import app.ui.factories.context.HistoryAdapter2
import app.ui.factories.context.BillerHistoryDetailAdapter
import app.history.ui.transaction.BillList
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.TransactionRow
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import javax.inject.Inject

@AndroidEntryPoint
class TransactionDetailFragment : HiltDetailFragmentBase(R.layout.biller_history_detail_fragment_mk2) {

    /**
     * Overwritten by extractTransactionNumber on every setData call and read when the additional
     * biller action is clicked, so the email always carries the value from the latest setData.
     */
    var transactionNumber: String = StringDecoder.decode("23016")
    private val binding by viewBinding(BillerHistoryDetailFragmentMk2Binding::bind)
    private val viewModel: TransactionDetailViewModel by viewModels()

    /**
     * product decides whether company info is shown in setData; url is the only input loadData
     * sends to the view model.
     */
    private val args: ProductWebArgs by navArgs()

    private val externalStoragePermissionRequester by fragmentLazy { StoragePermissionComponent() }

    @Inject
    lateinit var transactionAdapter: HistoryAdapter2

    @Inject
    lateinit var paymentAdapter: BillerHistoryDetailAdapter

    @Inject
    lateinit var dlgSheetInfo: DialogSheetInfo

    @Inject
    lateinit var imageHelper: ImageConverter

    @Inject
    lateinit var shareIntentHelper: ShareHelper

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    @Inject
    lateinit var dataConvert: JsonConverter

    /**
     * Runs only from the liveData observer; the header is filled first, then the view model is
     * asked to check biller info, whose answer arrives later through liveInsuranceInfo, then both
     * lists are filled and the content is revealed.
     */
    private fun setData(
        transactionData: TransactionRow,
        transactionDetailData: CashoutDetailInfo,
        paymentDetailData: BillList,
    ) {
        binding.labelTitle.text = transactionData.title
        binding.labelAmount.text = transactionData.amount
        binding.labelDate.text = transactionData.dateTime
        binding.labelStatus.badgeLabel = transactionData.statusTitle
        binding.labelStatus.badgeType = transactionData.statusBadge

        viewModel.checkBillerAdditionalInfo(requireContext(), transactionDetailData, transactionData)

        with(binding.rvDetails) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // The adapter first gets the full list, then a filtered copy without rows titled with
            // the voucher placeholder string; for rows titled A, placeholder, B the filtered copy
            // is A, B. It is attached only after both calls.
            transactionAdapter.setItems(transactionDetailData.listData)
            transactionAdapter.reloadDataWithoutNotify(transactionDetailData.listData.filter { it.title != getString(R.string.voucher_code_placeholder) })

            // Called here for its assignment to transactionNumber.
            extractTransactionNumber(transactionDetailData)

            adapter = transactionAdapter
        }

        with(binding.rvPaymentDetails) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            paymentAdapter.updateData(paymentDetailData.data)

            adapter = paymentAdapter
        }

        // Enables the share button once data is present.
        binding.btnShare.setState(true)

        binding.flLoading.setVisibleOrGone(false)
        binding.nsvContent.setVisibleOrGone(true)

        // Company info appears for the topup product in every case, and for online payment only
        // when the remote config flag is on; nothing in this fragment hides it again.
        if (
            args.product == getString(R.string.topup)
            || (args.product == getString(R.string.online_payment_string) && apRemoteConfig.companyInfoConfig.companyInfoEnabled)
        ) {
            binding.llCompanyInfo.setVisibleOrGone(true)
        }

        with(binding.compAdditionalBiller) {
            // Sends an email to the single address from resources, using whatever
            // transactionNumber holds at click time.
            onClickAction {
                val addEmail = getString(R.string.biller_asuransi_astra_cs_email)
                sendTransactionEmail(transactionNumber, requireContext(), arrayOf(addEmail))
            }
            // Opens the history web view with a resource title and a decoded constant.
            onClickInfo {
                navigate(
                    HistoryNavigation.actToHistoryWebViewFragment(
                        this@TransactionDetailFragment.resources.getString(R.string.insurance_webview_title),
                        StringDecoder.decode("25314")
                    )
                )
            }
        }
    }

    /**
     * Builds an intent whose action, data, extra keys and subject prefix all come from decoded
     * constants; the subject is that prefix followed by transactionNumber, and the body comes from
     * resources.
     */
    fun sendTransactionEmail(transactionNumber: String, context: Context, emailAddress: Array<String>) {
        val intent = Intent(StringDecoder.decode("23026")).apply {
            data = Uri.parse(StringDecoder.decode("23027"))
            putExtra(StringDecoder.decode("23028"), emailAddress)
            putExtra(
                StringDecoder.decode("23030"),
                StringDecoder.decode("23029") + transactionNumber
            )
            putExtra(
                StringDecoder.decode("23031"),
                getString(R.string.insurance_send_email_body)
            )
        }

        // Only start it when some activity can handle the intent
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Takes the value of the first detail row whose key matches a decoded key, or a decoded
     * default when no row matches, stores it in transactionNumber, and returns it with a leading
     * space; a row value X123 sets the field to X123 and returns " X123".
     */
    private fun extractTransactionNumber(transactionDetailData: CashoutDetailInfo): String {
        return (transactionDetailData.listData.firstOrNull() { it.key == StringDecoder.decode("23017") }?.value ?: StringDecoder.decode("23018")).apply { transactionNumber = this }
        .let { " $transactionNumber" }
    }

    // --------------------overrides-------------------- //

    override fun initComponent() {
        // The toolbar's leading icon pops the navigation back stack.
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
    }

    override fun initEventListener() {
        // The clipboard service is looked up by a decoded name, and the clip is labelled with the
        // row title; the toast text is the title followed by the copy message, shown for 3000 ms
        // on the detail container.
        transactionAdapter.setOnItemCopyListener { title, value ->
            val clipboard = context?.getSystemService(StringDecoder.decode("25001")) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(title, value)
            )
            val toastDesc = "$title ${context?.getString(R.string.copy_to_clipboard)}"

            ToastSnackbar.make(
                context = requireContext(),
                view = binding.llTransactionDetailContainer,
                duration = 3000,
            ).apply {
                this.type = ToastType.SUCCESS
                this.mode = ToastMode.SINGLE_LINE
                this.toastDescription = toastDesc
            }.show()
        }
        // The permission request takes two callbacks: the first only re-enables the button, the
        // second renders the detail container to an image URI and shares it.
        binding.btnShare.onClickButtonPrimary {
            externalStoragePermissionRequester.requestPermission(
                requireContext(),
                { binding.btnShare.setState(true) },
                {
                    try {
                        shareIntentHelper.shareImageToOtherApp(
                            activity = requireActivity(),
                            uri = imageHelper.createBitmapUriFromView(
                                requireContext(),
                                binding.llTransactionDetailContainer,
                            ),
                            sendToLabel = getString(R.string.label_send_to),
                        )
                    } catch (e: Exception) {
                        // Failures while creating the image or sharing are logged with a decoded
                        // prefix and are not shown to the user.
                        AppLogger.e(StringDecoder.decode("25079") + e.localizedMessage)
                    } finally {
                        // Re-enables the button whether sharing succeeded or threw.
                        binding.btnShare.setState(true)
                    }
                })
        }
        // The guideline URL comes from remote config, not from the transaction.
        binding.compRedeemableCode.setOnClickListener {
            navigate(
                HistoryNavigation.actToHistoryWebViewFragment(
                    resources.getString(R.string.biller_guideline_voucher_game),
                    apRemoteConfig.redeemGuidelineUrl,
                )
            )
        }
    }

    override fun initObserver() {
        // Event content that is null is ignored; otherwise it sets the visibility of the
        // additional biller component.
        viewModel.liveInsuranceInfo.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { visible ->
                binding.compAdditionalBiller.isVisible(visible)
            }
        })
        // Any error event shows a dialog with its message, and the OK button takes no extra
        // action.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.showDialog(
                context = requireContext(),
                title = getString(R.string.msg_general_error_title),
                description = it.message,
                buttonPrimaryLabel = getString(R.string.button_ok),
                onClickPrimary = { },
            )
        })
        // setData runs for each delivered event with non-null content.
        viewModel.liveData.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { content ->
                setData(content.transactionData, content.transactionDetailData, content.paymentDetailData)
            }
        })
        // The redeem component stays hidden until an event with a code arrives, then shows its
        // title and value.
        viewModel.liveShowRedeemCodeData.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { redeemCode ->
                with(binding.compRedeemableCode) {
                    showRedeemable(redeemCode.title, redeemCode.value)
                    show()
                }
            }
        })
    }

    /**
     * Results come back asynchronously through liveData or liveError, which initObserver handles.
     */
    override fun loadData() {
        viewModel.requestHistoryDetail(requireContext(), args.url)
    }
}
