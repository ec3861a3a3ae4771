/*
 * Shows a list of ConnectedApp rows in a RecyclerView, each with a Glide-loaded logo, merchant
 * name, date and a delink button. Callers replace the rows with refreshData or append with
 * addData, and register a DelinkListener that receives button clicks. The button's visibility
 * follows a flag read from the injected RemoteConfigRepository on each bind.
 */
package app.ui.remoteconfig.di

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.data.model.RemoteConfigRepository
import app.strings.StringLookup
import app.ui.binding.ConnectedAppsItemBinding
import app.ui.dialog.WaitDialog
import app.ui.remoteconfig.model.ConnectedApp
import app.di.common.ui.setVisibleOrGone
import com.bumptech.glide.Glide
import javax.inject.Inject

class ConnectedAppsAdapter @Inject constructor(@ActivityContext private val context : Context) : RecyclerView.Adapter<ConnectedAppsAdapter.ConnectedAppViewHolder>() {
    /**
     * Owned by the adapter; only refreshData and addData change it, and each follows up with a
     * notify call so the view stays in step.
     */
    private val data : MutableList<ConnectedApp> = mutableListOf()
    /**
     * Null until setOnItemClickListener is called; clicks before that are dropped by the safe
     * calls.
     */
    private var listener : DelinkListener? = null

    @Inject lateinit var dlgWait : WaitDialog
    /**
     * Field-injected, so it must be set before the first bind, or reading connectedAppsButton
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var apRemoteConfig : RemoteConfigRepository

    interface DelinkListener {
        fun buttonDelinkNonSnap(data: ConnectedApp)
        fun buttonDelinkSnap(data: ConnectedApp)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: ConnectedAppViewHolder, position: Int) {
        val item = data[position]

        val itemView = holder.itemView

        // The holder keeps no binding, so one is made on every bind.
        val binding = ConnectedAppsItemBinding.bind(itemView)

        // An empty url loads one fixed looked-up string; otherwise a looked-up prefix is joined to
        // the url, so url "a.png" becomes that prefix followed by "a.png".
        val complement = if ((item.url.isEmpty())) StringLookup.getDecodedStringCached("49660")
        else StringLookup.getDecodedStringCached("49661") + item.url

        Glide.with(context)
                .load(complement)
                .placeholder(R.drawable.logo_placeholder)
                .error(R.drawable.logo_placeholder)
                .into(binding.ivMerchantLogo)

        binding.tvConnectedAppsDate.text = holder.itemView.context.getString(R.string.connected_apps_date, item.updatedAt)
        binding.tvMerchantName.text = item.merchantName

        // The lambda captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        binding.btnConnectedApps.setOnClick {
            if (item.isSnap) listener?.buttonDelinkSnap(item)
            else listener?.buttonDelinkNonSnap(item)
        }

        binding.btnConnectedApps.visibility = if (apRemoteConfig.connectedAppsButton) View.VISIBLE else View.GONE

        // Only the first row has no divider: position 0 is gone, 1 and later are visible.
        binding.divider.setVisibleOrGone(position != 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedAppViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.connected_apps_list_dataitem, parent, false)
        return ConnectedAppViewHolder(view)
    }

    inner class ConnectedAppViewHolder(view : View) : RecyclerView.ViewHolder(view)

    fun refreshData(newData : List<ConnectedApp>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * New rows go after the existing ones: with 3 rows and 2 new, the insertion is notified at 3
     * with count 2.
     */
    fun addData(newData : List<ConnectedApp>) {
        val oldSize = data.size
        data.addAll(newData)
        notifyItemRangeInserted(oldSize, newData.size)
    }

    fun setOnItemClickListener(listener : DelinkListener) {
        this.listener = listener
    }
}
