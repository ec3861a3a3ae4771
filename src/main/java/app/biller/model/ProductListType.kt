package app.biller.model

/** How a biller's product list is laid out. */
enum class ProductListType {
    LIST,
    COLLECTION,
    CARD_LIST,
    NONE,
}
