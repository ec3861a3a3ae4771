/*
 * Loads native code when the class is first initialized, then runs app-wide setup in onCreate.
 */
package app.jaldezo

import android.app.Application
import app.bootstrap.AppInitializer
import app.bootstrap.NativeLoader

class SdkApplication : Application() {
    companion object {
        init {
            NativeLoader.load()
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppInitializer.initialize(this)
    }

}
