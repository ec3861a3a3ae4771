/*
 * Routes the trigger evaluation calls of each module to that module's campaign manager, which is
 * created on first use by any of the calls. Listener and campaign updates reach the manager on the
 * caller's thread. Performed events and deletions are queued as tasks, so an event is evaluated
 * after any campaign update that returned before it was queued.
 */
package app.campaign.tracking

import android.content.Context
import app.campaign.tracking.evaluation.CampaignEvaluationListener
import app.campaign.tracking.evaluation.EvaluationCampaign
import app.campaign.tracking.evaluation.EvaluationModuleType
import app.model.SdkInstance
import app.model.TriggerEvent

/**
 * Entry of the trigger evaluation: one [CampaignManager] per SDK instance and module. Events and
 * deletions run on the instance's task handler, in the order they came.
 */
object CampaignEvaluationModule {

    private val managers = HashMap<String, CampaignManager>()

    private fun managerFor(sdkInstance: SdkInstance, moduleType: EvaluationModuleType): CampaignManager =
        synchronized(managers) {
            // The key joins instance id and module type, so two modules of one instance get
            // separate managers; the lock keeps concurrent first calls from creating two.
            managers.getOrPut("${sdkInstance.instanceMeta.instanceId}:$moduleType") {
                CampaignManager(sdkInstance, moduleType)
            }
        }

    fun addModuleForCampaignEvaluation(
        sdkInstance: SdkInstance,
        moduleType: EvaluationModuleType,
        campaignEvaluationListener: CampaignEvaluationListener
    ) {
        managerFor(sdkInstance, moduleType).listener = campaignEvaluationListener
    }

    fun initialiseEvaluation(context: Context, sdkInstance: SdkInstance, moduleType: EvaluationModuleType) {
        // Only creates the manager if it is missing.
        managerFor(sdkInstance, moduleType)
    }

    fun updateCampaignsForEvaluation(
        context: Context,
        sdkInstance: SdkInstance,
        moduleType: EvaluationModuleType,
        campaigns: List<EvaluationCampaign>
    ) {
        managerFor(sdkInstance, moduleType).updateCampaigns(campaigns)
    }

    fun onEventPerformed(
        context: Context,
        sdkInstance: SdkInstance,
        moduleType: EvaluationModuleType,
        performedEvent: TriggerEvent
    ) {
        sdkInstance.taskHandler.submitRunnable(EvaluatedCampaignTask(managerFor(sdkInstance, moduleType), performedEvent))
    }

    fun deleteData(context: Context, sdkInstance: SdkInstance, moduleType: EvaluationModuleType) {
        // The manager stays in the map after the flush, so later calls reuse it together with its
        // listener.
        sdkInstance.taskHandler.submitRunnable(FlushTask(managerFor(sdkInstance, moduleType)))
    }
}
