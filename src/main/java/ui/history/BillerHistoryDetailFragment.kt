/*
 * Shows the detail screen for one biller transaction, filling header labels and two lists from
 * navigation arguments, and reports a transaction event when payment result data is present.
 * initComponent fills the views and hands the same arguments to TransactionDetailViewModel. The
 * view model's LiveData events, observed in initObserver, reveal the redeemable-code and
 * additional-biller sections. initEventListener wires the share button, which renders the detail
 * layout into an image after a storage permission request, plus web view and email actions. The
 * three lazy properties all read from args, so they can only be used once navigation arguments are
 * attached.
 */
package ui.history

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.app.R
import app.ui.binding.BillerHistoryDetailFragmentMk2Binding
import app.ui.factories.context.HistoryAdapter2
import app.ui.factories.context.PaymentAdapter
import app.history.ui.transaction.CashoutDetailInfo
import ui.biller.navigation.BillerNavDirections
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.TransactionEventPayload
import app.di.data.model.RemoteConfigRepository
import app.di.data.model.JsonConverter
import app.di.core.image.ImageConverter
import app.di.common.ShareHelper
import app.di.common.AppLogger
import app.core.event.EventObserver
import app.di.common.components.StoragePermissionComponent
import app.di.common.components.fragmentLazy
import app.di.common.ui.show
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.strings.StringLookup

