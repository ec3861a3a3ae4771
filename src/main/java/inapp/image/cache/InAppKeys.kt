/*
 * Holds key strings that are each resolved through StringLookup from a numeric id, with one field
 * per key. Kotlin runs every one of these lookups in the object's initializer, so all of them
 * happen together on the first access to the object.
 */
package inapp.image.cache

import app.strings.StringLookup

/**
 * Because CARDS is the only public field, reading it is what usually triggers the initializer, so
 * StringLookup must already be usable at that point.
 */
object InAppKeys {

    /**
     * Each id is a separate entry in StringLookup, so moving these lines around changes only the
     * order in which the lookups run.
     */
    private val ACTIONS = StringLookup.getDecodedStringCached("90040")
    private val ACTION_BUTTONS = StringLookup.getDecodedStringCached("90041")
    private val ANDROID_SPECIFIC_KEYS = StringLookup.getDecodedStringCached("90042")
    private val APP_NAME_COLOR = StringLookup.getDecodedStringCached("90043")
    private val AUTO_START = StringLookup.getDecodedStringCached("90044")
    private val BACKGROUND_COLOR = StringLookup.getDecodedStringCached("90045")
    @JvmField
    val CARDS = StringLookup.getDecodedStringCached("90046")
    private val COLLAPSED_STATE = StringLookup.getDecodedStringCached("90047")
    private val CONTENT = StringLookup.getDecodedStringCached("90048")
    private val DEFAULT_ACTION = StringLookup.getDecodedStringCached("90049")
    private val DISMISS_CTA = StringLookup.getDecodedStringCached("90050")
    private val EXPANDED_STATE = StringLookup.getDecodedStringCached("90051")
    private val ID = StringLookup.getDecodedStringCached("90052")
    private val INDICATOR_COLOR = StringLookup.getDecodedStringCached("90053")
    private val KV_PAIR = StringLookup.getDecodedStringCached("90054")
    private val MESSAGE = StringLookup.getDecodedStringCached("90055")
    private val NAME = StringLookup.getDecodedStringCached("90056")
    private val PROPERTIES = StringLookup.getDecodedStringCached("90057")
    private val PROPERTY_1 = StringLookup.getDecodedStringCached("90058")
    private val REMIND_AFTER = StringLookup.getDecodedStringCached("90059")
    private val SCALE_TYPE = StringLookup.getDecodedStringCached("90060")
    private val SCALE_TYPE_CENTER_CROP = StringLookup.getDecodedStringCached("90061")
    private val SCALE_TYPE_CENTER_INSIDE = StringLookup.getDecodedStringCached("90062")
    private val SHOULD_SHOW_LARGE_ICON = StringLookup.getDecodedStringCached("90063")
    private val SHOW_HEADER = StringLookup.getDecodedStringCached("90064")
    private val STYLE = StringLookup.getDecodedStringCached("90065")
    private val TEXT_COLOR = StringLookup.getDecodedStringCached("90066")
    private val TOMORROW_AT = StringLookup.getDecodedStringCached("90067")
    private val TYPE = StringLookup.getDecodedStringCached("90068")
    private val VALUE = StringLookup.getDecodedStringCached("90069")
    private val VALUE_OF = StringLookup.getDecodedStringCached("90070")
    private val WIDGETS = StringLookup.getDecodedStringCached("90071")
    private val WIDGET_PROPERTIES = StringLookup.getDecodedStringCached("90072")
    private val tag = StringLookup.getDecodedStringCached("90073")
}
