/*
 * Turns a bill, passed in as a JSON navigation argument, into a recurring reminder with a name, a
 * reminder date and a period. initComponent fills the provider label and the detail list from the
 * decoded BillItem. initEventListener wires the text watchers, the checkbox and the add button.
 * initObserver reacts to view-model events: the paid or unpaid event installs the date-picker
 * click handler, the permission events lead to a save, and the save result drives the status
 * dialog and navigation. After each edit, whether the add button is enabled is recomputed from all
 * three fields through viewModel.disableButton.
 */
package ui.recurringbill

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BlankPayloadEvent2
import app.analytics.payload.events.EmptyEvent
import app.analytics.payload.events.NoDataEvent
import app.analytics.payload.events.NoPropertiesEventFour
import app.analytics.payload.events.NoPropertiesEventThree
import app.analytics.payload.events.NoPropertiesEventTwo
import app.analytics.payload.events.PlaceholderEvent
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerRecurringBillConfirmationBinding
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.reminder.datepicker.ReminderDatePicker
import app.ui.recurringbiller.LabelValueAdapter
import app.ui.billpayment.BillItem
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below, so they must not be touched before the fragment is
 * attached.
 */
@AndroidEntryPoint
class RecurringBillConfirmationFragment : RecurringBillConfirmationFragmentBase(R.layout.biller_recurring_bill_confirmation) {

    /**
     * Shown before each saveRecurringBill call and hidden on success, on failure, or when the user
     * leaves for the settings screen.
     */
    @Inject
    lateinit var dlgWait: WaitDialog
    /**
     * One dialog serves both the success and the failure result, so its buttons are reconfigured
     * right before each show.
     */
    @Inject
    lateinit var dlg: StatusDialog

    /**
     * Opened from the reminder date field; only the unpaid branch passes it a due date.
     */
    @Inject
    lateinit var dlgCalendar: ReminderDatePicker

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    /**
     * Filled from detailData.listData in initComponent and attached to rvDetails.
     */
    @Inject lateinit var recurrringAdapter: LabelValueAdapter

    private val binding by viewBinding(BillerRecurringBillConfirmationBinding::bind)

    private val viewModel: RecurringBillViewModel by viewModels()

    private val args: RecurringArgs by navArgs()
    /**
     * Decoded on first access and reused afterwards; the !! throws if the argument cannot be
     * converted to a BillItem.
     */
    private val recurringData: BillItem by lazy {
        val json = args.recurringData
        val data = dataConvert.toData<BillItem>(json)
        data!!
    }


