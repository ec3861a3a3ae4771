/*
 * Shows a top-up web page inside a WebView. onCreate inflates the layout, finds each required
 * child view, wraps them in a WebPageBinding, then chooses a start URL from the launcher's build
 * type and loads it with an auth header built from the launcher's token. The hardware back key and
 * the binding's back button both step back through WebView history before they close the activity.
 * Create, pause and resume each call ActivityLifecycleHooks before the superclass method.
 */
package topup.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.jaldezo.R
import app.bootstrap.ActivityLifecycleHooks
import app.strings.StringLookup
import com.app.topup.data.WebViewTopUpLauncher
import com.google.android.material.appbar.AppBarLayout
import unnamed.WebPageBinding
import unnamed.WebProgressClient

class TopUpActivity: AppCompatActivity() {

    /**
     * Set only in onCreate, so onBackPressed needs onCreate to have finished.
     */
    lateinit var webView: WebView
    lateinit var binding: WebPageBinding
    lateinit var progressBar: ProgressBar

    fun setupToolbar() {
        // The !! throws if the theme gives no action bar. Hiding it leaves only the layout's own
        // toolbar on screen.
        supportActionBar!!.hide()
        binding.btnBack.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View?) {
        onBackPressed()
    }

    /**
     * Each back press undoes one page of WebView history. The activity only closes once that
     * history is empty.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHooks.onActivityCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, so the view is attached only later by setContentView.
        val rootView = layoutInflater.inflate(R.layout.jaldezo_sdk_activity_web_view_top_up_sdk_main, null, false)

        // Names the child view that is missing from the inflated layout
        fun missingView(id: Int) = NullPointerException(
            StringLookup.getDecodedStringCached("59373") + rootView.resources.getResourceName(id)
        )

        // Each lookup throws a NullPointerException naming the missing id, so a layout without one
        // of these views fails right away.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout)
            ?: throw missingView(R.id.appBarLayout)
        val closeButton = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btn_close)
            ?: throw missingView(R.id.btn_close)
        val pb = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pb)
            ?: throw missingView(R.id.pb)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        val toolbarTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.toolbar_title)
            ?: throw missingView(R.id.toolbar_title)
        val topUpWebView = ViewBindings.findChildViewById<WebView>(rootView, R.id.wv_top_up)
            ?: throw missingView(R.id.wv_top_up)
        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        val rootLayout = rootView as RelativeLayout

        binding = WebPageBinding(rootLayout, appBarLayout, closeButton, pb, toolbar, toolbarTitle, topUpWebView)
        setContentView(rootLayout)
        // Must come after binding is assigned, because setupToolbar reads binding.btnBack.
        setupToolbar()

        progressBar = binding.progressBar
        webView = binding.webView

        val auth = WebViewTopUpLauncher.AuthConfig.authorizationToken
        val authToken = StringLookup.getDecodedStringCached("59363").plus(auth)
        // Matches are exact string comparisons. For example, a buildType equal to lookup "59366"
        // loads lookup "59367", and any value matching none of the three cases loads lookup
        // "59369".
        val urlBuild = when (WebViewTopUpLauncher.AuthConfig.buildType) {
            StringLookup.getDecodedStringCached("59364") -> StringLookup.getDecodedStringCached("59365")
            StringLookup.getDecodedStringCached("59366") -> StringLookup.getDecodedStringCached("59367")
            StringLookup.getDecodedStringCached("59368") -> StringLookup.getDecodedStringCached("59370")
            else -> StringLookup.getDecodedStringCached("59369")
        }
        val extraHeaders = HashMap<String, String>()
        extraHeaders[StringLookup.getDecodedStringCached("59371")] = authToken

        webView.apply {
            // Passing true also deletes disk-cached files, so each launch fetches fresh content.
            clearCache(true)
            settings.apply {
                javaScriptEnabled = true
                allowContentAccess = true
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
            }
            webViewClient = WebProgressClient(holder = this@TopUpActivity)
            // The extra headers go only with this first request, not with later navigations inside
            // the page.
            loadUrl(urlBuild, extraHeaders)
        }
    }

    public override fun onPause() {
        ActivityLifecycleHooks.onActivityPause(this)
        super.onPause()
    }

    public override fun onResume() {
        ActivityLifecycleHooks.onActivityResume(this)
        super.onResume()
    }
}
