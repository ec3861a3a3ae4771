/*
 * Shows Banner images in a RecyclerView, loading each one with Glide and reporting taps on an
 * image to a registered listener along with the tapped Banner. Items come in through replaceDatas,
 * which copies them into the held list and redraws every row, or through setDatas, which swaps in
 * the caller's list without telling the RecyclerView. Each bind attaches a
 * ProductAdapterClickListener that holds the adapter and the row position. A click passes through
 * the companion onViewClick to the private notifyItemClick, which looks up the Banner at that
 * position and hands it to the listener.
 */
package app.home.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.account.profile.Banner
import app.ui.binding.ProductInfoItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

class ProductAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Single backing list: the item count, binding and click lookups all index into it.
     */
    private var datas : ArrayList<Banner> = arrayListOf()

    override fun getItemCount(): Int = datas.size

    /**
     * Clears the list and then copies the new items in, so the adapter does not keep the caller's
     * list; with no diffing, every row is redrawn.
     */
    fun replaceDatas(newDatas : List<Banner>){
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val data = datas[position]
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fitCenter()
            .placeholder(R.drawable.ic_failed_loadimg)

        Glide.with(context).load(data.image).apply(options)
            .thumbnail(0.1f).into(holder.binding.ivProdukAstra)
        // The position is fixed when the row is bound, so a click reads whatever datas holds at
        // that index when the click happens.
        holder.binding.ivProdukAstra.setOnClickListener(ProductAdapterClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_home_comp_productinfoitem, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * Keeps the caller's list object itself and does not notify, so the rows on screen update only
     * after a later notify or rebind.
     */
    fun setDatas(datas: ArrayList<Banner>) {
        this.datas = datas
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
    /**
     * Returns the live backing list, not a copy.
     */
    fun getDatas(): ArrayList<Banner> = datas
    companion object {
        // Entry point used by the item click listener
        fun onViewClick(adapter: ProductAdapter, position: Int, view: View) {
            adapter.notifyItemClick(position, view)
        }
    }
    private fun notifyItemClick(position: Int, view: View) {
        // If no listener has been set, the tap is ignored.
        onItemClickListener?.onItemClick(view, datas[position])
    }
    interface OnItemClickListener {
        fun onItemClick(view: View, item: Banner)
    }
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductInfoItemBinding = ProductInfoItemBinding.bind(itemView)
    }

}