    /**
     * Its pattern comes from StringLookup and is used only to parse dueDate in the unpaid branch;
     * parse throws ParseException when the text does not match.
     */
    private val dateFormatter = SimpleDateFormat(StringLookup.getDecodedStringCached("28979"), Locale.getDefault())


    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setTopAppBarTitle(getString(R.string.recurring_add_toolbar))
        binding.toolbar.topAppBarBtnLeftIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_plus_thin)!!
        binding.toolbar.topAppBarBtnLabel = StringLookup.getDecodedStringCached("28986")

        binding.providerLabel.setText(recurringData.providerName)
        // The limits passed here are 20 for the name field and 2 for the period field.
        binding.reminderName.setupMaxChar(20)
        binding.reminderPeriod.setupMaxChar(2)

        // Paid bills show the note and hide the checkbox row with INVISIBLE, which keeps its
        // layout space; unpaid bills do the reverse.
        binding.noPublishedBill.visibility = if (recurringData.alreadyPaid) View.VISIBLE else View.GONE
        binding.checkboxContainer.visibility = if (recurringData.alreadyPaid) View.INVISIBLE else View.VISIBLE

        // When detailData is null, setDatas is not called and the adapter keeps what it already
        // holds.
        recurringData.detailData?.let {
            recurrringAdapter.setDatas(it.listData)
        }

        with(binding.rvDetails) {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = recurrringAdapter
        }

        apLogAnalytic.publish(PlaceholderEvent())

    }

    override fun initEventListener() {
        super.initEventListener()
        with(binding) {

            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }
        }

        binding.reminderName.apply {
            (getCurrentInputField() as TextView).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}

                // The error text is set every time, but it only shows when validateNameForm
                // returns true; the button state is then recomputed from all three fields, not
                // only the name.
                override fun afterTextChanged(s: Editable?) {
                    val isMoreMaxLength = viewModel.validateNameForm(s.toString())
                    binding.reminderName.formFieldErrorMessage = (getString(R.string.biller_recurring_name_max_char_msg))
                    binding.reminderName.setErrorMessageVisibility(isMoreMaxLength)

                    binding.btnAddBill.buttonPrimaryDisable = (
                        viewModel.disableButton(
                            binding.reminderName.getCurrentInputField().text.toString(),
                            binding.reminderDatePicker.selectedText,
                            binding.reminderPeriod.getCurrentInputField().text.toString()
                        )
                    )
                }
            })
        }

        // Passes the paid flag to the view model; the liveBillPaid and liveBillNotPaid observers
        // in saveRecurringValidate react to it.
        viewModel.paidBillValidation(recurringData.alreadyPaid)


        // Set before the watcher is attached, so the period field takes only numeric input.
        binding.reminderPeriod.getCurrentInputField().inputType = InputType.TYPE_CLASS_NUMBER
        binding.reminderPeriod.apply {
            (getCurrentInputField() as TextView).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}

                override fun afterTextChanged(s: Editable?) {
                    // validatePeriodForm returns a string resource id, so the message text always
                    // changes; whether it is visible is decided by the livePeriodNotValid
                    // observer.
                    val isValidated = viewModel.validatePeriodForm(s.toString())
                    binding.reminderPeriod.formFieldErrorMessage = (getString(isValidated))

                    binding.btnAddBill.buttonPrimaryDisable = (
                        viewModel.disableButton(
                            binding.reminderName.getCurrentInputField().text.toString(),
                            binding.reminderDatePicker.selectedText,
                            binding.reminderPeriod.getCurrentInputField().text.toString()
                        )
                    )
                }
            })
        }

        // When the first callback argument is true, the period is filled from setRemindingPeriod
        // and the field is locked. setText also fires the period TextWatcher, so the period is
        // validated again and the button state is recomputed.
        binding.checkBox.setOnCheckedChangeListener { isChecked, _ ->
            val setRemindingPeriodNumber = viewModel.setRemindingPeriod( isChecked, recurringData.remindingPeriod)
            binding.reminderPeriod.getCurrentInputField().setText(setRemindingPeriodNumber)
            binding.reminderPeriod.formFieldDisabled = (isChecked)
        }


        // The click only starts the permission check; saving happens in the
        // liveNotificationGranted observer or in the bottom sheet's secondary button.
        binding.btnAddBill.onClickButtonPrimary {
            viewModel.isNotificationPermissionEnabled(requireContext())
        }

    }

    private fun saveRecurringValidate(){
        // Unpaid branch: the calendar opens with the bill's dueDate parsed into a date, or with
        // null when dueDate is null.
        viewModel.liveBillNotPaid.observe(viewLifecycleOwner, EventObserver {
            binding.reminderDatePicker.setOnClickListener {
                apLogAnalytic.publish(NoPropertiesEventTwo())
                dlgCalendar.show(dueDate = recurringData.dueDate?.let { dateFormatter.parse(it) }) {
                    // The picked string is put into the formatted label, and onDatePickerChanged
                    // also receives whether that string is empty.
                    binding.reminderDatePicker.setText(getString(R.string.biller_recurring_date_picker, it))
                    viewModel.onDatePickerChanged(it, it.isEmpty())
                }

                // This recomputation runs in the click handler after show returns, not inside the
                // date callback.
                binding.btnAddBill.buttonPrimaryDisable = (
                    viewModel.disableButton(
                        binding.reminderName.getCurrentInputField().text.toString(),
                        binding.reminderDatePicker.selectedText,
                        binding.reminderPeriod.getCurrentInputField().text.toString()
                    )
                )
            }
        })

        // Paid branch: same flow as the unpaid one, but the calendar is opened without a due date.
        viewModel.liveBillPaid.observe(viewLifecycleOwner, EventObserver {
            binding.reminderDatePicker.setOnClickListener {
                apLogAnalytic.publish(NoPropertiesEventTwo())
                dlgCalendar.show { selectedDate ->
                    binding.reminderDatePicker.setText(getString(R.string.biller_recurring_date_picker, selectedDate))
                    viewModel.onDatePickerChanged(selectedDate, selectedDate.isEmpty())
                }

                binding.btnAddBill.buttonPrimaryDisable = (
                    viewModel.disableButton(
                        binding.reminderName.getCurrentInputField().text.toString(),
                        binding.reminderDatePicker.selectedText,
                        binding.reminderPeriod.getCurrentInputField().text.toString()
                    )
                )
            }
        })

        viewModel.liveShowDatePickerNote.observe(viewLifecycleOwner, EventObserver {
            // A null content or a null note falls back to the StringLookup text. The note is
            // hidden (INVISIBLE) only when isReminderDateNoteShown is true; false or null leaves
            // it visible.
            val reminderDateNote = it.content?.reminderDateNote ?: StringLookup.getDecodedStringCached("28174")
            binding.notifBillDate.setText( getString(R.string.biller_recurring_note_reminder_date, reminderDateNote) )
            binding.notifBillDate.visibility = if(it.content?.isReminderDateNoteShown ?: false) View.INVISIBLE else View.VISIBLE
        })


        // Both dialog buttons get false before the dialog shows. The saved value in it.content
        // goes into the message. The screen navigates to the bill list while the dialog is up, and
        // a main-looper post hides the dialog 3000 ms later.
        viewModel.liveSaveRecurringBill.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            apLogAnalytic.publish(NoPropertiesEventFour())
            dlg.setButtonFirst(false, StringLookup.getDecodedStringCached("28220"))
            dlg.setButtonSecond(false, StringLookup.getDecodedStringCached("28220"))

            dlg.show(
                title = getString(R.string.biller_recurring_success_add_title),
                message = getString(R.string.biller_recurring_success_add_msg, it.content),
                btnOkFirstCallback = {}, btnOkSecondCallback = {}
            )

            navigate(RecurringNavActions.actToRecurringBills())
            Handler(Looper.getMainLooper()).postDelayed({
                dlg.hide()
            }, 3000)

        })

        // The failure dialog's first button, set with true, is the only way from here back to the
        // bill list; it navigates in its callback.
        viewModel.liveSaveRecurringBillFailed.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            apLogAnalytic.publish(EmptyEvent())
            dlg.setButtonFirst(true, StringLookup.getDecodedStringCached("28290"))

            dlg.showAnimated(
                R.raw.transaction_failed,
                title = getString(R.string.biller_recurring_success_add_title_failed),
                message = getString(R.string.biller_recurring_success_add_msg_failed),
                btnOkFirstCallback = {
                    navigate(RecurringNavActions.actToRecurringBills())
                }, btnOkSecondCallback = {}
            )

        })

        // A null content counts as false. The value overwrites whatever the last disableButton
        // call set, so a valid period re-enables the button.
        viewModel.livePeriodNotValid.observe(viewLifecycleOwner, EventObserver {
            binding.reminderPeriod.setErrorMessageVisibility(it.content ?: false)
            binding.btnAddBill.buttonPrimaryDisable = ( it.content ?: false )

        })

    }

    /**
     * saveRecurringValidate registers the date, note, save-result and period observers before the
     * permission observers.
     */
    override fun initObserver() {
        super.initObserver()
        saveRecurringValidate()

        // Saves with the current name and period text, then disables the button so another tap
        // cannot start a second save.
        viewModel.liveNotificationGranted.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.saveRecurringBill(recurringData, binding.reminderName.getCurrentInputField().text.toString(), binding.reminderPeriod.getCurrentInputField().text.toString())
            binding.btnAddBill.buttonPrimaryDisable = (true)
        })

        viewModel.liveNotificationNotGranted.observe(viewLifecycleOwner, EventObserver {

            apLogAnalytic.publish(NoDataEvent())

            // The bottom sheet offers two paths: open the system screen, or save without
            // notifications.
            AppBottomSheet.create(requireActivity()).apply {
                illustration = (R.drawable.no_notification)
                title = (this@RecurringBillConfirmationFragment.getString(R.string.biller_recurring_no_notif_title))
                description = (this@RecurringBillConfirmationFragment.getString(R.string.biller_recurring_no_notif_msg))
                bottomSheetStyle = (BottomSheetStyle.VERTICAL)

                buttonPrimaryLabel = ( this@RecurringBillConfirmationFragment.getString(R.string.biller_recurring_no_notif_btn_pri) )
                buttonPrimaryType = (ButtonType.PRIMARY)
                buttonSecondaryLabel = (this@RecurringBillConfirmationFragment.getString(R.string.biller_recurring_no_notif_btn_sec))
                buttonSecondaryStyle = (ButtonStyle.OUTLINE)

                dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                    // Builds an intent whose action and package extra both come from StringLookup,
                    // hides the wait dialog and leaves the screen without saving.
                    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                        apLogAnalytic.publish(NoPropertiesEventThree())
                        val intent = Intent().apply {
                            action = StringLookup.getDecodedStringCached("28394"); val pkg = requireContext().packageName
                            putExtra(StringLookup.getDecodedStringCached("28395"), pkg)
                        }
                        dlgWait.hide()
                        startActivity(intent)
                        bottomSheet.dismiss()
                    }

                    // Saves exactly as the granted path does, including disabling the add button.
                    override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                        dlgWait.show()
                        apLogAnalytic.publish(BlankPayloadEvent2())
                        viewModel.saveRecurringBill(recurringData, binding.reminderName.getCurrentInputField().text.toString(), binding.reminderPeriod.getCurrentInputField().text.toString())
                        binding.btnAddBill.buttonPrimaryDisable = (true)
                        bottomSheet.dismiss()
                    }
                })

            }.show()


        })

    }




}
