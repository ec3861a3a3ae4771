/*
 * A list entry holding a title, defaulting to a looked-up string.
 */
package app.ui.installment

data class TitledItem(val title: String = app.strings.StringLookup.getDecodedStringCached("44939")) : ListItem()
