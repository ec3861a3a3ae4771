/*
 * Builds the navigation action to the history web-view screen through WebViewNavGraph. When
 * callers omit webViewType or id, both default to the same cached StringDecoder value.
 */
package ui.history

import androidx.navigation.NavDirections
import app.di.WebViewNavGraph
import app.strings.StringDecoder

/**
 * The private constructor leaves the companion function as the only way to use this class.
 */
class HistoryNavigation private constructor() {
    companion object {
        fun actToHistoryWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("23416"),
            id: String = StringDecoder.getDecodedStringCached("23416")
        ): NavDirections = WebViewNavGraph.actToHistoryWebViewFragment(
            toolbarTitle, webViewUrl, webViewType, id
        )
    }
}
