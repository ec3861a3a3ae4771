/*
 * Shows a bottom-sheet picker for choosing a reminder day and hands the chosen value to a
 * callback. show() inflates the layout, gathers the calendar day cells into listDay, wires the
 * click handlers and opens the dialog. The lateinit fields are first set there, so show() must run
 * before the other members. With a due date, the sheet offers one day before, three days before,
 * or a custom day from the grid, and the grid reacts to taps only while enableCalendar is true.
 * Without a due date those options are hidden and the grid is enabled at once.
 */
package app.reminder.datepicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.R
import app.di.common.DateTimeHelper
import app.inputpin.OptionView
import app.strings.StringLookup
import app.ui.binding.RecurringCalendarBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ReminderDatePicker @Inject constructor(
    private val context: Context,
) {
    private val textColorEnable = Color.parseColor(StringLookup.get("18667"))

    private val textColorDisabled = Color.parseColor(StringLookup.get("18668"))

    /**
     * Built on first use, so the pattern lookup is deferred until a date is first formatted.
     */
    private val dateFormatter: SimpleDateFormat by lazy { SimpleDateFormat(StringLookup.get("18375"), Locale.getDefault()) }

    private lateinit var binding: RecurringCalendarBinding

    /**
     * Filled by collectDayCells during show(), in row order from week1 to week5.
     */
    private lateinit var listDay: ArrayList<InputFieldState>

    private lateinit var dlg: BottomSheetDialog

    // reminder date
    private var dateBefore1: Date? = null
    private var dateBefore3: Date? = null

    /**
     * Holds either a formatted preset date or the text of a tapped cell. Null means nothing is
     * chosen yet, and the choose button then does nothing.
     */
    private var selectedReminderDate: String? = null
    private var dueDate: Date? = null

    private var onSelectedDate: ((String) -> Unit)? = null

    /**
     * The setter touches listDay, so it may only be assigned after show() has collected the cells.
     * clearFocus() runs while the old value is still in place, and the loop after it then recolors
     * every cell for the new value.
     */
    var enableCalendar = false
        set(value) {
            clearFocus()
            field = value

            val textColor = if (enableCalendar) textColorEnable else textColorDisabled
            listDay.forEach { stateDay ->
                stateDay.input.setTextColor(textColor)
            }
        }

    /**
     * Each select method marks one option, clears the other two and sets the calendar state and
     * the choose button to match. Preset options also hide any earlier validation message.
     */
    private fun selectMinus1Option() {
        binding.layoutMinus1.setOptionSelected(true)
        binding.layoutMinus3.setOptionSelected(false)
        binding.layoutCustomDate.setOptionSelected(false)
        enableCalendar = false

        // Relies on dateBefore1 having been set in show() before this is called.
        selectedReminderDate = dateFormatter.format(dateBefore1)
        binding.btnChoose.btnDisabled = false
        binding.datePickerValidation.isVisible = false
    }

    private fun selectMinus3Option() {
        binding.layoutMinus1.setOptionSelected(false)
        binding.layoutMinus3.setOptionSelected(true)
        binding.layoutCustomDate.setOptionSelected(false)
        enableCalendar = false

        selectedReminderDate = dateFormatter.format(dateBefore3)
        binding.btnChoose.btnDisabled = false
        binding.datePickerValidation.isVisible = false
    }

    private fun selectCustomDate() {
        binding.layoutMinus1.setOptionSelected(false)
        binding.layoutMinus3.setOptionSelected(false)
        binding.layoutCustomDate.setOptionSelected(true)
        enableCalendar = true

        // Clearing the pick keeps the choose button from returning the previous preset date until
        // a cell is tapped.
        selectedReminderDate = null
        binding.btnChoose.btnDisabled = true
        binding.datePickerValidation.isVisible = false
    }

    /**
     * Formats the due date with a looked-up pattern and falls back to a looked-up string when the
     * helper returns null. It then compares both values as integers, so each must be numeric or
     * toInt() throws. For example, if a tapped cell reads 20 and the formatted due value is 18,
     * then 20 > 18, the red message is set, and the method returns true.
     */
    private fun isReminderAfterDueDate(): Boolean {
        val dateTimeHelper = DateTimeHelper()
        val previousDayDate = dateTimeHelper.format(
            dueDate!!,
            StringLookup.get("18693"),
            DateTimeHelper.CountryCode.ID.locale
        ) ?: StringLookup.get("18694")

        if (selectedReminderDate!!.toInt() > previousDayDate.toInt()) {
            binding.datePickerValidation.text = context.getString(R.string.recurring_due_date_calendar)
            binding.datePickerValidation.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_500
                )
            )
            return true
        }
        return false
    }

    /**
     * dlg is lateinit, so calling this before show() throws; the isShowing check only guards
     * against dismissing twice.
     */
    fun hide() {
        if (dlg.isShowing) {
            dlg.dismiss()
        }
    }

    /**
     * Hides the highlights as INVISIBLE rather than GONE, so the cell layout keeps its size.
     */
    private fun clearFocus() {
        listDay.forEach { stateDay ->
            stateDay.input.setTextColor(if (enableCalendar) textColorEnable else textColorDisabled)
            stateDay.background.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a new dialog on every call. It opens fully expanded, with a peek height of 0 and
     * dragging turned off. A cancel listener is attached only when a lambda is passed; show()
     * passes null.
     */
    private fun showBottomSheet(view: View, onDialogCancel: (() -> Unit)?) {
        dlg = BottomSheetDialog(
            context,
            R.style.BottomSheetDialogTheme
        ).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.isDraggable = false
            onDialogCancel?.let {
                setOnCancelListener {
                    hide()
                }
            }
        }
        dlg.show()
    }

    fun show(
        dueDate: Date? = null,
        onSelectedDate: (date: String) -> Unit,
    ) {
        this.onSelectedDate = onSelectedDate
        // Inflating again on each call discards the cells and listeners from any earlier show().
        binding = RecurringCalendarBinding.inflate(LayoutInflater.from(context))
        listDay = arrayListOf()

        binding.run {
            collectDayCells(calendar.week1, 0)
            collectDayCells(calendar.week2, 0)
            collectDayCells(calendar.week3, 0)
            collectDayCells(calendar.week4, 0)
            // The last row contributes only its first three cells; the other rows contribute all
            // of their children.
            collectDayCells(calendar.week5, 3)
        }

        listDay.forEach { stateDay ->
            stateDay.input.setOnClickListener {
                if (!enableCalendar) return@setOnClickListener
                highlightDay(stateDay)
                // A tap records the cell text only while the calendar is enabled.
                selectedReminderDate = stateDay.input.text.toString()
                binding.btnChoose.btnDisabled = false
                val validationDate = listOf(
                    StringLookup.get("18685"),
                    StringLookup.get("18686"),
                    StringLookup.get("18687")
                ).contains(selectedReminderDate)
                // This branch uses the dueDate parameter. With a due date, the message appears
                // only when the tapped day falls after it. Without one, it appears when the cell
                // text equals one of the three looked-up values.
                binding.datePickerValidation.isVisible = if (dueDate != null) {
                    isReminderAfterDueDate()
                } else {
                    validationDate
                }
            }
        }

        if (dueDate != null) {
            this.dueDate = dueDate
            val calendar = Calendar.getInstance()
            calendar.time = dueDate

            // Calendar.add moves back across month ends. For example, a due date of 1 March gives
            // 28 or 29 February.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            dateBefore1 = calendar.time

            // Resetting to the due date makes the next step land three days before it, not four.
            calendar.time = dueDate
            calendar.add(Calendar.DAY_OF_MONTH, -3)
            dateBefore3 = calendar.time

            binding.description.isVisible = false

            // Called after listDay is filled, since it assigns enableCalendar.
            selectMinus1Option()

            // Replaces a looked-up placeholder in the resource text with the formatted date; the
            // match is case-sensitive.
            binding.layoutMinus1.binding.labelDescription.text =
                context.resources.getString(R.string.recurring_description_reminder_before1)
                    .replace(
                        StringLookup.get("18709"),
                        dateFormatter.format(dateBefore1),
                        false
                    )

            binding.layoutMinus3.binding.labelDescription.text =
                context.resources.getString(R.string.recurring_description_reminder_before3)
                    .replace(
                        StringLookup.get("18710"),
                        dateFormatter.format(dateBefore3),
                        false
                    )

            // Both the inner option view and the whole row select the same option, so a tap on
            // either behaves the same.
            binding.layoutCustomDate.binding.option.setListener(object : OptionView.Listener {
                override fun onClick(view: OptionView, value: String) {
                    selectCustomDate()
                }
            })

            binding.layoutMinus1.binding.option.setListener(object : OptionView.Listener {
                override fun onClick(view: OptionView, value: String) {
                    selectMinus1Option()
                }
            })

            binding.layoutMinus3.binding.option.setListener(object : OptionView.Listener {
                override fun onClick(view: OptionView, value: String) {
                    selectMinus3Option()
                }
            })

            binding.layoutMinus1.setOnClickListener {
                selectMinus1Option()
            }
            binding.layoutMinus3.setOnClickListener {
                selectMinus3Option()
            }
            binding.layoutCustomDate.setOnClickListener {
                selectCustomDate()
            }
        } else {
            binding.line1.isVisible = false
            binding.line2.isVisible = false
            binding.layoutMinus1.isVisible = false
            binding.layoutMinus3.isVisible = false
            binding.layoutCustomDate.isVisible = false

            binding.description.isVisible = true

            // With no presets to choose from, the grid is usable at once, and the choose button
            // stays as the layout defines it until a cell is tapped.
            enableCalendar = true
        }

        binding.topMenu.setOnClickListener {
            hide()
        }

        // A null selection makes the tap a no-op, so the sheet stays open.
        binding.btnChoose.setOnClick {
            selectedReminderDate?.let {
                onSelectedDate.invoke(it)
                hide()
            }
        }

        showBottomSheet(binding.root, null)
    }

    /**
     * maxSize 0 means every child of the row. Otherwise exactly maxSize cells are read, and this
     * fails if the row has fewer. Each cell must be a FrameLayout whose child 0 is the highlight
     * and whose child 1 is the MaterialTextView, or the casts throw.
     */
    private fun collectDayCells(
        tableRow: TableRow,
        maxSize: Int,
    ) {
        val itemCount = if (maxSize == 0) {
            tableRow.childCount
        } else {
            maxSize
        }

        for (i in 0..itemCount - 1) {
            val cell = tableRow.getChildAt(i) as FrameLayout

            val background = cell.getChildAt(0)
            val label = cell.getChildAt(1) as MaterialTextView

            listDay.add(
                InputFieldState(
                    input = label,
                    background = background
                )
            )
        }
    }

    /**
     * Clears every cell first, so at most one day is highlighted at a time.
     */
    private fun highlightDay(item: InputFieldState) {
        clearFocus()
        item.input.setTextColor(Color.WHITE)
        item.background.isVisible = true
    }
}
