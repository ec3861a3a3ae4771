package app.di.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.di.R
import app.billing.ui.history.detail.BillerDetailAdapter
import app.strings.StringDecoder
import app.ui.components.ClipboardToast
import app.ui.factories.context.HistoryAdapter2
import javax.inject.Inject

/**
 * Helper class for managing operations related to clipboard.
 *
 * @property context The context used to resolve string resources.
 * @property view The view associated with the helper.
 */
class ClipboardHelper @Inject constructor(
    private val context: Context,
    private val view: View
) {
    /**
     * Copies text to the clipboard in the history section.
     *
     * @param title The title of the clipboard item.
     * @param value The text value to be copied.
     * @param historyViewHolder The view holder for the history section.
     */
    fun historyCopyToClipboard(
        title: String,
        value: String,
        historyViewHolder: HistoryAdapter2.HistoryViewHolder
    ) {
        // The clipboard service comes from the item's context, while the toast text is resolved
        // through the injected context.
        val clipboard =
            historyViewHolder.itemView.context.getSystemService(StringDecoder.getDecodedStringCached("58524")) as ClipboardManager
        val clip = ClipData.newPlainText(title, value)
        // Replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)

        val clipboardToast = ClipboardToast(historyViewHolder.itemView.context)
        // The toast is anchored to the injected view, not the item view.
        clipboardToast.showCustomToast(title + " " + context.getString(R.string.copy_to_clipboard), view)
    }

    /**
     * Copies text to the clipboard in the paylater section.
     *
     * @param title The title of the clipboard item.
     * @param value The text value to be copied.
     * @param paylaterViewHolder The view holder for the paylater section.
     */
    fun paylaterCopyToClipboard(
        title: String,
        value: String,
        paylaterViewHolder: BillerDetailAdapter.DetailViewHolder
    ) {
        // Same steps as the history variant; only the view holder type differs.
        val clipboard =
            paylaterViewHolder.itemView.context.getSystemService(StringDecoder.getDecodedStringCached("58530")) as ClipboardManager
        val clip = ClipData.newPlainText(title, value)
        clipboard.setPrimaryClip(clip)

        val clipboardToast = ClipboardToast(paylaterViewHolder.itemView.context)
        clipboardToast.showCustomToast(title + " " + context.getString(R.string.copy_to_clipboard), view)
    }
}
