/*
 * Builds the navigation action that opens HistoryWebViewFragment by delegating to WebViewNavGraph,
 * with webViewType and id both defaulting to the same looked-up value when callers omit them.
 */
package app2.app.feature.payment.common.webview

import androidx.navigation.NavDirections
import app.di.WebViewNavGraph
import app.strings.StringLookup

class HistoryWebViewFragmentDirections private constructor() {
  companion object {
      fun actToHistoryWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringLookup.getDecodedStringCached("31420"),
      id: String = StringLookup.getDecodedStringCached("31420")
    ): NavDirections = WebViewNavGraph.actToHistoryWebViewFragment(toolbarTitle, webViewUrl,
        webViewType, id)
  }
}
