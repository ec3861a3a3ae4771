/*
 * Stand-in for the protector's string lookup under another of its names: answers its key (see StubStrings).
 */
package app.strings

object ld947c65c {
    @JvmStatic fun qc49a73ba(key: String): String = StubStrings.of(key)
}
