/*
 * Shows a platform date picker dialog whose layout comes from a view binding that a subclass
 * inflates, with OK and Cancel buttons wired back to this instance. The constructor inflates the
 * binding, sets its root as the dialog view, and starts the subclass's DatePicker on the given
 * date with this dialog as its change listener. OK passes the picker's current date to the stored
 * OnDateSetListener. The date survives recreation through three Bundle keys that are written on
 * save and read back on restore.
 */
package app.ui.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.viewbinding.ViewBinding
import app.di.R
import app.strings.StringDecoder

abstract class BaseBindingDatePickerDialog<B : ViewBinding>(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
    themeResId: Int = R.style.GenericPickerDialogTheme,
) : DatePickerDialog(context, resolveDialogTheme(context, themeResId)),
    DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    /**
     * Bundle keys for the saved date, decoded once per dialog instance; save and restore must use
     * these same three keys.
     */
    private val DAY = StringDecoder.getDecodedStringCached("51932")
    private val MONTH = StringDecoder.getDecodedStringCached("51933")
    private val YEAR = StringDecoder.getDecodedStringCached("51934")

    protected var mDateSetListener: OnDateSetListener? = null
    protected lateinit var binding: B

    init {
        val inflater = LayoutInflater.from(getContext())
        // binding must be assigned before the picker init below, because subclasses return their
        // DatePicker from it.
        binding = inflateBinding(inflater)

        setView(binding.root)
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.button_ok), this)
        setButton(
            BUTTON_NEGATIVE,
            getContext().getString(R.string.btn_cancel),
            this
        )

        getDatePicker().init(year, monthOfYear, dayOfMonth, this)

        mDateSetListener = listener
    }

    /**
     * Each subclass must inflate the appropriate ViewBinding type for their layout
     */
    protected abstract fun inflateBinding(inflater: LayoutInflater): B

    /**
     * Each subclass must provide its DatePicker from the inflated binding
     */
    abstract override fun getDatePicker(): DatePicker

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            BUTTON_POSITIVE -> {
                mDateSetListener?.let {
                    // Clearing focus first lets the picker commit a value still being edited, so
                    // the reported date matches what is shown; the month is zero-based, as
                    // DatePicker returns it.
                    getDatePicker().clearFocus()
                    it.onDateSet(
                        getDatePicker(),
                        getDatePicker().getYear(),
                        getDatePicker().getMonth(),
                        getDatePicker().getDayOfMonth()
                    )
                }
            }

            BUTTON_NEGATIVE -> cancel()
        }
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        getDatePicker().init(year, month, dayOfMonth, this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val year = savedInstanceState.getInt(YEAR)
        val month = savedInstanceState.getInt(MONTH)
        // A missing key reads as 0, so a Bundle without these entries restores year 0, month 0 and
        // day 0.
        val day = savedInstanceState.getInt(DAY)
        getDatePicker().init(year, month, day, this)
    }

    override fun onSaveInstanceState(): Bundle {
        val state: Bundle = super.onSaveInstanceState()
        state.putInt(YEAR, getDatePicker().getYear())
        state.putInt(MONTH, getDatePicker().getMonth())
        state.putInt(DAY, getDatePicker().getDayOfMonth())
        return state
    }

    override fun setOnDateSetListener(listener: OnDateSetListener?) {
        mDateSetListener = listener
    }

    override fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        getDatePicker().updateDate(year, month, dayOfMonth)
    }

    companion object {
        /**
         * Resolves dialog theme from the datePickerDialogTheme attribute when themeResId is 0.
         *
         * Shared between all subclasses.
         */
        fun resolveDialogTheme(context: Context, themeResId: Int): Int {
            // Zero means no explicit theme, so the platform datePickerDialogTheme attribute is
            // resolved instead, and resourceId stays 0 if the theme does not define it. The
            // default GenericPickerDialogTheme is non-zero and is returned unchanged. This lives
            // in the companion because it runs as a superclass constructor argument, before any
            // instance exists.
            if (themeResId == 0) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.datePickerDialogTheme, outValue, true
                )
                return outValue.resourceId
            } else {
                return themeResId
            }
        }
    }

}
