/*
 * Chooses a date picker dialog by SDK level and a caller flag, handing each the same listener and
 * starting year, month and day.
 */
package app.core.dialog

import android.app.DatePickerDialog
import android.content.Context

import app.di.common.SdkVersionChecker
import app.ui.dialog.BindingDatePickerDialog
import app.ui.dialog.CalendarDialog

import javax.inject.Inject

class DatePickerFactory @Inject constructor(
    private val buildSdkHelper: SdkVersionChecker
) {

    fun create(
        context: Context,
        year: Int,
        month: Int,
        dayOfMonth: Int,
        onDateSetListener: DatePickerDialog.OnDateSetListener,
        isCalendar: Boolean
    ): DatePickerDialog {
        // Below API 24 the platform dialog is returned and isCalendar is ignored.
        if(!buildSdkHelper.isSdk24OrHigher()){
            return DatePickerDialog(context, onDateSetListener, year, month, dayOfMonth)
        }
        else{
            // From API 24 on, isCalendar picks CalendarDialog, otherwise BindingDatePickerDialog.
            if (isCalendar) {
                return CalendarDialog(context, onDateSetListener, year, month, dayOfMonth)
            } else {
                return BindingDatePickerDialog(context, onDateSetListener, year, month, dayOfMonth)
            }
        }
    }
}
