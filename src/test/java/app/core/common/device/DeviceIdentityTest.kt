package app.core.common.device

import android.os.Build
import androidx.test.core.app.ApplicationProvider
import app.di.JaldeZoApplication
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The device's identity as the app's component builds it at the start. The payload encryption of
 * CryptoHelper names its cipher and key algorithms by hidden strings, so it is not run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceIdentityTest {
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(25) }
    }

    @Test fun deviceIdIsMadeOnceAndKeptForTheNextStart() {
        val app = ApplicationProvider.getApplicationContext<JaldeZoApplication>()
        val device = app.deviceInfo
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(app))
        waitUntil { cache.deviceId.isNotEmpty() && device.id == cache.deviceId }
        assertEquals(cache.deviceId, device.id)
        assertEquals(Build.VERSION.SDK_INT.toString(), device.osVersion)

        // Without Play services the id is a random one; the next start reads it back instead of making another.
        val next = DeviceIdentity(app, cache)
        waitUntil { next.id == device.id }
        assertEquals(device.id, next.id)

        cache.saveDeviceId("")
        val fresh = DeviceIdentity(app, cache)
        waitUntil { cache.deviceId.isNotEmpty() }
        waitUntil { fresh.id == cache.deviceId }
        assertNotEquals(device.id, fresh.id)
    }
}
