package app.payment.model4

import app.ui.biller.dropdown.model.ProductInfo

// The fifth constructor parameter is left at its default value.
fun Product.toProductModel(source: ProductInfo): ProductInfo =
    ProductInfo(
        name,
        code,
        this.provider.name,
        productCategory.name,
        productType = type,
        iconName = icon,
        tagTitle = source.tagTitle,
        tagTitleShown = source.tagTitleShown,
        description = description,
        descriptionShown = source.descriptionShown,
        sellPrice = sellPrice,
        sellPriceShown = source.sellPriceShown,
        categoryIconBasePath = source.categoryIconBasePath
    )
