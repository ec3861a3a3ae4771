/*
 * Builds and launches a Custom Tab for a URL with the app's toolbar color, a back-arrow close
 * icon, sharing on, the page title shown and a URL bar that hides on scroll. When the package
 * named by a decoded string is installed, the intent is pinned to it; otherwise the system picks
 * the handler. Any Throwable raised while building or launching comes back as Result.failure
 * instead of being thrown.
 */
package com.app.ui.webview

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.di.R
import app.strings.StringDecoder
import javax.inject.Inject

class CustomTabLauncher @Inject constructor() {
    /**
     * getPackageInfo throws when the package is absent, so any exception here counts as not
     * installed.
     */
    private fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
    fun openCustomChromeTab(context: Context, url:String): Result<Unit> {
        return try{
            val builder = CustomTabsIntent.Builder()
            val pm = context.packageManager
            //toolbar params
            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context,R.color.jaldezo_blue)).build()
            builder.setDefaultColorSchemeParams(params)
            // The !! makes a missing drawable throw, which the outer catch turns into a failed
            // Result.
            builder.setCloseButtonIcon(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)!!.toBitmap());
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            builder.setShowTitle(true);
            builder.setUrlBarHidingEnabled(true);

            val customBuilder = builder.build()
            val browserPackageName = StringDecoder.getDecodedStringCached("59272")
            var isPackageInstalled = isPackageInstalled(pm,browserPackageName)
            if (isPackageInstalled) {
                // Pinning happens only when the package is present, so an absent package falls
                // back to default resolution instead of failing.
                customBuilder.intent.setPackage(browserPackageName)
            }
            customBuilder.launchUrl(context, Uri.parse(url))
            Result.success(Unit)
        }catch (ex:Throwable){
            Result.failure(ex)
        }
    }
}
