/*
 * Fetches recent beneficiaries from the home service and sends them to the view model as
 * BillDetails, or marks the list as empty.
 */
package home.ui

import app.core.event.Event
import app.ui.banner.BillDetails
import app.strings.StringLookup

internal object LoadRecentBeneficiariesCoroutine {

    suspend fun run(viewModel: HomeViewModel, recentBeneficiaryEnabled: Boolean) {
        // When the feature is disabled, no request is made and the list is reported as empty.
        if (!recentBeneficiaryEnabled) {
            viewModel.liveRecentBeneficiariesEmpty.value = Event(true)
            return
        }
        val response = viewModel.getHomeService().getRecentBeneficiaries()
        val body = response.body()
        // Only an empty list counts as empty here. A null body or null data skips this check, so
        // mapped is null and Event(null) is sent.
        if (body?.data?.isEmpty() == true) {
            viewModel.liveRecentBeneficiariesEmpty.value = Event(true)
            return
        }
        val mapped = body?.data?.map { item ->
            val empty = StringLookup.getDecodedStringCached("45889")
            BillDetails(
                item.iconName ?: empty,
                item.title ?: empty,
                item.subtitle ?: empty,
                item.buttonLabel ?: empty,
                item.productCategoryCode ?: empty,
                item.productName ?: empty,
                item.beneficiaryNumber ?: empty,
                item.productCode ?: empty,
                item.productCategoryName ?: empty,
                null,
                null,
                item.productName ?: empty,
                item.providerName ?: empty,
                item.productType ?: empty,
            )
        }
        viewModel.liveRecentBeneficiaries.value = Event(mapped)
    }
}
