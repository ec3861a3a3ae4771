/*
 * updateData diffs the current list against the new one with ProductDiffCallback, replaces the
 * contents and then dispatches only the changes. The listener is optional, and without one a tap
 * does nothing. Each bind rebinds the row and sets a new click handler that reports the item at
 * that position.
 */
package app.client.features.identity.ui.kyc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import app.provider.ProductDiffCallback
import app.ui.binding.KycJobItemBinding
import app.di.feature.onboarding.ui.kyc.model.CatalogItem
import javax.inject.Inject

/**
 * The occupation list of the KYC job selection screen: one row a job, a tap hands the job to the
 * listener.
 */
class JobAdapter @Inject constructor() : RecyclerView.Adapter<JobAdapter.JobViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(data: CatalogItem)
    }

    private var listener: OnItemClickListener? = null
    private val data = mutableListOf<CatalogItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kyc_job_selection_item, parent, false)
        return JobViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val item = data[position]
        holder.onBindViewHolder(item) {
            // With no listener set, the tap is ignored.
            listener?.onItemClick(item)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateData(newList: List<CatalogItem>) {
        // The diff runs synchronously on the calling thread and reads the old list, so it must
        // finish before data is cleared below.
        val diffResult = DiffUtil.calculateDiff(ProductDiffCallback(data, newList))
        data.clear()
        data.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class JobViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: CatalogItem, onClickListener: (View) -> Unit) {
            // Binds the existing itemView on each call instead of keeping a binding in the holder.
            val binding = KycJobItemBinding.bind(itemView)
            binding.listJob.setListTitle(data.name)
            binding.content.setOnClickListener { onClickListener(it) }
        }
    }
}
