package app.ui.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker
import app.di.R
import app.ui.binding.DatePickerDialogBinding

/**
 * The date picker dialog in calendar form (dlg_date_picker_calendar), the counterpart of
 * BindingDatePickerDialog's picker for callers that ask for a calendar.
 */
class CalendarDialog(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
    themeResId: Int = R.style.GenericPickerDialogTheme
) : BaseBindingDatePickerDialog<DatePickerDialogBinding>(
    context, listener, year, monthOfYear, dayOfMonth, themeResId
) {

    override fun inflateBinding(inflater: LayoutInflater): DatePickerDialogBinding =
        DatePickerDialogBinding.inflate(inflater)

    override fun getDatePicker(): DatePicker = binding.datePicker
}
