/*
 * Ties a TopUpActivity's progress bar to WebView page loads, showing it when a page starts and
 * hiding it when the page finishes. The holder's progressBar must be ready before the first page
 * starts.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import topup.webview.TopUpActivity

internal class WebProgressClient(
    private val holder: TopUpActivity,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        holder.progressBar.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        holder.progressBar.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning false lets this WebView load every link itself instead of handing it to
        // another app.
        return false
    }

}
