/*
 * Keeps the validate button enabled only while the contract number field holds non-blank text. A
 * tap sends the trimmed number and the biller type's product code to
 * RecurringBillFifViewModel.validateBill behind the wait dialog. A valid bill arrives on
 * liveValidBill and goes on to the recurring-bill confirmation as JSON. liveError hides the wait
 * dialog and shows the error's message in a sheet.
 */
package ui.recurringbill.directions

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.event.EventObserver
import app.di.R
import app.di.common.ui.viewBinding
import app.di.data.model.JsonConverter
import app.ui.binding.BillerRecurBillBinding
import app.ui.dialog.DialogSheetInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Recurring payment of an installment (FIF): the customer enters the contract number, the biller
 * checks its current bill, and the bill goes on to the recurring-bill confirmation.
 */
@AndroidEntryPoint
class RecurringBillFifFragment : BaseRecurringBillFifFragment(R.layout.biller_recur_bill_fif) {

    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    private val binding by viewBinding(BillerRecurBillBinding::bind)
    private val viewModel: RecurringBillFifViewModel by viewModels()
    private val args: FifRecurringFragmentArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        binding.imgLogo.setImageResource(R.drawable.ic_logo_fif)
        // The button starts disabled because the field is empty until the watcher sees text.
        binding.btnValidateBill.buttonPrimaryDisable = true
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClick { findNavController().popBackStack() }
        binding.form.getCurrentInputField().addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Whitespace-only text counts as blank and keeps the button off. For example, "
                // 123 " enables the button and is sent trimmed as "123".
                binding.btnValidateBill.buttonPrimaryDisable = s.isNullOrBlank()
            }
        })
        binding.btnValidateBill.onClickButtonPrimary {
            dlgWait.show()
            viewModel.validateBill(
                binding.form.getCurrentInputField().text.toString().trim(),
                args.billerType.productCode
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveValidBill.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // An event with null content only hides the wait dialog and does not navigate.
            it.content?.let { bill ->
                navigate(
                    RecurringBillFifDirections.actionRecurringBillFifFragmentToRecurringBillConfirmationFragment(
                        dataConvert.toJson(bill)
                    )
                )
            }
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.show(
                context = requireContext(),
                icon = R.drawable.sorry,
                title = getString(R.string.service_not_available),
                message = it.message
            )
        })
    }
}
