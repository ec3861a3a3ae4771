package app.biller.model

import app.di.R

/** How a biller's product list is laid out: the row layout of each product and the columns of its grid. */
enum class ProductListType(val layout: Int, val column: Int) {
    LIST(R.layout.biller_product_list_item_choiches, 1),
    COLLECTION(R.layout.biller_product_grid_item_choiches, 2),
    CARD_LIST(R.layout.biller_product_grid_item_choiches, 1),
    NONE(R.layout.biller_product_grid_item_desc, 1),
}
