package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.SavedStateHandle
import app.di.feature.onboarding.ui.kyc.model.CatalogItem

/**
 * The occupations fetched by KycJobViewModel, kept in its SavedStateHandle so that searchJob
 * filters the same items after the process is recreated.
 */
class JobList(private val savedStateHandle: SavedStateHandle) {

    val data: List<CatalogItem>
        get() = savedStateHandle.get<ArrayList<CatalogItem>>(KEY_JOB_LIST).orEmpty()

    fun add(items: List<CatalogItem>) {
        savedStateHandle[KEY_JOB_LIST] = ArrayList(data + items)
    }

    private companion object {
        const val KEY_JOB_LIST = "jobList"
    }
}
