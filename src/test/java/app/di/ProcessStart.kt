package app.di

import android.app.Application
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * What a device's process start does and the host (Robolectric) leaves out: the manifest's providers come up, androidx
 * startup's among them, which starts the process lifecycle (the SDK's app open and close). The host runs one application
 * a test in one process, and the process lifecycle follows the first only: [begin] gives it a new process's state (no
 * activity started, no observer) following the test's application, [end] leaves it as unstarted as it was.
 */
object ProcessStart {
    private fun reset() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    }

    @JvmStatic
    fun begin(app: Application) {
        reset()
        if (AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            ProcessLifecycleInitializer().create(app)
        } else {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "app.di.androidx-startup")
        }
    }

    @JvmStatic
    fun end() = reset()
}
