package app.di

import android.view.LayoutInflater
import backend.StandInBackend
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every view binding in the build through its own inflate(LayoutInflater), in the launcher activity's
 * context: the layouts' Hilt views (MixLayout ...) are injected from their activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val loader = javaClass.classLoader!!
        val classes = File(loader.getResource("app/di/R.class")!!.toURI()).parentFile.parentFile.parentFile
        StandInBackend.start()
        val inflater = LayoutInflater.from(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        val bindings = classes.walk()
            .filter { it.name.matches(Regex("\\w*Binding\\d*\\.class")) }
            // activity_main hosts the nav host fragment, which needs its Hilt activity: HomeActivityStartTest inflates it.
            // The bill confirmations host their payment-method fragment, which needs its parent fragment: ConfirmationScreenTest opens them.
            .filter { it.name !in setOf("ActivityMainBinding.class", "BillerConfirmationBinding.class", "BillerConfirmationComponentBinding.class") }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, loader) }
            .mapNotNull { c -> c.methods.find { it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
            .toList()
        val failures = bindings.mapNotNull { inflate ->
            runCatching { checkNotNull(inflate.invoke(null, inflater)) }.exceptionOrNull()
                ?.let { e -> "${inflate.declaringClass.name}: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertTrue("no bindings found", bindings.size > 100)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
