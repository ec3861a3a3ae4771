/*
 * Shows ExpiryInfo entries in a RecyclerView, one row per entry with a formatted total and expiry
 * date. Callers fill the adapter-owned list through refreshData, which replaces it, or addData,
 * which appends to it, and each reports exact item ranges to RecyclerView. onCreateViewHolder
 * inflates the row layout with the injected activity context, and onBindViewHolder formats one
 * entry through DateTimeHelper and CurrencyFormatter.
 */
package app.ui.factory

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.common.DateTimeHelper
import app.core.text2.CurrencyFormatter
import app.billing.transaction.ExpiryInfo
import app.ui.binding.MitalorObvoMexItemBinding
import app.strings.ld947c65c
import java.util.Locale
import javax.inject.Inject

class ObvoMexAdapter @Inject constructor(@ActivityContext private val context: Context, private val dateTime: DateTimeHelper): RecyclerView.Adapter<ObvoMexAdapter.ObvoMexViewHolder>() {
    private val dataList = mutableListOf<ExpiryInfo>()

    fun refreshData(data: List<ExpiryInfo>) {
        // The old size is read before clearing. For example, 3 old and 5 new items notify removal
        // of positions 0..2 and then insertion of 0..4.
        val size = this.dataList.size
        this.dataList.clear()
        notifyItemRangeRemoved(0, size)
        val newSize = data.size
        this.dataList.addAll(data)
        notifyItemRangeInserted(0, newSize)
    }

    fun addData(data: List<ExpiryInfo>) {
        val size = dataList.size
        val newSize = data.size
        dataList.addAll(data)
        // New items start at the old end. For example, 4 existing plus 2 new notify insertion at
        // index 4 with count 2.
        notifyItemRangeInserted(size, newSize)
    }

    inner class ObvoMexViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = MitalorObvoMexItemBinding.bind(view)
    }

    override fun getItemCount(): Int = this.dataList.size

    override fun onBindViewHolder(holder: ObvoMexViewHolder, position: Int) {
        val binding = holder.binding
        val data = dataList[position]
        val date = data.expiryDate
        // The locale is rebuilt on every bind from looked-up language and country codes.
        val locale = Locale(ld947c65c.qc49a73ba("41144"), ld947c65c.qc49a73ba("41145"))
        val formattedDate = dateTime.ParseAndFormatWithLocale(
            date,
            ld947c65c.qc49a73ba("41146"),
            ld947c65c.qc49a73ba("41147"),
            locale
        )

        val totalExpiry = CurrencyFormatter.format( data.totalExpiry.toString())
        binding.mitalorExpiryPointList.apply {
            setListTitle(context.getString(R.string.mitalor_user_point, totalExpiry))
            setListTrailingTitle(formattedDate)
            convertListTrailingTitleToNormal()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObvoMexViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mitalor_point_expiry_comp_item,parent,false)
        return ObvoMexViewHolder(view)
    }
}
