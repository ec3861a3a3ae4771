/*
 * Holds one menu item, made of a biller type, an icon resource, a display name and an active flag
 * that defaults to true. Its string form, equality and hashing are written out over all four
 * fields.
 */
package app.ui.dialog

import app.biller.model.BillerType
import app.strings.StringLookup

data class MenuEntry(
    val menuType: BillerType,
    val icon: Int,
    val name: String,
    val active: Boolean = true
) {
    override fun toString(): String {
        // Joins cached lookup strings with the field values in declaration order, ending with a
        // closing parenthesis.
        return StringLookup.getDecodedStringCached("52148") + menuType + StringLookup.getDecodedStringCached("52149") + icon + StringLookup.getDecodedStringCached("52150") + name + StringLookup.getDecodedStringCached("52151") + active + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuEntry) return false

        if (menuType != other.menuType) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Mixes the same four fields that equals compares, so equal entries get equal hashes.
     */
    override fun hashCode(): Int {
        var result = menuType.hashCode()
        result = 31 * result + icon
        result = 31 * result + name.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }
}
