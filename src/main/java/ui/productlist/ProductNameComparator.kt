/*
 * Orders ProviderDetail entries ascending by providerName with compareValues;
 * ProductListAdapter.setData uses it to sort rows before showing them.
 */
package ui.productlist

import java.util.Comparator

import kotlin.comparisons.compareValues

import app.payment.model4.ProviderDetail

class ProductNameComparator : Comparator<ProviderDetail> {
    override fun compare(first: ProviderDetail, second: ProviderDetail) =
        compareValues(first.providerName, second.providerName)
}