@AndroidEntryPoint
class BillerHistoryDetailFragment :
    BaseHistoryDetailFragment(R.layout.biller_history_detail_fragment_mk2) {

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    @Inject
    lateinit var transactionAdapter: HistoryAdapter2

    @Inject
    lateinit var paymentAdapter: PaymentAdapter

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var imageHelper: ImageConverter

    @Inject
    lateinit var shareIntentHelper: ShareHelper

    private val externalStoragePermissionRequester by fragmentLazy {
        StoragePermissionComponent()
    }

    private val binding by viewBinding(BillerHistoryDetailFragmentMk2Binding::bind)

    private val args: TransactionDetailArgs by navArgs()

    private val transactionData by lazy {
        args.transactionData
    }

    private val transactionDetailData by lazy {
        args.transactionDetailData
    }

    private val paymentDetailData by lazy {
        args.paymentDetailData
    }

    private val viewModel by viewModels<TransactionDetailViewModel>()

    override fun initComponent() {
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.labelTitle.setText(transactionData.title)
        binding.labelAmount.setText(transactionData.amount)
        binding.labelDate.setText(transactionData.date + StringLookup.getDecodedStringCached("24436"))
        binding.labelTime.setText(transactionData.time)
        binding.labelStatus.badgeLabel = transactionData.status
        binding.labelStatus.badgeType = transactionData.statusBadgeColor

        // The analytics event is published only when paymentResultArgs is non-null. Its status is
        // the transaction status enum name, or a looked-up fallback string when that status is
        // null.
        transactionData.paymentResultArgs?.run {
            apLogAnalytic.publish(
                TransactionEventPayload(
                    subCategoryName = this.productCategory,
                    type = this.productType,
                    provider = this.provider,
                    totalAmount = this.totalAmountPaid,
                    product = this.productName,
                    partner = this.partner,
                    status = transactionData.transactionStatus?.name
                        ?: StringLookup.getDecodedStringCached("24437")
                )
            )
        }

        // The view model gets the same detail and header objects the screen shows. The redeem and
        // insurance sections are revealed only by the LiveData events handled in initObserver, not
        // here.
        viewModel.bind(
            context = requireContext(),
            transactionDetailData = transactionDetailData,
            transactionData = transactionData,
        )

        binding.rvDetails.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Rows whose title equals the voucher code placeholder string are dropped from the main
        // list, so a three-row list with one such row shows two rows. A redeemable code is shown
        // separately through compRedeemableCode when the view model emits one.
        transactionAdapter.setItems(transactionDetailData.listData.filterNot {
            it.title == getString(R.string.voucher_code_placeholder)
        })

        binding.rvDetails.adapter = transactionAdapter

        binding.rvPaymentDetails.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        paymentAdapter.updateData(paymentDetailData.listData)

        binding.rvPaymentDetails.adapter = paymentAdapter

        // The share button is put into state true here, and again after every permission denial or
        // share attempt.
        binding.btnShare.setState(true)

        // The loading overlay is hidden and the scroll content shown only after both adapters are
        // attached, so the content appears with its lists already filled.
        binding.flLoading.setVisibleOrGone(false)

        binding.nsvContent.setVisibleOrGone(true)
    }

    override fun initEventListener() {
        binding.btnShare.onClickButtonPrimary {
            // On denial the button state is reset. On grant the share runs inside try/finally, so
            // the button is reset whether sharing succeeds or throws.
            externalStoragePermissionRequester.requestPermission(
                requireContext(),
                onPermissionDenied = {
                    binding.btnShare.setState(true)
                },
                onPermissionGranted = {
                    try {
                        val activity = requireActivity()
                        // Only the llTransactionDetail view is rendered to an image and turned
                        // into a Uri, so just that section of the layout ends up in the shared
                        // picture.
                        val imageUri =
                            imageHelper.createBitmapUriFromView(requireContext(), binding.llTransactionDetail)
                        val shareText = getString(R.string.label_send_to)
                        shareIntentHelper.shareImageToOtherApp(activity, imageUri, shareText)
                    } catch (ex: Exception) {
                        // Any failure from rendering or sharing is caught and logged with its
                        // localized message, not rethrown.
                        AppLogger.e(StringLookup.getDecodedStringCached("23290") + ex.localizedMessage)
                    } finally {
                        binding.btnShare.setState(true)
                    }
                }
            )
        }

        binding.compRedeemableCode.setOnClickListener {
            val title = resources.getString(R.string.biller_guideline_voucher_game)
            // The URL is read from the remote config repository at click time, not captured during
            // setup.
            val redeemUrl = apRemoteConfig.redeemGuidelineUrl
            val direction = BillerNavDirections.actToNavBillerWebViewFragment(title, redeemUrl)
            navigate(direction)
        }

        binding.compAdditionalBiller.onClickInfo {
            val title = resources.getString(R.string.insurance_webview_title)
            // Unlike the redeem guideline, this web view URL is a looked-up string rather than a
            // remote config value.
            val direction = BillerNavDirections.actToNavBillerWebViewFragment(title,
                StringLookup.getDecodedStringCached("23430"))
            navigate(direction)
        }

        binding.compAdditionalBiller.onClickAction {
            // A single address is sent through the sendEmail extension defined below.
            val email = getString(R.string.biller_asuransi_astra_cs_email)
            requireContext().sendEmail(arrayOf(email))
        }

    }

    override fun initObserver() {
        viewModel.liveInsuranceInfo.observe(viewLifecycleOwner, EventObserver {
            // Null content leaves the compAdditionalBiller visibility unchanged. Otherwise the
            // value is passed straight to isVisible.
            it.content?.let(binding.compAdditionalBiller::isVisible)
        })

        viewModel.liveShowRedeemCodeData.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                // Title and value are set before show(), so the component becomes visible already
                // filled. Null content leaves it in its layout state.
                binding.compRedeemableCode.showRedeemable(it.title, it.value)
                binding.compRedeemableCode.show()
            }
        })
    }

    /**
     * The action, data Uri and extra keys of this intent are all looked-up strings. One extra
     * carries the given address array, one joins a looked-up prefix with buildEmailBody's result,
     * and one holds the insurance email body resource.
     */
    private fun Context.sendEmail(addresses: Array<String>) {
        val intent = Intent(StringLookup.getDecodedStringCached("24421")).apply {
            data = Uri.parse(StringLookup.getDecodedStringCached("24422"))
            putExtra(StringLookup.getDecodedStringCached("24423"), addresses)
            putExtra(StringLookup.getDecodedStringCached("24425"),
                StringLookup.getDecodedStringCached("24424") + buildEmailBody(transactionDetailData))
            putExtra(StringLookup.getDecodedStringCached("24426"),
                this@BillerHistoryDetailFragment.getString(R.string.insurance_send_email_body))
        }
        // Only start the intent when some app can handle it
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The result is a leading space followed by the value of the first detail row whose key
     * matches a looked-up key, or a looked-up fallback. For rows (A,"x"), (K,"123"), (K,"456")
     * with K matching, it returns " 123"; an empty list yields the space plus the fallback.
     */
    private fun buildEmailBody(transactionDetailData: CashoutDetailInfo): String {
        return StringBuilder().apply {
            append(" ")
            append(transactionDetailData.listData.firstOrNull {
                it.key == StringLookup.getDecodedStringCached("24427")
            }?.value ?: StringLookup.getDecodedStringCached("24428"))
        }.toString()
    }

}
