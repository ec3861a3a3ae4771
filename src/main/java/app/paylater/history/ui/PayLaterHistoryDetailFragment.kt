/*
 * Shows the detail of one pay-later history entry. It asks PaylaterHistoryDetailViewModel for the
 * entry at the url in the navigation arguments. The observers set up in initObserver then either
 * fill the screen through setData or show an error sheet that goes back. A second view model,
 * TransactionDetailViewModel, receives each detail row from setData and reports a redeemable code,
 * which its observer shows in compRedeemableCode. The share button renders
 * llTransactionDetailContainer to an image and passes its URI to ShareHelper.
 */
package app.paylater.history.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import app.ui.dialog.DialogSheetInfo
import app.ui.binding.PaylaterHistoryDetailBinding
import ui.history.TransactionDetailViewModel
import ui.biller.navigation.BillerNavDirections
import app.billing.ui.history.detail.BillerDetailAdapter
import app.billing.ui.history.detail.PaymentDetailAdapter
import app.ui.transactions.InfoRow
import app.ui.transactions.InstallmentItem
import app.ui.transactions.TransactionItem
import app.di.common.AppLogger
import app.di.common.ShareHelper
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.di.core.image.ImageConverter
import app.di.common.components.StoragePermissionComponent
import app.di.common.components.fragmentLazy
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.show
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import javax.inject.Inject

/**
 * The layout id goes to the base class constructor, and the overridden hooks below are declared by
 * PaylaterHistoryFragmentBase.
 */
