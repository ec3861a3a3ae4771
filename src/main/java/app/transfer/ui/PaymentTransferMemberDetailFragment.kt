/*
 * Runs the amount-entry screen for a transfer to a member whose details arrive through navigation
 * arguments. initComponent fills in the masked name and number, sets up the amount field and a
 * horizontal list of suggested amounts, and asks the view model to load those amounts.
 * initEventListener passes typed text, suggestion taps and the continue click to the view model.
 * initObserver turns view-model events into screen changes: it fills the list, enables the button,
 * shows limit errors, opens the confirmation screen or shows an error sheet.
 */
package app.transfer.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.payment.transfer.history.AmountAdapter
import app.payment.transfer.model.SelectableAmount
import app.payment.transfer.model.TransferDetails
import app.strings.StringDecoder
import app.ui.binding.PaymentTransferMemberDetailBinding
import app.ui.dialog.DialogSheetInfo
import app.core.event.EventObserver
import app.di.common.ui.parseCurrency
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.resources.styles.FormFieldType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentTransferMemberDetailFragment :
    TransferMemberDetailFragmentBase(R.layout.payment_transfer_member_detail_fragment) {

    private val binding by viewBinding(PaymentTransferMemberDetailBinding::bind)

    private val viewModel by viewModels<ApLogViewModel>()

    /**
     * Supplies both the full destination values sent on continue and the masked values shown in
     * the header.
     */
    private val args by navArgs<PayloadInputArgs>()


    @Inject
    lateinit var adapter: AmountAdapter
    @Inject
    lateinit var dlgSheetInfo: DialogSheetInfo

    companion object {
        fun newInstance(): PaymentTransferMemberDetailFragment {
            return PaymentTransferMemberDetailFragment()
        }
    }
    /**
     * This is reached only from the liveContinueConfirmation event, so the view model decides
     * whether the entered details go on to confirmation.
     */
    private fun navigateToConfirmation(data: TransferDetails){
        navigate(TransferDirections.actToTransferMemberConfirmationRevamp(data))
    }

    override fun initComponent() {
        viewModel.getTransferAmount()
        binding.tvName.text = args.data.maskingDestinationName
        binding.tvPhone.text = args.data.maskingDestinationNumber
        // The suggestion list stays hidden until liveTransferMemberAmount delivers items in
        // initObserver.
        binding.rvTransferAmount.setVisibleOrGone(false)
        binding.rvTransferAmount.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        // The amount field accepts at most 10 characters.
        binding.apFormFieldCurrency.setupMaxChar(10)
        binding.rvTransferAmount.setAdapter(adapter)
        binding.apFormFieldCurrency.formFieldType = FormFieldType.NUMBER
        viewModel.sendInquiryAnalytic()
    }

    override fun initEventListener() {
        binding.apFormFieldCurrency.getCurrentInputField().addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
                // Clean up the typed text before the view model validates it
                var formatedTransferAmount = char.toString().replace(StringDecoder.getDecodedStringCached("44347")
                    , StringDecoder.getDecodedStringCached("44348")
                )
                // When the field is cleared, nothing is sent, so the continue button keeps the
                // last state the view model gave it.
                if (formatedTransferAmount.isNotEmpty()) {
                    viewModel.requestContinueButtonState(formatedTransferAmount)
                }
            }
        })
        adapter.setOnItemClickListener(object : AmountAdapter.ItemClickListener{
            override fun onItemClick(view: View, item: SelectableAmount) {
                // Setting the text fires onTextChanged above, so tapping a suggestion also runs
                // the button-state check for that amount.
                binding.apFormFieldCurrency.getCurrentInputField().setText(item.amount)
                viewModel.sendAmountChipAnalytic(item.amount)
            }
        })
        // The masked values are read back from the header text views set in initComponent. The
        // full number and name come from the arguments.
        binding.btnContinue.onClickButtonPrimary {
            val amount = binding.apFormFieldCurrency.getCurrentInputField().parseCurrency()
            val destinationNumber = args.data.destinationNumber
            val destinationName = args.data.destinationName
            val notes = binding.edtNotes.getCurrentInputField().getText().toString()
            val maskingName = binding.tvName.text.toString()
            val maskingNumber = binding.tvPhone.text.toString()
            // The masked number comes before the masked name in the TransferDetails arguments.
            val data = TransferDetails(amount,
                destinationNumber,destinationName,notes,maskingNumber, maskingName)
            viewModel.onClickConfirmation(data)
        }
    }

    override fun initObserver() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        // If the event carries null content, the list stays hidden and its items do not change.
        viewModel.liveTransferMemberAmount.observe(viewLifecycleOwner, EventObserver{ event ->
            event.content?.let {
                adapter.setItems(it)
                binding.rvTransferAmount.setVisibleOrGone(true)
            }
        })
        viewModel.liveContinueButtonState.observe(viewLifecycleOwner, EventObserver{
            // An event with no content disables the button.
            binding.btnContinue.setState(it.content?:false)
        })
        viewModel.liveHideErrorState.observe(viewLifecycleOwner, EventObserver{
            binding.apFormFieldCurrency.setErrorMessageVisibility(it.content?:false)
        })
        viewModel.liveContinueConfirmation.observe(viewLifecycleOwner, EventObserver{
            // The !! throws if the confirmation event has no content.
            navigateToConfirmation(it.content!!)
        })
        // The below-minimum and above-maximum events show the same field error. Only the message
        // string differs between them.
        viewModel.liveAmountBelowLimit.observe(viewLifecycleOwner, EventObserver{
            binding.apFormFieldCurrency.setErrorMessageVisibility(true)
            binding.apFormFieldCurrency.formFieldErrorMessage =
                getString(R.string.transfer_sesama_amount_error_min_limit)
        })
        viewModel.liveAmountMoreThanLimit.observe(viewLifecycleOwner, EventObserver{
            binding.apFormFieldCurrency.setErrorMessageVisibility(true)
            binding.apFormFieldCurrency.formFieldErrorMessage =
                getString(R.string.transfer_sesama_amount_error_max_limit)
        })
        // Every liveError event opens the same connection-trouble sheet, whatever the cause.
        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgSheetInfo.showDialog(
                    requireContext(),
                    R.drawable.ic_general_error_system_issue,
                    getString(R.string.on_trouble_title),
                    getString(R.string.on_trouble_connection_msg),
                    getString(R.string.retry),
                    {
                    }
                )
            }
        )
    }
}
