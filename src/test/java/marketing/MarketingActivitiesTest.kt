/*
 * Exercises the SDK's rich landing and notification permission activities under Robolectric. The
 * landing tests build RichLandingActivity from an intent with its URL extra set, blank or left
 * out, then check the WebView or that the activity finishes. The permission test registers a
 * listener in the global PermissionListenerRegistry, and tearDown removes it again.
 */
package marketing

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.config2.R
import app.notify.permission.NotificationPermissionActivity
import app.strings.StringDecoder
import app.strings.StringLookup
import app.web.landing.RichLandingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.notification.handler.permission.PermissionResponseListener
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.PermissionListenerRegistry

/** The marketing SDK's own activities: rich landing page, notification permission. */
@RunWith(RobolectricTestRunner::class)
class MarketingActivitiesTest {

    private val answers = mutableListOf<Boolean>()
    /**
     * Records each answer the permission activity reports, in order.
     */
    private val listener = PermissionResponseListener { answers.add(it) }

    @After
    fun tearDown() {
        // The registry is shared across tests, so removing the listener keeps later tests from
        // receiving its answers.
        PermissionListenerRegistry.permissionListeners.remove(listener)
    }

    /**
     * setup() runs create, start and resume, so the activity has handled its intent by the time
     * this returns.
     */
    private fun landing(extras: Intent.() -> Unit) =
        Robolectric.buildActivity(
            RichLandingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), RichLandingActivity::class.java).apply(extras)
        ).setup().get()

    @Test
    fun richLandingLoadsTheCampaignUrlWithJavaScript() {
        // The extra's key is taken from StringDecoder, not written out here.
        val activity = landing { putExtra(StringDecoder.getDecodedStringCached("77952"), "https://127.0.0.1/offer") }
        val webView = activity.findViewById<WebView>(R.id.moeRichLandingWebView)
        assertEquals("https://127.0.0.1/offer", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun richLandingWithoutUrlCloses() {
        assertTrue(landing { }.isFinishing)
        // Both a missing URL and a blank one (a single space) make the activity finish.
        assertTrue(landing { putExtra(StringDecoder.getDecodedStringCached("77952"), " ") }.isFinishing)
    }

    @Test
    fun permissionAnswerReachesListenersAndCloses() {
        PermissionListenerRegistry.permissionListeners.add(listener)
        // The permission is granted before the activity starts, so the test expects a single true
        // answer and an immediate finish.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(StringLookup.lookup("88653"))
        val activity = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        assertEquals(listOf(true), answers)
        assertTrue(activity.isFinishing)
    }
}
