/*
 * Inflates its layout in init, fills a title and description from styled attributes and adds the
 * inflated root as a child; callers then toggle the option's checked state.
 */
package app.reminder.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.di.R
import app.ui.binding.RecurringDateReminderBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup

@AndroidEntryPoint
class RecurringDateReminderView constructor(
    context: Context,
    attrs: AttributeSet

) : RecurringDateReminderItemLayout(context, attrs) {

    val binding: RecurringDateReminderBinding

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ItemViewRecurringDateReminder,
            0,
            0
        )
        // Shared fallback for both texts when an attribute is unset.
        val titleTextResId = StringLookup.getDecodedStringCached("18789")
        // Title comes from attribute index 1, description from index 0
        val label = array.getString(1)
            ?: titleTextResId
        val desc = array.getString(0)
            ?: titleTextResId

        // Recycled only after both reads; the array is unusable afterwards.
        array.recycle()

        // The cast throws if the looked-up service is not a LayoutInflater.
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("18790")) as LayoutInflater
        binding = RecurringDateReminderBinding.inflate(inflater)
        binding.labelTitle.text = label
        binding.labelDescription.text = desc
        addView(binding.root)
    }

    fun setOptionSelected(isChecked: Boolean) {
        binding.option.isChecked = isChecked
    }
}
