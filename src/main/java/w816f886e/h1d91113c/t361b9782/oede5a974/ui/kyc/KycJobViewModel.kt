/*
 * Fetches the occupation list from the KYC repository, sorts it by name, maps it to catalog items
 * and publishes it as a one-shot event. It also stores the list in JobList. Timeouts and unknown
 * hosts raise a separate timeout event. searchJob filters JobList's data and publishes the matches
 * through the same LiveData, so it replaces the shown list.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.app.BaseViewModel
import app.main.features.kyc.repository.KycRepository
import app.di.feature.onboarding.ui.kyc.model.CatalogItem
import app.core.event.Event

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class KycJobViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val kycService: KycRepository
) : BaseViewModel() {
    private val jobList = JobList(savedStateHandle)
    /**
     * The factory objects create each holder on first access, so the setters and the exposed
     * getters share one instance.
     */
    private val liveJobListData by lazy(JobListLiveDataFactory)
    private val liveTimeoutData by lazy(TimeoutLiveDataFactory)

    fun getJobList() {
        // Network timeouts are reported through the timeout LiveData; anything else goes to the base handler.
        val handler = CoroutineExceptionHandler { context, exception ->
            when (exception) {
                is SocketTimeoutException, is UnknownHostException -> {
                    liveTimeoutData.value = Event(Unit)
                }
                else -> exceptionHandler.handleException(context, exception)
            }
        }
        // Failures inside this coroutine reach the handler, including the null-assertion errors
        // thrown below.
        viewModelScope.launch(handler) {
            val response = kycService.getOccupationList()
            val responseData = response.body()

           // A missing body throws at responseData!!, and null content leaves newJobList null,
           // which then throws at the next assertion.
           val newJobList = responseData!!.content?.
               sortedWith(JobNameComparator())?.
                   map(CatalogItem::from)

            jobList.add(newJobList!!)
            liveJobListData.value = Event(newJobList)
        }
    }

    val liveJobList: LiveData<Event<List<CatalogItem>>> get() = liveJobListData
    fun getLiveTimeout(): LiveData<Event<Unit>> = liveTimeoutData

    fun searchJob(keyword: String) {
        viewModelScope.launch(exceptionHandler) {
            // Matching is a case-insensitive substring test on the name, so an empty keyword keeps
            // every item.
            liveJobListData.value = Event(
                jobList.data.filter { it.name.contains(keyword, ignoreCase = true) }
            )
        }
    }
}
