/*
 * Shows a selector field that opens a bottom sheet of products for a biller category and reports
 * the chosen product. setup takes the label and hint from productCategory and wires the click that
 * shows the sheet, passing this view as its item click listener. onListItemClick writes the
 * product name into the field, notifies onProductListener, hides the sheet and clears the active
 * state.
 */
package app.ui.biller.dropdown

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.product.ui.productlist.ProductListAdapter2
import app.strings.StringLookup
import app.biller.model.BillerType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.binding.BillerProductsBinding
import app.ui.biller.dropdown.sheet.BillerProductDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductListView(context: Context, attrs: AttributeSet) :
    BaseBillerDropdownView(context, attrs), DefaultLifecycleObserver, ProductListAdapter2.OnListItemClickListener {

    /**
     * Must be assigned before any product is picked, since onListItemClick calls it
     * unconditionally and an unset lateinit throws.
     */
    lateinit var onProductListener: OnProductSelectedListener

    interface OnProductSelectedListener {
        fun onProductSelected(product: ProductInfo)
    }

    /**
     * Must be non-null, with a non-null billerCategory, before setup runs or the field is clicked;
     * the !! accesses throw otherwise.
     */
    var productCategory: BillerType? = null

    @Inject
    lateinit var dlgSheetProductListBiller: BillerProductDialog

    var binding: BillerProductsBinding

    init {
        val inflater = context.getSystemService(StringLookup.get("29763")) as LayoutInflater
        // Inflated without a parent, then attached with addView, so the field exists from
        // construction.
        binding = BillerProductsBinding.inflate(inflater)
        addView(binding.root)
    }

    private fun setupSelectFieldClick() {
        // Opens the product sheet and marks the field active while it is shown
        binding!!.edtProductListName.setOnClickListener {
            dlgSheetProductListBiller.show(productCategory!!, this)
            binding.edtProductListName.setSelectFieldActiveState(true)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * The field text is updated before the listener is notified; the sheet is hidden and the
     * active state cleared only afterwards.
     */
    override fun onListItemClick(productViewData: ProductInfo) {
        Log.d(StringLookup.get("29770"), productViewData.toString())
        binding!!.edtProductListName.setText(productViewData.productName)
        onProductListener.onProductSelected(productViewData)
        dlgSheetProductListBiller!!.hideBottomDialog()
        binding!!.edtProductListName.setSelectFieldActiveState(false)
    }

    /**
     * Only changes the displayed text; no listener is notified.
     */
    fun setRecentProduct(recentProduct: String) {
        binding!!.edtProductListName.setText(recentProduct)
    }

    /**
     * Calling this again re-attaches the click handler, replacing the earlier one.
     */
    fun setup() {
        binding.edtProductListName
            .selectFieldLabel = productCategory!!.billerCategory!!.productDropdown.title
        binding.edtProductListName
            .selectFieldHint = productCategory!!.billerCategory!!.productDropdown.hint

        setupSelectFieldClick()
    }
}
