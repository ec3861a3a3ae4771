package app.wallet.feature.biller.data

/**
 * The pages of the prepaid screen (PrePaidFragment): airtime and data packages, in pager order. A biller
 * config's productCategory names its page; [code] is the product category that the page's products are
 * searched under, [title] the page's tab.
 */
enum class ProductCategory(val position: Int, val title: String, val code: String) {
    PULSA(0, "Pulsa", "PULSA"),
    PAKET_DATA(1, "Paket Data", "PAKETDATA"),
}
