/*
 * Holds one category entry with a mutable selection flag, which data-class equality also compares.
 */
package app.ui.account.profile

import app.auth.model.KeyValueItem

data class CategoryFilter(
    val categoryId: String? = null,
    val categoryValue: String? = null,
    var isSelected: Boolean = false,
) {
    companion object {
        /**
         * Copies id and value from the item; isSelected stays false.
         */
        fun from(source: KeyValueItem) =
            CategoryFilter(
                categoryId = source.id,
                categoryValue = source.value
            )
    }
}
