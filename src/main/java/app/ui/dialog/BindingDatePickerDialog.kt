/*
 * Concrete date picker dialog that inflates DatePickerDialogBinding2 and gives its datePicker
 * child to the base class.
 */
package app.ui.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker
import app.di.R
import app.ui.binding.DatePickerDialogBinding2

class BindingDatePickerDialog(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
    themeResId: Int = R.style.GenericPickerDialogTheme
) : BaseBindingDatePickerDialog<DatePickerDialogBinding2>(
    context, listener, year, monthOfYear, dayOfMonth, themeResId
) {

    /**
     * Called from the base constructor, so it uses only the inflater and no state of this class.
     */
    override fun inflateBinding(inflater: LayoutInflater): DatePickerDialogBinding2 =
        DatePickerDialogBinding2.inflate(inflater)

    override fun getDatePicker(): DatePicker = binding.datePicker
}
