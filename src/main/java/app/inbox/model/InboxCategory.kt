/*
 * Models one inbox filter chip: a type key, a display title and whether the chip is selected, with
 * both texts defaulting to the same decoded string.
 */
package app.inbox.model

import app.strings.StringDecoder

/**
 * Inbox filter category model class
 */
data class InboxCategory(
    var type: String = StringDecoder.getDecodedStringCached("42533"),
    var title: String = StringDecoder.getDecodedStringCached("42533"),
    var isSelected: Boolean = false,
) {
    /**
     * Two categories are equal only when type, title and selection state all match, so toggling
     * isSelected changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxCategory) return false
        if (type != other.type) return false
        if (title != other.title) return false
        return isSelected == other.isSelected
    }

    /**
     * Hash mixes all three properties with the 31 multiplier, matching equals; the hash changes
     * when isSelected is toggled.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Joins decoded text pieces with each property value and closes with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("42538") + type + StringDecoder.getDecodedStringCached("42539") + title + StringDecoder.getDecodedStringCached("42540") + isSelected + ")"
    }
}
