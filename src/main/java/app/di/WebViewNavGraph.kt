/*
 * Builds navigation directions for the action to the history web view fragment, carrying a toolbar
 * title, URL, web view type and id as string arguments. The companion factory returns a private
 * data class whose arguments getter writes each field under a key fetched from StringDecoder by
 * numeric id.
 */
package app.di

import android.os.Bundle

import androidx.navigation.NavDirections

import app.strings.StringDecoder

class WebViewNavGraph private constructor() {

    private data class HistoryWebViewDirections(
        val toolbarTitle: String,
        val webViewUrl: String,
        val webViewType: String = StringDecoder.getDecodedStringCached("22806"),
        val id: String = StringDecoder.getDecodedStringCached("22806"),
    ) : NavDirections {
        override val actionId: Int = R.id.act_to_historyWebViewFragment
        /**
         * A new Bundle is built on each read. All four fields are non-null, so every key is always
         * present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("22811"), this.toolbarTitle)
                result.putString(StringDecoder.getDecodedStringCached("22812"), this.webViewUrl)
                result.putString(StringDecoder.getDecodedStringCached("22813"), this.webViewType)
                result.putString(StringDecoder.getDecodedStringCached("22814"), this.id)
                return result
            }
    }

    companion object {
        /**
         * When omitted, the type and id both get the same decoded string (id 22868). Because the
         * factory passes all four values, this default, rather than the data class default (id
         * 22806), is what reaches the bundle.
         */
        fun actToHistoryWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("22868"),
            id: String = StringDecoder.getDecodedStringCached("22868"),
        ): NavDirections {
            return HistoryWebViewDirections(toolbarTitle,
                webViewUrl,
                webViewType,
                id)
        }
    }
}
