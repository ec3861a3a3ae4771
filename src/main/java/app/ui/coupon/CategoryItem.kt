/*
 * Represents a selectable coupon category, built from a NamedRef's id and name.
 */
package app.ui.coupon

import app.billing.transaction.NamedRef
import app.strings.StringLookup

data class CategoryItem(
    val categoryId: Int? = null,
    val categoryName: String = StringLookup.getDecodedStringCached("41519"),
    var isSelected: Boolean = false
) {
    companion object {
        /**
         * isSelected is left at its default, so each mapped item starts unselected.
         */
        fun from(source: NamedRef): CategoryItem {
            return CategoryItem(
                categoryId = source.id,
                categoryName = source.name
            )
        }
    }
}
