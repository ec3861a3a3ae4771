/*
 * Keeps a fixed lookup from one set of decoded action strings to another, plus decoded constant
 * strings for action keys and action kinds. Every value comes from StringDecoder when the object
 * is initialised, so the map and the constants are built once, on first use of the object, and
 * then shared. Callers read the map through getActionMapper; only VALUE and NAME are visible
 * outside the object.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common

import app.strings.StringDecoder

internal object LegacyActionMapper {

    /**
     * Returns the shared map instance itself, not a copy, so a caller that puts or removes entries
     * changes the lookup for every later caller.
     */
    fun getActionMapper(): HashMap<String, String> {
        return actionMapper
    }

    /**
     * Two keys here share value id 89294. If two keys decode to equal strings, hashMapOf keeps
     * only the last pair.
     */
    private val actionMapper = hashMapOf(
        StringDecoder.decode("89291") to StringDecoder.decode("89292"),
        StringDecoder.decode("89293") to StringDecoder.decode("89294"),
        StringDecoder.decode("89295") to StringDecoder.decode("89296"),
        StringDecoder.decode("89297") to StringDecoder.decode("89298"),
        StringDecoder.decode("89299") to StringDecoder.decode("89300"),
        StringDecoder.decode("89301") to StringDecoder.decode("89294"),
        StringDecoder.decode("89302") to StringDecoder.decode("89303"),
        StringDecoder.decode("89304") to StringDecoder.decode("89305"),
        StringDecoder.decode("89306") to StringDecoder.decode("89307")
    )

    @JvmField
    val VALUE = StringDecoder.decode("89289")
    private val VALUE_OF = StringDecoder.decode("89290")
    private val TYPE = StringDecoder.decode("89288")
    @JvmField
    val NAME = StringDecoder.decode("89285")

    private val KV_PAIR = StringDecoder.decode("89275")
    private val TOMORROW_AT = StringDecoder.decode("89287")
    private val REMIND_AFTER = StringDecoder.decode("89286")

    private val KEY_ACTION_URI = StringDecoder.decode("89270")
    private val KEY_ACTION_EXTRAS = StringDecoder.decode("89265")
    private val KEY_ACTION_VALUE = StringDecoder.decode("89271")
    private val KEY_ACTION_VALUE_OF = StringDecoder.decode("89272")
    private val KEY_ACTION_TAG = StringDecoder.decode("89268")
    private val KEY_ACTION_TRACK = StringDecoder.decode("89269")
    private val KEY_ACTION_SET = StringDecoder.decode("89267")
    private val KEY_ACTION_VALUE_TODAY = StringDecoder.decode("89273")
    private val KEY_ACTION_VALUE_TOMORROW = StringDecoder.decode("89274")
    private val KEY_ACTION_SCREEN = StringDecoder.decode("89266")

    private val KEY_ACTION_CUSTOM_ACTION = StringDecoder.decode("89264")
    private val KEY_ACTION_CONTENT = StringDecoder.decode("89263")

    private val LEGACY_ACTION_CUSTOM = StringDecoder.decode("89278")
    private val LEGACY_ACTION_CALL = StringDecoder.decode("89276")
    private val LEGACY_ACTION_COPY = StringDecoder.decode("89277")
    private val LEGACY_ACTION_SHARE = StringDecoder.decode("89283")
    private val LEGACY_ACTION_TRACK_ATTR = StringDecoder.decode("89284")
    private val LEGACY_ACTION_SET_ATTRIBUTE = StringDecoder.decode("89282")
    private val LEGACY_ACTION_REMIND_EXACT = StringDecoder.decode("89280")
    private val LEGACY_ACTION_REMIND_INEXACT = StringDecoder.decode("89281")
    private val LEGACY_ACTION_NAVIGATE = StringDecoder.decode("89279")
}
