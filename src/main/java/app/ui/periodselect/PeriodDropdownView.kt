/*
 * Provides a compound view that shows a period field, opens the injected period list dialog for
 * the current biller type when the field is tapped, and passes the chosen period back out. Call
 * setup first: it fills the label and hint, attaches the tap handler and stores the biller type.
 * The dialog receives this view as its click listener and calls onPeriodClick, which shows the
 * name in the field, notifies onMonthListener and deactivates the field. The lifecycle callbacks
 * only call the defaults.
 */
package app.ui.periodselect

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder
import app.ui.binding.BillerMonthsBinding
import app.ui.bpjsinquiry.productcategory.MonthAdapter
import app.ui.dialog.BillerMonthListDialog
import app.biller.model.BillerType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.period.model.NamedPeriod

@AndroidEntryPoint
class PeriodDropdownView : InjectableBillerDropdownMonth,
    DefaultLifecycleObserver, MonthAdapter.OnPeriodClickListener {

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // The inflater is the context's system service looked up by a cached decoded key and cast
        // to LayoutInflater. Assigning binding here is what lets it be a non-null var with no
        // initializer.
        binding =
            BillerMonthsBinding.inflate(context.getSystemService(StringDecoder.getDecodedStringCached("26034")) as LayoutInflater)
        addView(binding.root)
    }

    var binding: BillerMonthsBinding

    @Inject
    lateinit var dlgSheetBpjsDuration: BillerMonthListDialog

    /**
     * Must be assigned before a period is picked, because onPeriodClick calls it directly and
     * reading an unset lateinit throws.
     */
    lateinit var onMonthListener: OnMonthListener

    /**
     * Stays null until setup runs. The tap handler reads it with !!, which holds because the
     * handler is only attached inside setup.
     */
    var productCategory: BillerType? = null

    interface OnMonthListener {
        fun onPeriodSelected(months: NamedPeriod)
    }

    private fun setPeriodClickListener() = with(binding) {
        edtPeriods.setOnClickListener {
            // on edit Period clicked: show the duration sheet for the current product category
            dlgSheetBpjsDuration.show(productCategory!!, this@PeriodDropdownView)
            // The field stays marked active while the list is open, and onPeriodClick sets it back
            // to false.
            binding.edtPeriods.setSelectFieldActiveState(true)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onPeriodClick(months: NamedPeriod) = with(binding) {
        Log.d(StringDecoder.getDecodedStringCached("26041"), months.name)
        edtPeriods.setText(months.name)
        onMonthListener.onPeriodSelected(months)
        // close dropdown
        edtPeriods.setSelectFieldActiveState(false)
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Both billerCategory reads use !!, so a biller type without a category throws here. Storing
     * productCategory after attaching the listener still works, because the listener reads it only
     * on a later tap.
     */
    fun setup(productCategory: BillerType) = with(binding) {
        edtPeriods.selectFieldLabel = productCategory.billerCategory!!.productDropdown.periodTitle
        edtPeriods.selectFieldHint = productCategory.billerCategory!!.productDropdown.periodHint
        setPeriodClickListener()
        this@PeriodDropdownView.productCategory = productCategory

    }
}
