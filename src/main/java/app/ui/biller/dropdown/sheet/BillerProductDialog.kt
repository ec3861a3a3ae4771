/*
 * Shows a bottom-sheet dialog listing the products of one biller category, with a search field
 * that filters the list and a close button. A caller first calls show() with a BillerType and a
 * click listener. show() stores the title, hint, category and listener, publishes an analytics
 * event for two category types, and adds the fragment synchronously. Creation then runs
 * onCreateDialog (the sheet expands near full height once shown), onCreateView (copies the
 * category config and wires listeners) and onViewCreated (hands that config and the listener to
 * the product list). Because onCreateView dismisses the sheet when no category was stored, show()
 * must come before the fragment is created.
 */
package app.ui.biller.dropdown.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.di.HomeActivity
import app.di.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.SubCategoryNameEventPayload
import app.analytics.payload.events.SubCategoryProviderEvent2
import app.product.ui.productlist.ProductListAdapter2
import app.strings.StringDecoder
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.binding.DlgProductListBillerBinding
import app.ui.biller.dropdown.model.ProductInfo
import app.biller.model.BillerType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Hilt supplies the activity context and analytics publisher; both are nullable so the no-argument
 * constructor can pass null.
 */
@AndroidEntryPoint
class BillerProductDialog
@Inject constructor(@ActivityContext
    private val activityCtx: Context?,
    private val apLogAnalytic: DefaultAnalyticsPublisher?
) :
    BaseProductListBillerSheet(), LifecycleOwner {

    /** The system re-creates a shown sheet through this constructor; having no category, that sheet closes. */
    constructor() : this(null, null)

    // title starts from a cached decoded default and hint copies it; show() replaces both from the
    // category's productDropdown.
    private var title = StringDecoder.getDecodedStringCached("28481")
    private var hint = title
    private lateinit var billerProductCategory: BillerConfig
    private var productCategory: BillerType? = null
    // Fraction of screen height left above the expanded sheet: a 2000 px screen gives an
    // expandedOffset of 110 px.
    private val BOTTOM_SHEET_OFFSET = 0.055
    private lateinit var listener: ProductListAdapter2.OnListItemClickListener
    private lateinit var binding: DlgProductListBillerBinding
    // show() sets this to the dialog itself, so calling hideBottomDialog() before show() throws
    // UninitializedPropertyAccessException.
    private lateinit var bottomDialog: DialogFragment
    private lateinit var currentTag: String

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    fun hideBottomDialog() {
        bottomDialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = BottomSheetDialog(requireContext(), theme)
        // System display metrics give the full screen height, not the activity window size.
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.setOnShowListener { onShowBottomSheet(deviceHeight, this@BillerProductDialog, it)
        }
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dlg_product_list_biller, container, false)
        binding = DlgProductListBillerBinding.bind(view)

        // A sheet with no stored category, such as one re-created through the no-argument
        // constructor, dismisses itself and returns no view, so onViewCreated never runs for it.
        if (productCategory == null) return null.also { dismiss() }
        // Requires the category that show() stored to have a non-null billerCategory; otherwise
        // the !! throws here.
        loadData(productCategory)

        initEventListener()

        // Set Title
        binding.labelTitle.text = title
        binding.etSearchProduct.searchFieldHint = hint
        // Set Display Minimum Height = Device Height
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.dlgParent.minimumHeight = deviceHeight

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.billerProductList.setBillerDialogFragment(this)

        // Both arguments are lateinit: billerProductCategory is set by loadData in onCreateView
        // and listener by show().
        binding.billerProductList.setupFromDialog(
            billerProductCategory,
            listener,
            StringDecoder.getDecodedStringCached("28494"),
            ProductInfo(tagTitleShown = 0, descriptionShown = 8, sellPriceShown = 0)
        )
    }

    fun initEventListener() {
        // Search event
        binding.etSearchProduct.setTextChangeListener {
            // Default config debounce
            it.count()
            /* Filter Biller Product List */
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    runFilterBillerList(this, it)
                },
                1500
            )
        }

        binding.cornerCloseBtn.setOnClickListener {
            onCloseClicked(this, it)
        }
    }

    fun setBottomDialog(bottomDialog: DialogFragment) {
        this.bottomDialog = bottomDialog
    }

    fun setChoicesProductListListener(listener:  ProductListAdapter2.OnListItemClickListener) {
        this.listener = listener
    }

    fun loadData(productCategory: BillerType?) {
        this.billerProductCategory = productCategory!!.billerCategory!!
    }

    fun show(
        productCategory: BillerType,
        listener:  ProductListAdapter2.OnListItemClickListener
    ) {
        // Does nothing unless hosted by HomeActivity and not already added, so listener, title
        // and category keep their earlier values.
        if (activityCtx is HomeActivity && !isAdded) {
            setChoicesProductListListener(listener)
            setBottomDialog(this)

            // Title and hint are read before the category is stored, so a null billerCategory
            // throws here and the sheet is not shown.
            title = productCategory.billerCategory!!.productDropdown.title
            hint = productCategory.billerCategory!!.productDropdown.hint
            this.productCategory = productCategory

            // Only Pdam and TaxPbb publish an event, each with its own payload type; the !!
            // requires the injected publisher, which the no-argument constructor leaves null.
            when (productCategory) {
                BillerType.Pdam -> {
                    apLogAnalytic!!.publish(SubCategoryNameEventPayload(productCategory.categoryName, productCategory.provider))
                }
                BillerType.TaxPbb -> {
                    apLogAnalytic!!.publish(SubCategoryProviderEvent2(productCategory.categoryName, productCategory.provider))
                }
                else -> {}
            }

            // Appending the current time in milliseconds gives each showing its own fragment tag.
            currentTag = StringDecoder.getDecodedStringCached("28499") + System.currentTimeMillis()
            // The check above smart-casts activityCtx to HomeActivity; showNow commits the
            // transaction immediately.
            showNow((activityCtx).supportFragmentManager, currentTag)
        }
    }

    private fun onShowBottomSheet(
        deviceHeight: Int,
        dialog: BillerProductDialog,
        it: DialogInterface
    ) {
        val d = it as BottomSheetDialog
        /* BottomSheetBehavior */
        d.behavior.run {
            this.isFitToContents = false
            this.expandedOffset = (deviceHeight * dialog.BOTTOM_SHEET_OFFSET).toInt()
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun runFilterBillerList(dialog: BillerProductDialog, it: String) {
        dialog.binding.billerProductList.filter(it)
    }

    private fun onCloseClicked(dialog: BillerProductDialog, view: View) {
        dialog.dismissDialog(view)
    }

    // The view argument is ignored; the call only dismisses this dialog.
    private fun BillerProductDialog.dismissDialog(view: View) {
        dismiss()
    }
}
