/*
 * Runs under SdkApplication instead of the manifest's application, so Robolectric creates and
 * starts it before the test body runs. The test only checks what that start left behind.
 */
package app.jaldezo

import androidx.test.core.app.ApplicationProvider
import app.bootstrap.AppInitializer
import app.bootstrap.NativeLoader
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's own application process starts: the protector's loader first, then its start-up hook. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SdkApplication::class)
class SdkApplicationTest {
    @Test fun sdkApplicationStartsTheProtectorWithItself() {
        val app = ApplicationProvider.getApplicationContext<SdkApplication>()
        assertTrue(NativeLoader.isLoaded())
        // assertSame compares identity: AppInitializer must hold the very instance Robolectric
        // created.
        assertSame(app, AppInitializer.getApplicationContext())
    }
}
