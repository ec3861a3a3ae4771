/*
 * Shows a bottom sheet for picking a history date range, either one of three preset spans counted
 * back from today or a custom start and end chosen through date pickers. A caller passes a
 * FilterSubmitListener to showDialog, which shows the sheet only when the injected context is a
 * HomeActivity. onViewCreated fills the labels and wires the rows so that at most one is checked
 * at a time. Submit calls the listener and closes the sheet. The public getters turn the checked
 * row into start and end strings in the parameter pattern, plus a title.
 */
package app.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import app.di.HomeActivity
import app.R
import app.ui.binding.DlgHistoryFilterBinding
import app.core.dialog.DatePickerFactory
import app.ui.components.HolderProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.strings.StringLookup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * activityCtx serves two purposes: showDialog needs it to reach a fragment manager, and when it is
 * null the sheet dismisses itself in onCreateView.
 */
class HistoryFilterDialog @Inject constructor(
    private val activityCtx: Context?
) : BaseBottomSheetFragment() {

    /** The system re-creates a shown sheet through this constructor; having no listener, that sheet closes. */
    constructor() : this(null)

    @Inject
    lateinit var datePickerDialogFactory: DatePickerFactory

    @Inject
    lateinit var activityHolder: HolderProvider

    private lateinit var binding: DlgHistoryFilterBinding
    /**
     * Formats the on-screen date labels, and parseDate reads them back with this same formatter,
     * so showing and parsing share one pattern and one fixed locale whatever the device locale.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat(StringLookup.getDecodedStringCached("51196"), Locale(StringLookup.getDecodedStringCached("51194"), StringLookup.getDecodedStringCached("51195")))
    /**
     * Pattern for the strings that getStartDate and getEndDate return, separate from the display
     * pattern above.
     */
    private val dateFormatParams: SimpleDateFormat =
        SimpleDateFormat(StringLookup.getDecodedStringCached("51197"), Locale(StringLookup.getDecodedStringCached("51194"), StringLookup.getDecodedStringCached("51195")))

    /**
     * Set only by showDialog and held in memory alone, so a re-created sheet has none and submit
     * then just dismisses.
     */
    private var dlgConfirmationFilter: FilterSubmitListener? = null

    interface FilterSubmitListener {
        fun submitFilter()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dlg_history_filter, container, false)
        // binding is assigned before the null check because onViewCreated still runs on the
        // returned view and would otherwise touch an uninitialised lateinit.
        binding = DlgHistoryFilterBinding.bind(view)
        if (activityCtx == null) return view.also { dismiss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The defaults are a start 30 days back and an end of today; the custom row reports these
        // labels until a picker changes them.
        binding.tvStartDate.text = formatDate(-30)
        binding.tvEndDate.text = formatDate(0)
        // With today as day 100 of a year, formatDateRange(-7) gives day 93, then a looked-up
        // separator, then day 100.
        binding.last7Date.setListDescription(formatDateRange(-7))
        binding.last30Date.setListDescription(formatDateRange(-30))
        binding.last90Date.setListDescription(formatDateRange(-90))
        
        binding.cardStartDate.setOnClickListener(this::handleStartDateClick)
        binding.cardEndDate.setOnClickListener(this::handleEndDateClick)
        // Each row handler clears all four check boxes before checking its own, keeping at most
        // one row checked. The getters rely on this because they take the first checked row in
        // their fixed order.
        binding.last7Date.setOnListClickListener { _, _ ->
            resetCheckboxes()
            binding.last7Date.setListCheckboxChecked(true)
        }
        binding.last30Date.setOnListClickListener { _, _ ->
            resetCheckboxes()
            binding.last30Date.setListCheckboxChecked(true)
        }
        binding.last90Date.setOnListClickListener { _, _ ->
            resetCheckboxes()
            binding.last90Date.setListCheckboxChecked(true)
        }
        binding.selectedDate.setOnListClickListener { _, _ ->
            resetCheckboxes()
            binding.selectedDate.setListCheckboxChecked(true)
        }
        // A tap on a row's check box chooses that row, as a tap on the row does.
        listOf(binding.last7Date, binding.last30Date, binding.last90Date, binding.selectedDate).forEach { row ->
            row.setOnCheckboxCheckedListener { row.performClick() }
        }
        binding.btnSubmit.setOnClickListener(this::handleSubmitClick)
    }

    private fun handleStartDateClick(v: View) {
        showDatePicker(activityHolder, datePickerDialogFactory, true)
    }
    fun resetCheckboxes() {
        binding.last30Date.setListCheckboxChecked(false)
        binding.last90Date.setListCheckboxChecked(false)
        binding.selectedDate.setListCheckboxChecked(false)
        binding.last7Date.setListCheckboxChecked(false)
    }


    fun showDialog(listener: FilterSubmitListener) {
        // When activityCtx is not a HomeActivity nothing is shown and the listener is not stored.
        if (activityCtx is HomeActivity) {
            this.dlgConfirmationFilter = listener
            show(activityCtx.supportFragmentManager, StringLookup.getDecodedStringCached("51225"))
        }
    }

    private fun formatDate(dayUntil: Int): String {
        // Calendar.add carries across month and year ends, so an offset of -30 on the fifth day of
        // a year lands in the previous December.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, dayUntil)
        return dateFormat.format(cal.time)
    }

    // Range text from (today + daysOffset) up to today
    private fun formatDateRange(daysOffset: Int): String {
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        endCal.add(Calendar.DAY_OF_YEAR, daysOffset)

        return "${dateFormat.format(endCal.time)}${StringLookup.getDecodedStringCached("51201")}${dateFormat.format(startCal.time)}"
    }

    private fun handleEndDateClick(v: View) {
        showDatePicker(activityHolder, datePickerDialogFactory, false)
    }

    private fun parseDate(dateString: String): Date {
        return dateFormat.parse(dateString)
    }


    private fun handleSubmitClick(v: View) {
        // The listener is notified before dismissing, while the views still hold the selection
        // that the public getters read.
        dlgConfirmationFilter?.submitFilter()
        dismiss()
    }

    private fun showDatePicker(activityHolder: HolderProvider, datePickerDialogFactory: DatePickerFactory, isStartDate: Boolean) {
        activityHolder.holder.hideKeyboard()
        // The picker opens on today rather than on the date already shown, and the maxDate set
        // below stops any day after now from being chosen.
        val calendar = Calendar.getInstance()

        val datePickerDialog = datePickerDialogFactory.create(
            requireContext(),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],

            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onDatePicked(isStartDate, view, year, month, dayOfMonth)
            },
            true
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun onDatePicked(isStartDate: Boolean, view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // month arrives 0-based from DatePickerDialog, matching Calendar.MONTH; the time of day
        // stays that of now.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        setDate(calendar, isStartDate)
    }

    private fun setDate(calendar: Calendar, isStartDate: Boolean) {
        if (isStartDate) {
            binding.tvStartDate.text = dateFormat.format(calendar.time)
            binding.tvStartDate.setTextColor(resources.getColor(R.color.black))
        } else {
            binding.tvEndDate.text = dateFormat.format(calendar.time)
            binding.tvEndDate.setTextColor(resources.getColor(R.color.black))
        }
    }

    /**
     * For the custom row the shown start label is parsed and reformatted. For presets the offset
     * date goes through formatDate and parseDate, so only what the display pattern keeps survives
     * into the parameter pattern. With no row checked, a fixed looked-up string is returned.
     */
    fun getStartDate(): String {
        val startDate = binding.tvStartDate.text.toString()

        return when {
            binding.selectedDate.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(startDate))
            }
            binding.last7Date.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(formatDate(-7)))
            }
            binding.last30Date.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(formatDate(-30)))
            }
            binding.last90Date.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(formatDate(-90)))
            }
            else -> {
                StringLookup.getDecodedStringCached("51212")
            }
        }
    }

    fun getEndDate(): String {
        val endDate = binding.tvEndDate.text.toString()

        // Preset ranges end at tomorrow's date
        return when {
            // The custom row works as in getStartDate but reads the end label.
            binding.selectedDate.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(endDate))
            }
            binding.last7Date.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(formatDate(1)))
            }
            binding.last30Date.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(formatDate(1)))
            }
            binding.last90Date.getListCheckboxChecked() -> {
                dateFormatParams.format(parseDate(formatDate(1)))
            }
            else -> {
                // With no row checked, another fixed looked-up string is returned.
                StringLookup.getDecodedStringCached("51210")
            }
        }
    }

    /**
     * A custom range yields a looked-up title, each preset yields its row's own title, and no
     * checked row yields a different looked-up title.
     */
    fun getTitle(): String {
        return when {
            binding.selectedDate.getListCheckboxChecked() -> {
                StringLookup.getDecodedStringCached("51214")
            }
            binding.last7Date.getListCheckboxChecked() -> {
                binding.last7Date.getListTitle().toString()
            }
            binding.last30Date.getListCheckboxChecked() -> {
                binding.last30Date.getListTitle().toString()
            }
            binding.last90Date.getListCheckboxChecked() -> {
                binding.last90Date.getListTitle().toString()
            }
            else -> {
                StringLookup.getDecodedStringCached("51215")
            }
        }
    }
}
