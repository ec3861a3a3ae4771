/*
 * Maps a FormFieldType to an Android input type, visibility values for the eye, phone-book,
 * leadingPhoneNumber and textRupiah views, and a text style. Callers read the public fields after
 * calling setType.
 */
package app.ui.bottomsheet

import android.text.InputType
import android.view.View

import app.resources.R
import app.resources.styles.FormFieldType

class InputFieldConfig {

    var inputType:Int = InputType.TYPE_CLASS_TEXT
    var iconEye: Int = View.GONE
    var iconPhoneBook: Int = View.GONE
    var leadingPhoneNumber:Int = View.GONE
    var textRupiah:Int = View.GONE
    var inputFieldStyle:Int = R.style.body2


    /**
     * Writes only the fields a type needs; the rest keep their earlier values, so on a new
     * instance they stay GONE and body2, and a second call does not clear flags a first call set.
     */
    fun setType(type: FormFieldType) {
        when (type) {
            FormFieldType.TEXT -> {
                inputType = InputType.TYPE_CLASS_TEXT
            }
            FormFieldType.PASSWORD -> {
                // The password variation masks the entered text.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iconEye = View.VISIBLE
            }
            FormFieldType.NUMBER -> {
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            FormFieldType.TELEPHONE -> {
                inputType = InputType.TYPE_CLASS_PHONE
                iconPhoneBook = View.VISIBLE

            }
            // GROUP takes the number class and shows leadingPhoneNumber, while TELEPHONE takes the
            // phone class and shows the phone-book icon.
            FormFieldType.GROUP -> {
                inputType = InputType.TYPE_CLASS_NUMBER
                leadingPhoneNumber = View.VISIBLE
            }
            FormFieldType.CURRENCY -> {
                inputType = InputType.TYPE_CLASS_NUMBER
                textRupiah =  View.VISIBLE
                // CURRENCY is the only type that changes inputFieldStyle.
                inputFieldStyle = R.style.H4
            }
            FormFieldType.TEXT_AREA -> {
                inputType = InputType.TYPE_CLASS_TEXT  or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            else -> { }
        }
    }
}
