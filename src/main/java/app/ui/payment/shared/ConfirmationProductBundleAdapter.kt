/*
 * Lists product bundles on a confirmation screen, each row with a checkbox, title, subtitle,
 * formatted price and info icon. loadData replaces the rows, and onBindViewHolder fills them and
 * sends clicks to the OnBundleActionListener given to setListener. A single isBundleCheck flag is
 * shared by every row and can be read with getBundleCheck or set with setCheckBundle. Each bind
 * shows that flag, and ticking any row's checkbox overwrites it before the listener is told.
 * setCheckBundle does not notify the adapter, so its value only appears on the next bind.
 */
package app.ui.payment.shared

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringLookup
import app.di.R
import app.ui.binding.BillerConfirmationBundleCompBinding
import ui.billing.ProductBundle2
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConfirmationProductBundleAdapter @Inject constructor(
    @ApplicationContext private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val datas = mutableListOf<ProductBundle2>()
    /**
     * Null until setListener is called; clicks before then are dropped by the safe calls.
     */
    private var listener: OnBundleActionListener? = null
    /**
     * Starts true, so rows show ticked until a click or setCheckBundle changes it.
     */
    private var isBundleCheck: Boolean = true

    interface OnBundleActionListener {
        fun onInfoClick(url: String, toolbarTitle: String)
        fun onCheckboxClick(isChecked: Boolean, data: ProductBundle2)
    }

    fun getBundleCheck(): Boolean = isBundleCheck

    fun setCheckBundle(isChecked: Boolean) {
        isBundleCheck = isChecked
    }

    fun setListener(listener: OnBundleActionListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = datas.size

    fun loadData(bundles: List<ProductBundle2>) {
        datas.clear()
        datas.addAll(bundles)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        // The cast holds because onCreateViewHolder only ever creates BundleHolder.
        val bundleHolder = holder as BundleHolder

        Log.d(StringLookup.getDecodedString("21827"), isBundleCheck.toString())
        // Removes the old listener first, so setting isChecked on a recycled row does not fire the
        // previous row's callback with that row's data.
        bundleHolder.binding.checkBox.checkbox.setOnCheckedChangeListener(null)
        bundleHolder.binding.checkBox.checkbox.isChecked = isBundleCheck

        bundleHolder.binding.checkBox.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d(StringLookup.getDecodedString("21820"), isBundleCheck.toString())
            // Copies the button's own state into the shared flag, so the listener and later binds
            // see the new value.
            isBundleCheck = buttonView.isChecked
            Log.d(StringLookup.getDecodedString("21821"), isBundleCheck.toString())
            listener?.onCheckboxClick(isBundleCheck, data)
        }

        bundleHolder.binding.title.text = data.title
        bundleHolder.binding.description.text = data.subtitle
        bundleHolder.binding.priceValue.text = data.formattedBundlePrice

        // Passes a string from StringLookup as the url and the screen_protection_info resource as
        // the toolbar title, the same for every row.
        bundleHolder.binding.infoIcon.setOnClickListener {
            listener?.onInfoClick(
                StringLookup.getDecodedString("21824"),
                context.getString(R.string.screen_protection_info)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleHolder {
        val view = BillerConfirmationBundleCompBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BundleHolder(view)
    }

    inner class BundleHolder(val binding: BillerConfirmationBundleCompBinding) : RecyclerView.ViewHolder(binding.root)
}
