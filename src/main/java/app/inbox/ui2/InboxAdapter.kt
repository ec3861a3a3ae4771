/*
 * Shows notification items as rows of a RecyclerView, filling each row with title, subtitle,
 * formatted date, optional image and a read or unread background. Rows come from the category
 * list, filled by the add and reload methods. The selected category string, set beforehand through
 * updateCategory, decides each row's header text, icon, date format and click handler at bind
 * time. A click marks the item as clicked in place, repaints it and forwards the message or item
 * to the one registered listener, tracking it first for two of the categories.
 */
package app.inbox.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.common.DateTimeHelper
import app.inbox.core.InboxManager
import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.MediaContent
import app.inbox.service.InboxRepository
import app.model.notif.NotificationFeed
import app.model.notif.NotificationItem
import app.strings.StringLookup.getDecodedStringCached
import app.ui.binding.InboxItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class InboxAdapter @Inject constructor(private val context: Context, private val inboxService: InboxRepository) :
    RecyclerView.Adapter<InboxAdapter.InboxViewHolder>() {
    /**
     * Replaced by addData, replaceData and clearData, but the row count never reads it, so
     * changing it alone adds or removes no rows.
     */
    var inboxMessages: MutableList<InboxMessage> = ArrayList()
    private var onItemClickListener: InboxItemClickListener? = null
    /**
     * Backing list for every row: getItemCount and onBindViewHolder index into it, and the click
     * handlers set isClicked on its entries in place.
     */
    var inboxCategory: MutableList<NotificationItem> = ArrayList()
    /**
     * Compared against decoded keys in onBindViewHolder's when; a value matching none leaves the
     * default text, date and click handler on every row.
     */
    var selectedCategory: String = getDecodedStringCached("42206")

    fun addData(datas: List<InboxMessage>) {
        inboxMessages.clear()
        inboxMessages.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * With isRefresh false the new items are appended, so 10 rows plus a page of 5 gives 15;
     * duplicates are not filtered.
     */
    fun addDataCategory(datasCategory: List<NotificationItem>, isRefresh: Boolean) {
        if (isRefresh) {
            inboxCategory.clear()
        }
        inboxCategory.addAll(datasCategory)
        notifyDataSetChanged()
    }

    fun clearData() {
        inboxMessages.clear()
        notifyDataSetChanged()
    }

    /**
     * Counts only inboxCategory, whatever inboxMessages holds.
     */
    override fun getItemCount(): Int {
        return inboxCategory.size
    }

    fun replaceData(datas: List<InboxMessage>) {
        inboxMessages.clear()
        notifyDataSetChanged()
        inboxMessages.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InboxViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        val inboxCategoryList = inboxCategory[position]

        binding.inboxTitle.text = inboxCategoryList.title
        binding.inboxDescription.text = inboxCategoryList.subtitle

        // Format the date
        val originalDate = inboxCategoryList.createdAt
        // One formatter first parses with the input pattern, then applyPattern switches it to the
        // output pattern, so both steps share the default locale and time zone.
        val format = SimpleDateFormat(getDecodedStringCached("42224"), Locale.getDefault())
        val date = format.parse(originalDate)
        val pattern = getDecodedStringCached("42225")
        format.applyPattern(pattern)
        val formattedDate = format.format(date)
        binding.inboxDate.text = formattedDate
        holder.checkingInboxHasImage(context, inboxCategoryList.image)

        // Default handler for every category; two branches below replace it with message handlers.
        binding.inboxContentLayout.setOnClickListener {
            onCategoryClick(this, position, holder, inboxCategoryList, it)
        }

        holder.checkingInboxIsClicked(context, inboxCategoryList)
        // Passes the last index, so with 5 rows only position 4 hides its divider.
        holder.lineDividerRemover(position, inboxCategory.size - 1)

        when (selectedCategory) {
            getDecodedStringCached("42226") -> {
                binding.titleCategory.text = getDecodedStringCached("42227")
                binding.icInboxPromo.setImageResource(R.drawable.ic_inbox_voucher)
            }
            getDecodedStringCached("42228") -> {
                binding.titleCategory.text = getDecodedStringCached("42229")
                binding.icInboxPromo.setImageResource(R.drawable.ic_inbox_promo)
                // Replaces the date set above with the time-zone-converted text from formatDate.
                binding.inboxDate.text = formatDate(inboxCategoryList.createdAt)
                binding.inboxContentLayout.setOnClickListener {
                    onMessageClick(holder, this, inboxCategoryList, position, it)
                }
                holder.checkingInboxIsClicked(context, inboxCategoryList)
            }
            getDecodedStringCached("42230") -> {
                binding.titleCategory.text = getDecodedStringCached("42231")
                binding.icInboxPromo.setImageResource(R.drawable.ic_inbox_rewards)
            }
            getDecodedStringCached("42232") -> {
                binding.titleCategory.text = getDecodedStringCached("42233")
                binding.icInboxPromo.setImageResource(R.drawable.ic_inbox_expired_point)
                binding.inboxDate.text = formatDate(inboxCategoryList.createdAt)
                binding.inboxContentLayout.setOnClickListener {
                    onExpiredMessageClick(holder, this, inboxCategoryList, position, it)
                }
                holder.checkingInboxIsClicked(context, inboxCategoryList)
            }
        }
    }

    private fun onMessageClick(
        holder: InboxViewHolder, adapter: InboxAdapter, inboxCategory: NotificationItem, position: Int, view: View
    ) {
        handleMessageClick(holder, adapter, inboxCategory, position, view)
    }

    private fun handleMessageClick(
        holder: InboxViewHolder, adapter: InboxAdapter, inboxCategory: NotificationItem, position: Int, view: View
    ) {
        // The !! makes a missing inboxMessage throw here, before isClicked is set or the listener
        // is called.
        holder.trackMesssageClicked(adapter.context, inboxCategory.inboxMessage!!)
        adapter.inboxCategory[position].isClicked = true
        // The count argument equals position, so rows 0 to position-1 are refreshed and the
        // clicked row itself is repainted by the next call; at position 0 nothing is notified.
        adapter.notifyItemRangeChanged(0, position)
        holder.checkingInboxIsClicked(adapter.context, inboxCategory)
        adapter.onItemClickListener?.onItemClick(view, inboxCategory.inboxMessage!!)
    }

    private fun onExpiredMessageClick(
        holder: InboxViewHolder, adapter: InboxAdapter, inboxCategory: NotificationItem, position: Int, view: View
    ) {
        handleExpiredMessageClick(holder, adapter, inboxCategory, position, view)
    }

    private fun handleExpiredMessageClick(
        holder: InboxViewHolder, adapter: InboxAdapter, inboxCategory: NotificationItem, position: Int, view: View
    ) {
        // Runs the same steps as handleMessageClick; only the branch that installs it differs.
        holder.trackMesssageClicked(adapter.context, inboxCategory.inboxMessage!!)
        adapter.inboxCategory[position].isClicked = true
        adapter.notifyItemRangeChanged(0, position)
        holder.checkingInboxIsClicked(adapter.context, inboxCategory)
        adapter.onItemClickListener?.onItemClick(view, inboxCategory.inboxMessage!!)
    }

    private fun onCategoryClick(
        adapter: InboxAdapter, position: Int, holder: InboxViewHolder, inboxCategory: NotificationItem, view: View
    ) {
        handleCategoryClick(adapter, position, holder, inboxCategory, view)
    }

    private fun handleCategoryClick(
        adapter: InboxAdapter, position: Int, holder: InboxViewHolder, inboxCategory: NotificationItem, view: View
    ) {
        // Category clicks are not tracked and hand the NotificationItem, not its message, to
        // onItemClickCategory.
        adapter.inboxCategory[position].isClicked = true
        adapter.notifyItemRangeChanged(0, position)
        holder.checkingInboxIsClicked(adapter.context, inboxCategory)
        adapter.onItemClickListener?.onItemClickCategory(view, inboxCategory)
    }

    // Converts a UTC date string to Jakarta time, falling back to a default text on failure
    private fun formatDate(date: String): String = try {
        // Any exception, including a null parse result hitting the !!, returns the fallback text,
        // so this never throws to the binder.
        val inputFormat = SimpleDateFormat(getDecodedStringCached("42216"), Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone(DateTimeHelper.TimeZoneId.UTC.value)
        val outputFormat = SimpleDateFormat(getDecodedStringCached("42217"), Locale(getDecodedStringCached("42218"), getDecodedStringCached("42219")))
        outputFormat.timeZone = TimeZone.getTimeZone(DateTimeHelper.TimeZoneId.AsiaJakarta.value)
        val parsedDate = inputFormat.parse(date)
        outputFormat.format(parsedDate!!)
    } catch (e: Exception) {
        getDecodedStringCached("42220")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inbox_item, parent, false)
        return InboxViewHolder(view)
    }

    /**
     * Must be called from a coroutine; it only calls the repository and changes neither the list
     * nor any row's styling.
     */
    suspend fun readVoucherInbox(id: Int) {
        inboxService.readInboxNotificationCategory(id)
    }

    class InboxViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding: InboxItemBinding = InboxItemBinding.bind(view)

        fun checkingInboxHasImage(context: Context, mediaContent: MediaContent?) {
            // Without media both image views are removed and the description gets a 24 dp bottom
            // margin; with media the margin drops to 0.
            if (mediaContent == null) {
                binding.inboxImage.visibility = View.GONE
                binding.imageCardView.visibility = View.GONE
                adjustInboxDescriptionMargin(24)
            } else {
                binding.inboxImage.visibility = View.VISIBLE
                binding.imageCardView.visibility = View.VISIBLE
                adjustInboxDescriptionMargin(0)
                // RoundedCorners takes a pixel radius; the placeholder also covers a recycled row
                // until the new image loads.
                Glide.with(context).load(mediaContent.url).apply(RequestOptions().transform(RoundedCorners(3)))
                    .placeholder(R.drawable.ic_logo_blue).into(binding.inboxImage)
            }
        }

        fun adjustInboxDescriptionMargin(marginSize: Int) {
            val layoutParams = binding.inboxDescription.layoutParams as LinearLayoutCompat.LayoutParams
            // Converts dp to pixels: 24 at density 2.0 gives 48 px, and toInt drops any fraction.
            layoutParams.bottomMargin = (marginSize * binding.root.resources.displayMetrics.density).toInt()
            binding.inboxDescription.layoutParams = layoutParams
        }

        fun checkingInboxIsClicked(
            context: Context, inboxCategory: NotificationItem
        ) {
            // Highlighted only while both isClicked and read are false; either flag set gives
            // white.
            if (!inboxCategory.isClicked && !inboxCategory.read) {
                binding.inboxContentContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.jaldezo_blue_ECF0FD))
            } else {
                binding.inboxContentContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        fun deleteMesssageClicked(context: Context, inboxMessage: InboxMessage) {
            InboxManager.getInstance().deleteMessageDefault(context, inboxMessage)
        }

        fun lineDividerRemover(position: Int, arraySize: Int) {
            // Uses >= so any position at or past the given index hides the divider.
            if (position >= arraySize) {
                binding.lineDivide.visibility = View.GONE
            } else {
                binding.lineDivide.visibility = View.VISIBLE
            }
        }

        fun trackMesssageClicked(context: Context, inboxMessage: InboxMessage) {
            InboxManager.getInstance().trackInboxMessageDefault(context, inboxMessage)
        }
    }

    fun reloadDataCategory(datas: NotificationFeed) {
        inboxCategory.clear()
        // Always replaces the whole list, and throws if content is null.
        inboxCategory.addAll(datas.content!!)
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so rows already bound keep their old styling until the next data change.
     */
    fun updateCategory(category: String) {
        selectedCategory = category
    }

    /**
     * onItemClick receives the message of a message row; onItemClickCategory receives a category
     * row's item.
     */
    interface InboxItemClickListener {
        fun onItemClick(view: View, item: InboxMessage)
        fun onItemClickCategory(view: View, item: NotificationItem)
    }

    /**
     * Holds one listener that later calls replace; until one is set, clicks still mark and repaint
     * rows but reach no one.
     */
    fun setOnItemClickListener(listener: InboxItemClickListener) {
        this.onItemClickListener = listener
    }
}
