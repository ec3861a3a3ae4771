/*
 * Passes the picker and the chosen year, month (zero-based, as DatePicker gives it) and day to
 * onBirthdateSet.
 */
package app.bjj.ui

import android.app.DatePickerDialog
import android.widget.DatePicker

class DateSetForwarder(private val fragment: PersonalDataFragment2) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.onBirthdateSet(view, year, month, dayOfMonth)
    }
}
