/*
 * Forwards each Android InputFilter call to InputPinView.filterPinInput, so one shared object
 * filters every PIN field.
 */
package app.inputpin

import android.text.InputFilter
import android.text.Spanned

object DigitInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = InputPinView.filterPinInput(source, start, end, dest, dstart, dend)
}
