/*
 * Shows a bottom sheet listing the periods for a biller category, and passes the chosen one to a
 * period click listener. Callers go through show(), which stores the category, title and listener,
 * logs an analytics event and then adds the fragment. The view callbacks later read that stored
 * state to fill in the title and set up the month list.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.di.HomeActivity
import app.di.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProviderSubCategoryEvent2
import app.analytics.payload.events.ProviderSubCategoryEvent
import app.biller.model.BillerType
import app.strings.StringDecoder
import app.ui.binding.DlgMonthListBillerBinding
import app.ui.bpjsinquiry.productcategory.MonthAdapter
import javax.inject.Inject

@AndroidEntryPoint
class BillerMonthListDialog @Inject constructor(
    private val activityCtx: Context,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
) : ComponentBottomSheetFragment(), LifecycleOwner {

    private lateinit var binding: DlgMonthListBillerBinding
    /**
     * Built on each show from a cached string plus the current time in milliseconds, so each show
     * gets its own fragment tag.
     */
    private lateinit var currentTag: String

    /**
     * Set only in show(), and onViewCreated reads it, so the sheet must be opened through
     * show(category, listener); otherwise the lateinit access throws.
     */
    private lateinit var productCategory: BillerType
    private lateinit var listener: MonthAdapter.OnPeriodClickListener

    /**
     * Placeholder until show() replaces it with the category's period title; onCreateView copies
     * whichever value is current at that moment.
     */
    private var title: String = StringDecoder.getDecodedStringCached("51735")

    /**
     * Fraction of the screen height kept free above the expanded sheet; on a 2000 px tall screen
     * the offset is 2000 × 0.055 = 110 px.
     */
    private val BOTTOM_SHEET_OFFSET: Double = 0.055

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)
        // System metrics give the full display height, not the dialog window's size.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels

        // Behavior settings are applied when the dialog is shown, because the sheet and its
        // behavior exist by then.
        dialog.setOnShowListener { di ->

            val dialogThis = di as BottomSheetDialog
            val sheet = dialogThis.behavior

            // With fit-to-contents off, expandedOffset takes effect, so the expanded sheet stops
            // just below the offset instead of sizing to its content.
            sheet.isFitToContents = false
            sheet.expandedOffset = (screenHeight * BOTTOM_SHEET_OFFSET).toInt()
            sheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dlg_month_list_biller, container, false)
        binding = DlgMonthListBillerBinding.bind(view)

        binding.run {

            labelTitle.text = title

            // A minimum height equal to the screen height keeps the sheet tall even when the month
            // list is short.
            dlgParent
                .setMinimumHeight(
                    Resources.getSystem().displayMetrics.heightPixels
                )
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.billerMonthList.setBillerDialogFragment(this)
        // If the category has no billerCategory, the month list is left without a listener or
        // data.
        productCategory.billerCategory?.let { billerCategory ->

            binding.billerMonthList.setupFromDialog(listener, billerCategory)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    fun setChoicesMonthsListListener(listener: MonthAdapter.OnPeriodClickListener) {
        this.listener = listener
    }

    fun show(
        productCategory: BillerType,
        listener: MonthAdapter.OnPeriodClickListener
    ) {

        // The call is ignored unless the context is the home activity and the sheet is not already
        // visible, so repeat calls while it is open do nothing. The type check also smart-casts
        // activityCtx for the supportFragmentManager call below.
        if (activityCtx is HomeActivity && !this.isVisible) {

            // Throws if the category has no billerCategory, before any state is stored.
            title = productCategory.billerCategory!!.productDropdown.periodTitle
            this.productCategory = productCategory

            this.setChoicesMonthsListListener(listener)

            when (productCategory) {

                // Only TaxPbb swaps in a cached fallback string for a null name or provider; every
                // other type passes both values as they are.
                BillerType.TaxPbb -> {

                    apLogAnalytic
                        .publish(
                            ProviderSubCategoryEvent2(
                                productCategory.categoryName ?: StringDecoder.getDecodedStringCached("51749"),
                                productCategory.provider ?: StringDecoder.getDecodedStringCached("51749")
                            )
                        )
                }
                else -> {
                    // Log ke APLog
                    apLogAnalytic
                        .publish(
                            ProviderSubCategoryEvent(
                                productCategory.categoryName,
                                productCategory.provider
                            )
                        )
                }
            }

            currentTag = StringDecoder.getDecodedStringCached("51750") + "${System.currentTimeMillis()}"

            show(activityCtx.supportFragmentManager, currentTag)
        }
    }
}