@AndroidEntryPoint
class PayLaterHistoryDetailFragment : PaylaterHistoryFragmentBase(
    R.layout.paylater_history_detail_fragment
) {

    private val binding by viewBinding(PaylaterHistoryDetailBinding::bind)
    private val viewModel: PaylaterHistoryDetailViewModel by viewModels()
    /**
     * This is separate from viewModel and is used only for the redeem-code check and its result.
     */
    private val viewModelHistory: TransactionDetailViewModel by viewModels()

    private val args by navArgs<ProductNavArgs>()

    @Inject
    lateinit var shareIntentHelper: ShareHelper

    @Inject
    lateinit var imageHelper: ImageConverter

    @Inject
    lateinit var transactionAdapter: BillerDetailAdapter

    @Inject
    lateinit var paymentAdapter: PaymentDetailAdapter

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    @Inject
    lateinit var dlgSheetInfo: DialogSheetInfo

    private val externalStoragePermissionRequester by fragmentLazy {
        StoragePermissionComponent()
    }

    override fun initComponent() {
        // The toolbar title is replaced only when productType equals this decoded string; for any
        // other product the layout's own title stays.
        if (args.productType == StringDecoder.getDecodedStringCached("42973")) {
            binding.toolbar.title = requireContext().getString(R.string.menu_history)
        }

        // Tapping the toolbar pops one entry off the navigation stack.
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }
    }

    override fun loadData() {
        // The result comes back through liveData, liveDataIsNull or liveError, which are observed
        // in initObserver.
        viewModel.requestHistoryDetail(args.url);
    }

    override fun initEventListener() {
        binding.apply {
            btnShare.onClick {
                // Both callbacks end with btnShare.setState(true), but only the second one builds
                // and shares the image.
                externalStoragePermissionRequester.requestPermission(
                    requireContext(),
                    {
                        binding.btnShare.setState(true)
                    },
                    {
                        try {
                            // The container is rendered to a bitmap at share time, so the image
                            // holds whatever setData last put on screen.
                            shareIntentHelper.shareImageToOtherApp(
                                activity = requireActivity(),
                                uri = imageHelper.createBitmapUriFromView(
                                    requireContext(),
                                    binding.llTransactionDetailContainer
                                ),
                                sendToLabel = getString(R.string.label_send_to)
                            )
                        } catch (e: Exception) {
                            // A failure while rendering or sharing is only logged with the
                            // exception's message, and no error is shown to the user.
                            AppLogger.e(StringDecoder.getDecodedStringCached("44009") + e.localizedMessage)
                        } finally {
                            // This runs in finally so the button state is reset whether sharing
                            // succeeded or threw.
                            binding.btnShare.setState(true)
                        }
                    }
                )
            }

            compRedeemableCode.setOnClickListener {
                val title = resources.getString(R.string.biller_guideline_voucher_game)
                // The guideline URL comes from remote config rather than from the transaction, so
                // every entry opens the same page.
                val url = apRemoteConfig.redeemGuidelineUrl
                val action = BillerNavDirections.actToNavBillerWebViewFragment(
                    toolbarTitle = title,
                    webViewUrl = url
                )
                navigate(action)
            }
        }
    }

    override fun initObserver() {
        // Any load error shows a sheet whose only action pops back, because there is nothing to
        // display.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.show(
                context = requireContext(),
                title = getString(R.string.msg_general_error_title),
                message = it.message,
                positiveText = getString(R.string.button_ok),
                positiveAction = {
                    findNavController().popBackStack()
                }
            )
        })

        viewModel.liveData.observe(viewLifecycleOwner, EventObserver {
            // When content is null, setData is skipped, so the loading view stays visible and the
            // content stays hidden.
            it.content?.let {
                setData(
                    transactionData = it.transactionData,
                    transactionDetailData = it.transactionDetailData,
                    paymentDetailData = it.paymentDetailData,
                )
            }
        })

        // This shows the same sheet and back navigation as liveError, so both sources end the
        // screen the same way.
        viewModel.liveDataIsNull.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.show(
                context = requireContext(),
                title = getString(R.string.msg_general_error_title),
                message = it.message,
                positiveText = getString(R.string.button_ok),
                positiveAction = {
                    findNavController().popBackStack()
                }
            )
        })

        viewModelHistory.liveShowRedeemCodeData.observe(viewLifecycleOwner, EventObserver{
            // The redeem view stays hidden until this event carries content; its title and code
            // come from the data the view model posts.
            it.content?.let {
                binding.compRedeemableCode.showRedeemable(key = it.title, code = it.value)
                binding.compRedeemableCode.show()
            }
        })
    }

    private fun setData(
        transactionData: InstallmentItem,
        transactionDetailData: List<InfoRow>,
        paymentDetailData: List<TransactionItem>
    ) {
        binding.apply {
            // The text colour and the background tint both come from colour resource ids on the
            // item, so the same shape can be recoloured for each status.
            labelStatus.setTextColor(requireContext().getColor(transactionData.statusColor))
            labelStatus.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.shape_lightblue_rounded_filter
                )
            // The tint is applied after the drawable is assigned, so it acts on the rounded shape
            // that was just loaded.
            labelStatus.background.setTint(requireContext().getColor(transactionData.statusBgColor))
            labelTitle.text = transactionData.title
            labelAmount.text = transactionData.amount
            labelDate.text = transactionData.dateTime
            labelTenor.text = transactionData.tenor
            labelStatus.text = transactionData.statusTitle
        }

        for (row in transactionDetailData) {
            // Each row is handed to viewModelHistory with the placeholder title, and any redeem
            // code it reports comes back through liveShowRedeemCodeData.
            viewModelHistory.isRedeemableShownPaylater(row, getString(R.string.voucher_code_placeholder))
        }

        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The voucher code row is left out of the list; it is shown in the redeemable view instead
        transactionAdapter.reloadDataWithoutNotify(transactionDetailData.filter {
            // This is an exact, case-sensitive match, so a row whose title differs from the string
            // resource in case or spacing stays in the list.
            it.title != getString(R.string.voucher_code_placeholder)
        })
        binding.rvDetails.adapter = transactionAdapter

        binding.rvPaymentDetails.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Payment rows use updateData while detail rows use reloadDataWithoutNotify, and each
        // adapter is attached only after its data is loaded.
        paymentAdapter.updateData(paymentDetailData)
        binding.rvPaymentDetails.adapter = paymentAdapter

        binding.btnShare.setState(true)

        // The loading view is swapped for the content only here, at the end of setData.
        binding.flLoading.setVisibleOrGone(false)
        binding.nsvContent.setVisibleOrGone(true)
    }
}
