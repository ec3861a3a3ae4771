package app.time.inbox.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the SDK's inbox list. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
