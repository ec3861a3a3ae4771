/*
 * A bottom sheet fragment that lists installment billers in a four-column grid. show() fills the
 * adapter from buildMenuItems and stores the callback on the adapter. It then adds the sheet at
 * once with showNow under a fresh tag, and onCreateView inflates the layout and attaches that
 * adapter. The sheet opens only when the injected context is a HomeActivity. When the context is
 * null, onCreateView dismisses the sheet and returns the bare view.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.strings.StringLookup
import app.di.HomeActivity
import app.di.R
import app.biller.model.BillerType
import app.ui.billpayment.BillerOption
import app.ui.binding.DlgRecurringProductsBinding
import app.ui.recurringbiller.BillerMenuAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class RecurringMenuDialog @Inject constructor(
    private val activityCtx: Context?
) : BaseBottomSheetFragment() {

    /** The system re-creates a shown sheet through this constructor; having no billers, that sheet closes. */
    constructor() : this(null)

    private lateinit var binding: DlgRecurringProductsBinding

    /**
     * The !! throws if activityCtx is null; onCreateView returns before reaching the adapter in
     * that case, and show() needs a HomeActivity first.
     */
    val adapter by lazy { BillerMenuAdapter(activityCtx!!) }

    /**
     * Assigned only in show(), so reading it before the first show throws.
     */
    lateinit var currentTag: String

    var title: String = StringLookup.getDecodedStringCached("51607")

    /**
     * Returns four fixed options whose names are resolved from the given context. Only the first
     * has a BillerType and active = true; the other three carry a null type and active = false.
     */
    private fun buildMenuItems(context: Context): List<BillerOption> {
        val fif = context.getString(R.string.other_installment_fif)
        val acc = context.getString(R.string.other_installment_acc)
        val maucach = context.getString(R.string.other_installment_maucach)
        val taf = context.getString(R.string.other_installment_taf)
        return listOf(
            BillerOption(
                billerType = BillerType.InstallmentFif,
                icon = R.drawable.ic_logo_fif,
                name = fif,
                active = true
            ),
            BillerOption(
                billerType = null,
                icon = R.drawable.ic_acc_astra,
                name = acc,
                active = false
            ),
            BillerOption(
                billerType = null,
                icon = R.drawable.ic_maucash_menu,
                name = maucach,
                active = false
            ),
            BillerOption(
                billerType = null,
                icon = R.drawable.ic_menu_taf,
                name = taf,
                active = false
            )
        )
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * The dialog takes the theme from getTheme, so the sheet uses BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.dlg_recurring_products, container, false)
        binding = DlgRecurringProductsBinding.bind(rootView)
        // binding is set before this early return, and the inflated view is still returned because
        // onCreateView must yield a non-null View.
        if (activityCtx == null) return rootView.also { dismiss() }

        with(binding.rvMenuInstallment) {
            setHasFixedSize(true)
            // Four columns put the four options from buildMenuItems in a single row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@RecurringMenuDialog.adapter
        }

        with(binding) {
            // dismissDialog ignores the clicked view and just dismisses this sheet.
            closeButton.setOnClickListener { view ->
                dismissDialog(this@RecurringMenuDialog, view)
            }
        }


        return rootView
    }

    private fun dismissDialog(dialog: RecurringMenuDialog, view: View) {
        dialog.dismiss()
    }

    fun show(context: Context, callback: ((BillerType) -> Unit)? = null) {
        // The !isAdded check skips a second show() while the sheet is already added; showNow adds
        // it at once, so a second call right after the first is skipped too.
        if (activityCtx is HomeActivity && !isAdded) {
            // Items are built with the caller's context, while the fragment manager comes from
            // activityCtx.
            val items = buildMenuItems(context)
            with(adapter) {
                dlgCallback = callback
                // Clearing before addAll keeps repeated shows from stacking duplicate options in
                // the adapter's list.
                getDatas().apply {
                    clear()
                    addAll(items)
                }
            }
            // A cached string prefix plus the current milliseconds gives each show its own tag.
            currentTag = StringLookup.getDecodedStringCached("51617") + System.currentTimeMillis()
            // activityCtx is smart-cast to HomeActivity by the check above, which gives access to
            // supportFragmentManager.
            showNow(activityCtx.supportFragmentManager, currentTag)
        }
    }
}
