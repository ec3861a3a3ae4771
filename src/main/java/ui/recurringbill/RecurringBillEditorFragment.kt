/*
 * Loads the saved bill from the JSON navigation argument and pre-fills the name, period and date
 * fields. It also lists the bill's detail rows. updateButton runs after every text edit and every
 * date pick, so the save button's state always follows the three inputs. On save, a copy of the
 * bill with the typed name and the picked date goes to the view model. Success returns to
 * recurring bills, and a failure shows the service's message in a sheet.
 */
package ui.recurringbill

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.EventObserver
import app.di.R
import app.di.common.DateTimeHelper
import app.di.common.ui.viewBinding
import app.di.data.model.JsonConverter
import app.reminder.datepicker.ReminderDatePicker
import app.ui.billpayment.RecurringBillItem
import app.ui.binding.BillerRecurringBillConfirmationBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.ui.recurringbiller.LabelValueAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edits a saved recurring bill (opened from a bill's more button on the recurring-bills screen):
 * the reminder's name, day and period, saved back through RecurringBillViewModel.updateRecurringBill.
 */
@AndroidEntryPoint
class RecurringBillEditorFragment : RecurringBillEditorFragmentBase(R.layout.biller_recurring_bill_confirmation) {

    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var dlgCalendar: ReminderDatePicker
    @Inject lateinit var dlg: StatusDialog
    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var dateConverter: DateTimeHelper
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var recurrringAdapter: LabelValueAdapter
    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    private val binding by viewBinding(BillerRecurringBillConfirmationBinding::bind)
    private val viewModel: RecurringBillViewModel by viewModels()
    private val args: BillingDataArgs by navArgs()
    /**
     * The bill is parsed on first access, which is initComponent's providerLabel line. A null
     * result from toData throws NullPointerException there.
     */
    private val bill: RecurringBillItem by lazy { dataConvert.toData<RecurringBillItem>(args.billingData)!! }

    override fun initComponent() {
        super.initComponent()
        binding.providerLabel.text = bill.title
        // The name gets a 20-character limit, and the period gets a 2-character limit with the
        // number input type, so a period such as 12 fits.
        binding.reminderName.setupMaxChar(20)
        binding.reminderPeriod.setupMaxChar(2)
        binding.reminderPeriod.getCurrentInputField().inputType = InputType.TYPE_CLASS_NUMBER
        binding.reminderName.getCurrentInputField().setText(bill.title)
        binding.reminderPeriod.getCurrentInputField().setText(bill.reminderPeriod.toString())
        binding.reminderDatePicker.setText(bill.reminderDate)
        // Rows are set only when the bill carries detail data. Otherwise the adapter keeps
        // whatever rows it already holds.
        bill.detailData?.let { recurrringAdapter.setDatas(it.listData) }
        with(binding.rvDetails) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = recurrringAdapter
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        // Both fields share one watcher, so editing either one recomputes the name error and the
        // button state.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateButton()
        }
        binding.reminderName.getCurrentInputField().addTextChangedListener(watcher)
        binding.reminderPeriod.getCurrentInputField().addTextChangedListener(watcher)
        binding.reminderDatePicker.setOnClickListener {
            dlgCalendar.show { day ->
                binding.reminderDatePicker.setText(getString(R.string.biller_recurring_date_picker, day))
                // The second argument tells the view model whether the picked day is empty.
                viewModel.onDatePickerChanged(day, day.isEmpty())
                updateButton()
            }
        }
        binding.btnAddBill.onClickButtonPrimary {
            val period = binding.reminderPeriod.getCurrentInputField().text.toString()
            viewModel.validatePeriodForm(period)
            dlgWait.show()
            // Only title and reminderDate change, and every other field stays as loaded. The date
            // falls back to the saved one when filledReminderDate is null, that is, when no day
            // was picked.
            viewModel.updateRecurringBill(
                bill.copy(
                    title = binding.reminderName.getCurrentInputField().text.toString(),
                    reminderDate = viewModel.filledReminderDate ?: bill.reminderDate
                )
            )
        }
    }

    private fun updateButton() {
        val name = binding.reminderName.getCurrentInputField().text.toString()
        // validateNameForm's result is used directly as the error's visibility.
        binding.reminderName.setErrorMessageVisibility(viewModel.validateNameForm(name))
        // disableButton receives the current name, the date picker's selected text and the period
        // text.
        binding.btnAddBill.buttonPrimaryDisable = viewModel.disableButton(
            name,
            binding.reminderDatePicker.selectedText,
            binding.reminderPeriod.getCurrentInputField().text.toString()
        )
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveUpdateRecurringBill.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The wait dialog closes first, then the screen returns to the recurring bills list.
            navigate(RecurringNavActions.actToRecurringBills())
        })
        viewModel.liveUpdateRecurringBillFailed.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.show(
                context = requireContext(),
                icon = R.drawable.sorry,
                title = getString(R.string.service_not_available),
                message = it.message
            )
        })
        // A general error only hides the wait dialog, and this screen shows no message for it.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
        })
    }
}
