/*
 * Loads every concrete class under the test's class output root and reads all navigation graphs
 * into two maps: action id to destination ids, and destination id to class names. It builds each
 * Directions reflectively with per-index values, then looks up the destinations of its action id.
 * For each destination it finds the Args classes named in its bytecode and compares every
 * same-named getter on both sides. Losses are gathered and reported in a single assertion, next to
 * a count that shows the scan found enough pairs.
 */
package app.di

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Objects
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * Every navigation argument is read under the key it is written with: each Directions class of the build builds its
 * destination's arguments (getArguments()), and every Args class that the destination (its fragment, base classes and
 * view models, as their bytecode names them) reads is built back from them (fromBundle, fromSavedStateHandle, which a
 * view model's SavedStateHandle holding the same arguments uses); each argument of the same name must come back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NavArgumentKeysTest {
    private val loader = javaClass.classLoader!!
    /**
     * R.class sits in app/di, so three parents up is the root directory that holds the package
     * tree.
     */
    private val root = File(loader.getResource("app/di/R.class")!!.toURI()).parentFile.parentFile.parentFile
    /**
     * Unsafe.allocateInstance makes an object without running any constructor; value() uses it for
     * concrete types that no other branch covers.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    private val allocate = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)

    @Test fun everyDirectionsArgumentIsReadBackByItsDestinationsArgs() {
        // Classes are loaded with initialize=false so their static initializers do not run; names
        // that fail to load are dropped.
        val classes = root.walk().filter { it.name.endsWith(".class") }
            .mapNotNull { runCatching { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, loader) }.getOrNull() }
            .filter { !it.isInterface && !Modifier.isAbstract(it.modifiers) }.toList()
        // Only NavArgs types with a one-argument fromBundle count, whether it is static or on a
        // Companion.
        val argsClasses = classes.filter { NavArgs::class.java.isAssignableFrom(it) && fromMethod(it, "fromBundle") != null }
        val (destinations, actions) = graphs()
        val failures = mutableListOf<String>()
        var pairs = 0
        for (type in classes.filter { NavDirections::class.java.isAssignableFrom(it) }) {
            // A Directions whose constructor cannot be built is skipped, while a failing
            // getArguments() below counts as a failure.
            val directions = runCatching { build(type) as NavDirections }.getOrNull() ?: continue
            val bundle = try { directions.arguments } catch (e: Exception) { failures += "${type.name}: $e"; continue }
            // An empty bundle, or one whose isEmpty throws, has nothing to read back.
            if (runCatching { bundle.isEmpty }.getOrDefault(true)) continue
            // An action id that several graphs give different destinations counts once one of them reads it all back.
            val byDestination = actions[directions.actionId].orEmpty().flatMap { destinations[it].orEmpty() }.distinct().map { fragment ->
                val names = readers(fragment)
                val lost = mutableListOf<String>()
                // The JVM internal name must not be followed by a word character. For example,
                // app/x/FooArgs matches "app/x/FooArgs;" but not "app/x/FooArgsBuilder".
                val read = argsClasses.filter { a -> names.any { Regex(Regex.escape(a.name.replace('.', '/')) + "(?![\\w])").containsMatchIn(it) } }
                for (args in read) {
                    // Counts each Directions, destination and Args combination, so one pair
                    // reached through two destinations counts twice.
                    pairs++
                    val handle = SavedStateHandle(bundle.keySet().associateWith { @Suppress("DEPRECATION") bundle.get(it) })
                    for ((how, input) in listOf("fromBundle" to bundle, "fromSavedStateHandle" to handle)) {
                        val from = fromMethod(args, how) ?: continue
                        // A static method takes a null receiver; a Companion method needs the
                        // companion instance.
                        val back = try { from.invoke(from.declaringClass.kotlinCompanion(), input) } catch (e: Exception) {
                            // The innermost cause is reported, because reflection wraps the real
                            // exception in InvocationTargetException.
                            lost += "${type.name} -> ${args.name}.$how: ${generateSequence<Throwable>(e) { it.cause }.last()}"; continue
                        }
                        // Args getters with no counterpart on the Directions are skipped, so only
                        // arguments the action actually writes are compared.
                        for (getter in args.declaredMethods.filter { it.parameterCount == 0 && it.name.matches(Regex("(get|is)[A-Z].*")) }) {
                            val written = type.methods.find { it.name == getter.name && it.parameterCount == 0 } ?: continue
                            val value = written.apply { isAccessible = true }.invoke(directions)
                            // deepEquals compares arrays by content, so the one-element arrays
                            // from value() match their copies.
                            if (!Objects.deepEquals(value, getter.apply { isAccessible = true }.invoke(back))) lost += "${type.name} -> ${args.name}.$how: ${getter.name} lost"
                        }
                    }
                }
                read.isNotEmpty() to lost
            }
            // A Directions fails only when no destination both read some Args and lost nothing. An
            // action with no known destination, or whose destinations read no Args, adds no
            // failure.
            if (byDestination.none { (read, lost) -> read && lost.isEmpty() }) byDestination.forEach { failures += it.second }
        }
        // A floor against a scan that silently finds nothing, for example when the class root is
        // wrong.
        assertTrue("only $pairs Directions/Args pairs found", pairs > 100)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** Action id -> destination ids, and destination id -> classes (graphs may reuse an id), over every nav graph (a nested graph by its start). */
    private fun graphs(): Pair<Map<Int, Set<String>>, Map<Int, List<Int>>> {
        val res = ApplicationProvider.getApplicationContext<android.app.Application>().resources
        val android = "http://schemas.android.com/apk/res/android"
        val auto = "http://schemas.android.com/apk/res-auto"
        val names = mutableMapOf<Int, MutableSet<String>>(); val starts = mutableMapOf<Int, Int>(); val actions = mutableMapOf<Int, MutableList<Int>>()
        // Each field of R.navigation holds one graph's resource id.
        for (graph in R.navigation::class.java.fields) {
            val xml = res.getXml(graph.getInt(null))
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType != XmlPullParser.START_TAG) continue
                // An element with no android:id is filed under 0.
                val id = xml.getAttributeResourceValue(android, "id", 0)
                // Actions keep every destination in a list, so one action id used by several
                // graphs keeps them all. Any other element with android:name records its class
                // under its id.
                when (xml.name) {
                    "navigation" -> starts[id] = xml.getAttributeResourceValue(auto, "startDestination", 0)
                    "action" -> actions.getOrPut(id) { mutableListOf() } += xml.getAttributeResourceValue(auto, "destination", 0)
                    else -> xml.getAttributeValue(android, "name")?.let { names.getOrPut(id) { mutableSetOf() } += it }
                }
            }
        }
        // A nested graph resolves through its start destination. For example, graph G with start S
        // resolves to names[S]; the depth limit of 5 stops a loop of starts.
        fun resolve(id: Int, depth: Int = 0): Set<String> = names[id] ?: starts[id]?.takeIf { depth < 5 }?.let { resolve(it, depth + 1) }.orEmpty()
        return (names.keys + starts.keys).associateWith { resolve(it) }.filterValues { it.isNotEmpty() } to actions
    }

    /** The bytecode of a destination, its base classes and the view models it names: where its Args classes are named. */
    private fun readers(name: String): List<String> {
        // ISO-8859-1 maps each byte to one char, so class names in the constant pool can be
        // searched by regex. Only file URLs are read, so classes inside jars are left out.
        fun bytes(n: String) = loader.getResource(n.replace('.', '/') + ".class")?.takeIf { it.protocol == "file" }?.readBytes()?.toString(Charsets.ISO_8859_1)
        // Walks the superclass chain from the destination until it ends or a class fails to load.
        val own = generateSequence(name) { n -> runCatching { Class.forName(n, false, loader).superclass?.name }.getOrNull() }.mapNotNull { bytes(it) }.toList()
        // Any internal name ending in ViewModel, optionally followed by word characters, counts as
        // a view model; its own bytes are added, but not its superclasses'.
        val models = own.flatMap { Regex("([\\w/$]+ViewModel\\w*)").findAll(it).map { m -> m.value.replace('/', '.') }.toList() }.distinct().mapNotNull { bytes(it) }
        return own + models
    }

    /**
     * Looks for a static one-argument method on the class first, then for a same-named
     * one-argument method on its nested Companion class.
     */
    private fun fromMethod(c: Class<*>, name: String): Method? =
        c.methods.find { it.name == name && Modifier.isStatic(it.modifiers) && it.parameterCount == 1 }
            ?: runCatching { Class.forName(c.name + "\$Companion", false, loader).methods.find { it.name == name && it.parameterCount == 1 } }.getOrNull()

    /**
     * Returns the outer class's static Companion instance for Companion methods, and null for
     * static ones.
     */
    private fun Class<*>.kotlinCompanion(): Any? =
        if (name.endsWith("\$Companion")) declaringClass.getDeclaredField("Companion").apply { isAccessible = true }.get(null) else null

    /** An instance of a Directions class from its widest constructor, every argument a distinct value of its type. */
    private fun build(type: Class<*>): Any {
        val constructor = type.declaredConstructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.name.endsWith("DefaultConstructorMarker") } }
            .maxBy { it.parameterCount }.apply { isAccessible = true }
        // Values depend on the parameter index, so two Int parameters at positions 0 and 2 get 40
        // and 42.
        return constructor.newInstance(*constructor.parameterTypes.mapIndexed { i, t -> value(t, i) }.toTypedArray())
    }

    /**
     * Strings and numbers differ by index; booleans are always true and enums always their last
     * constant.
     */
    private fun value(t: Class<*>, i: Int): Any? = when {
        t == String::class.java -> "value$i"
        t == Int::class.javaPrimitiveType || t == Int::class.javaObjectType -> 40 + i
        t == Long::class.javaPrimitiveType || t == Long::class.javaObjectType -> 4000L + i
        t == Boolean::class.javaPrimitiveType || t == Boolean::class.javaObjectType -> true
        t == Float::class.javaPrimitiveType || t == Float::class.javaObjectType -> i + 0.5f
        t == Double::class.javaPrimitiveType || t == Double::class.javaObjectType -> i + 0.25
        t.isEnum -> t.enumConstants.last()
        // A one-element array holding the component type's value for the same index.
        t.isArray -> java.lang.reflect.Array.newInstance(t.componentType, 1).also { java.lang.reflect.Array.set(it, 0, value(t.componentType, i)) }
        t == Uri::class.java -> Uri.parse("content://keys/$i")
        // Bundle and any type a Bundle can be assigned to, such as Parcelable, get a Bundle.
        t.isAssignableFrom(Bundle::class.java) -> Bundle().apply { putInt("value", i) }
        t == Serializable::class.java -> "value$i"
        // Other interfaces and abstract types get null.
        t.isInterface || Modifier.isAbstract(t.modifiers) -> null
        else -> allocate.invoke(unsafe, t)
    }
}
