/*
 * Accepts register and unregister requests for one SDK instance and checks device registration,
 * remote app enablement and the registration feature flag. Work that passes these checks goes to
 * the instance task handler. The repository's register or unregister call answers through a
 * success callback or a failure callback. Each failure goes to retry, which reschedules the same
 * internal call on a one-thread scheduler until three retries are used, then reports a failure
 * result. The flags inProgress and isUnRegisterInProgress mark a running flow and are cleared when
 * it reaches a final outcome. Unregistration first syncs pending data, a successful unregistration
 * wipes local data, and listener results reach the main thread through the task handler.
 */
package app.user.registration

import android.content.Context
import com.sdk.core.model.user.registration.RegistrationData
import com.sdk.core.model.user.registration.RegistrationReason
import com.sdk.core.model.user.registration.RegistrationType
import com.sdk.core.model.user.registration.ResultStatus
import app.sdk.config2.listener.RegistrationListener
import app.device.id.ContextUtils
import com.sdk.core.data.utils.getAccountMeta
import app.model.SdkInstance
import app.strings.StringDecoder
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.mobile.core.internal.devicedata.DeviceDataCleaner
import sdk.mobile.core.internal.devicedata.legacy.LegacyDeviceDataCleaner
import sdk.mobile.core.internal.sync.AppDataSyncer
import app.task.Task
import storage.FileCleaner
import sdk.mobile.core.internal.cleanup.CacheCleaner
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.analytics.lib.core.tracking.sync.SyncManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The manager responsible for handling the registration and unregistration APIs. The manager
 * will handle retries and data clearing so that the flow can be handled within SDK
 */
class UserRegistrationManager internal constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    /**
     * Prefix put in front of the log messages written by this class.
     */
    private val tag = StringDecoder.decode("80896")

    /**
     * Set when an attempt chain starts and cleared on a final outcome; while it is true, register
     * and unregister return early without calling the listener.
     */
    private var inProgress = false

    /**
     * Becomes true only after the pre-unregister sync calls return, and is cleared when
     * unregistration succeeds or runs out of retries; other code in the module reads it through
     * isUnRegisterInProgress().
     */
    private var isUnRegisterInProgress = false

    /**
     * Created lazily by retry and recreated once it has been shut down, so a retry scheduled after
     * onAppClose still gets a working executor.
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * Runs before the server unregister call, so that app data, batched analytics (tagged with the
     * unregister logout reason) and in-app data are sent before the user is unregistered and local
     * data is wiped.
     */
    private fun syncAndUnregisterData() {
        sdkInstance.logger.log { "$tag${StringDecoder.decode("82539")}" }
        AppDataSyncer.syncData(context, sdkInstance)
        SyncManager.batchAndSyncDataAsync(context, sdkInstance, LogoutReason.UN_REGISTER_USER)
        InAppModuleBridge.syncData(context, sdkInstance)
    }

    /**
     * Called only from the unregister success callback. A non-SUCCESS result leaves local data in
     * place. Catching Throwable here means a failing cleaner cannot stop the listener notification
     * and flag reset that follow.
     */
    private fun onRegistrationResult(registrationData: RegistrationData) {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.decode("81323")}" }
            if (registrationData.result == ResultStatus.SUCCESS) {
                clearData()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("81428")}" }
        }
    }

    /**
     * Clears module data, current and legacy device data, caches and files, and the instance
     * repository last, in the order given.
     */
    private fun clearData() {
        sdkInstance.logger.log { "$tag${StringDecoder.decode("81112")}" }
        AppDataSyncer.clearData(context, sdkInstance)
        InAppModuleBridge.clearData(context, sdkInstance)
        DeviceDataCleaner.clearData(context, sdkInstance)
        LegacyDeviceDataCleaner.clearData(context, sdkInstance)
        CacheCleaner.clearData(context, sdkInstance)
        FileCleaner(context, sdkInstance).clearFiles()
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).clearData()
    }

    internal fun isUnRegisterInProgress() = isUnRegisterInProgress

    /**
     * With no retry ever scheduled the scheduler is null, the comparison with false fails, and
     * nothing happens. Otherwise shutdownNow drops pending retries, so a flow waiting on one gets
     * no further attempt from this executor.
     */
    fun onAppClose() {
        try {
            if (scheduler?.isShutdown == false) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("81649")}" }
                scheduler?.shutdownNow()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("81690")}" }
        }
    }

    /**
     * Checks run in a fixed order: device and app state, then the feature flag, then the
     * in-progress guard. The first two report a failure and store the user as unregistered; the
     * guard returns silently.
     */
    fun register(data: String, listener: RegistrationListener) {
        try {
            sdkInstance.logger.log(4) { "$tag${StringDecoder.decode("81769")}" }
            // Because this check comes first, a disabled app or unregistered device reports
            // SDK_OR_ACCOUNT_DISABLED even when the feature flag is also off.
            if (!InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
                    .isDeviceRegistered() || !sdkInstance.remoteConfig.isAppEnabled()
            ) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("81809")}" }
                notifySdkOrAccountDisabled(listener, RegistrationType.REGISTER)
                return
            }
            if (!sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled()) {
                // if registration feature flag is disabled, then no need to
                // process registration request
                sdkInstance.logger.log { "$tag${StringDecoder.decode("81833")}" }
                notifyFlowNotEnabled(listener, RegistrationType.REGISTER)
                return
            }
            // inProgress is only set once the submitted task reaches registerInternal, so this
            // guard covers requests that arrive after an attempt has started.
            if (inProgress) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("81882")}" }
                return
            }
            sdkInstance.taskHandler.submit(Task(StringDecoder.decode("80911"),
                true,
                { registerNow(data, listener) }))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("82108")}" }
        }
    }

    /**
     * Starts the attempt chain at retryCount 0; retry then allows counts 0, 1 and 2 to reschedule,
     * which gives at most four attempts.
     */
    private fun registerNow(data: String, listener: RegistrationListener) {
        sdkInstance.logger.log(3) { "$tag${StringDecoder.decode("81991")}" }
        registerInternal(data, listener, 0)
    }

    /**
     * Only a SUCCESS result queues the controller hook, and it is queued after the listener
     * notification has been handed to the task handler.
     */
    private fun submitRegistrationSuccess(registrationData: RegistrationData) {
        if (registrationData.result == ResultStatus.SUCCESS) {
            sdkInstance.taskHandler.submit(Task(StringDecoder.decode("80900"),
                true,
                { this.notifyRegistrationSuccessful() }))
        }
    }

    /**
     * Same checks as register, plus a check that a user is currently registered. That extra
     * failure reports USER_NOT_REGISTERED and leaves the stored state unchanged.
     */
    fun unregister(data: String, listener: RegistrationListener) {
        try {
            sdkInstance.logger.log(4) { "$tag${StringDecoder.decode("82636")}" }
            if (!InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
                    .isDeviceRegistered() || !sdkInstance.remoteConfig.isAppEnabled()
            ) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("82689")}" }
                notifySdkOrAccountDisabled(listener, RegistrationType.UNREGISTER)
                return
            }
            if (!sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled()) {
                // if registration feature flag is disabled, then no need to
                // process registration request
                sdkInstance.logger.log { "$tag${StringDecoder.decode("82715")}" }
                notifyFlowNotEnabled(listener, RegistrationType.UNREGISTER)
                return
            }
            if (!InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
                    .isUserRegistered()
            ) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("82753")}" }
                notifyListener(
                    listener,
                    RegistrationData(
                        getAccountMeta(sdkInstance),
                        RegistrationType.UNREGISTER,
                        RegistrationReason.USER_NOT_REGISTERED,
                        ResultStatus.FAILURE
                    )
                )
                return
            }
            if (inProgress) {
                sdkInstance.logger.log { "$tag${StringDecoder.decode("82782")}" }
                return
            }
            sdkInstance.taskHandler.submit(Task(StringDecoder.decode("80914"),
                true,
                { unregisterNow(data, listener) }))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("82905")}" }
        }
    }

    /**
     * inProgress is set before the sync so duplicate requests are dropped during it, while
     * isUnRegisterInProgress is raised only after the sync calls return.
     */
    private fun unregisterNow(data: String, listener: RegistrationListener) {
        sdkInstance.logger.log(3) { "$tag${StringDecoder.decode("82866")}" }
        inProgress = true
        syncAndUnregisterData()
        isUnRegisterInProgress = true
        unregisterInternal(data, listener, 0)
    }

    private fun registerInternal(
        data: String,
        listener: RegistrationListener,
        retryCount: Int
    ) {
        try {
            // The lock is on the class object, so it is shared by every manager instance in the
            // process, not only this one.
            synchronized(UserRegistrationManager::class.java) {
                inProgress = true
                // The first lambda is the success callback and the trailing lambda is the failure
                // callback; each failure hands the current retryCount to retry.
                InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).register(
                        data,
                        { registrationData: RegistrationData ->
                            sdkInstance.logger.log { "$tag${StringDecoder.decode("82143")}$registrationData" }

                            // store registration status
                            storeRegistrationState(registrationData.result == ResultStatus.SUCCESS)

                            // Passes true whatever the result, so the device state is updated even
                            // when registration returned FAILURE.
                            InstanceCacheRegistry.getControllerForInstance(sdkInstance)
                                .deviceAddHandler
                                .updateDeviceRegistrationState(context, true)

                            // Cleared before the listener is notified, so a listener that calls
                            // register again at once is not dropped by the in-progress guard.
                            inProgress = false

                            notifyListener(listener, registrationData)
                            submitRegistrationSuccess(registrationData)
                        }
                    ) { registrationData: RegistrationData ->
                        retry(listener, RegistrationType.REGISTER, retryCount) {
                            // schedule registration retry job on the task thread
                            sdkInstance.taskHandler.submit(Task(StringDecoder.decode("82229"),
                                true,
                                {
                                    // Worked example: attempt 0 fails, retry(0) schedules attempt
                                    // 1, and so on until attempt 3 fails; retry(3) then reports
                                    // the failure instead of scheduling again.
                                    registerInternal(
                                        data,
                                        listener,
                                        retryCount + 1
                                    )
                                }
                            ))
                        }
                    }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("82332")}" }
        }
    }

    /**
     * Does not set inProgress itself; it relies on unregisterNow having set both flags before the
     * first attempt.
     */
    private fun unregisterInternal(
        data: String,
        listener: RegistrationListener,
        retryCount: Int
    ) {
        try {
            synchronized(UserRegistrationManager::class.java) {
                InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).unregister(
                    data,
                    { registrationData: RegistrationData ->
                        sdkInstance.logger.log { "$tag${StringDecoder.decode("82954")}$registrationData" }
                        // store registration status
                        if (registrationData.result == ResultStatus.SUCCESS) {
                            // Only SUCCESS marks the user unregistered; any other result delivered
                            // to this callback keeps the stored registered state.
                            storeRegistrationState(false)
                        }
                        // Local data is cleared before the listener is notified and before the
                        // flags drop, so a new request cannot start while onRegistrationResult is
                        // still running.
                        onRegistrationResult(registrationData)
                        notifyListener(listener, registrationData)
                        inProgress = false
                        isUnRegisterInProgress = false
                    }
                ) { registrationData: RegistrationData ->
                    retry(
                        listener,
                        RegistrationType.UNREGISTER,
                        retryCount
                    ) {
                        // schedule unregister retry job on the task thread
                        sdkInstance.taskHandler.submit(Task(StringDecoder.decode("80771"),
                            true,
                            {
                                // Counts the same way as registration: at most three rescheduled
                                // attempts after the first.
                                unregisterInternal(
                                    data,
                                    listener,
                                    retryCount + 1
                                )
                            }
                        ))
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("80864")}" }
        }
    }

    /**
     * Attempts to retry the registration/un-registration process after a delay of 10s.
     * Below is the retry count, delay between retries and delay sequence
     * retry count: 3
     * delay 1 = 10 sec
     * delay 2 = 10 sec
     * delay 3 = 10 sec
     */
    private fun retry(
        listener: RegistrationListener,
        registrationType: RegistrationType,
        retryCount: Int = 0,
        retryAction: () -> Unit
    ) {
        // When retries run out, the reason reported is the state the user stays in: REGISTERED
        // after a failed unregister, UNREGISTERED after a failed register.
        try {
            synchronized(UserRegistrationManager::class.java) {
                // check if we have already retried 3 times if yes then we will not
                // retry
                if (retryCount < 3) {
                    sdkInstance.logger.log(4) { "$tag${StringDecoder.decode("82433")}" }
                    // retry the registration with a 10 sec delay
                    if (scheduler == null || scheduler?.isShutdown == true) {
                        // With a single thread, retries from different flows fire one at a time in
                        // schedule order.
                        scheduler = Executors.newScheduledThreadPool(1)
                    }
                    // The retryAction only submits a task, so the real attempt runs on the task
                    // handler and not on the scheduler thread.
                    scheduler?.schedule(Runnable { retryAction() }, 10L, TimeUnit.SECONDS)
                } else {
                    sdkInstance.logger.log(4) {
                        "$tag${StringDecoder.decode("82383")}$registrationType${StringDecoder.decode("82384")}"
                    }
                    // retries exhausted, notify listener
                    val failureResult = RegistrationData(
                        getAccountMeta(sdkInstance),
                        registrationType,
                        if (registrationType == RegistrationType.UNREGISTER)
                            RegistrationReason.REGISTERED else
                            RegistrationReason.UNREGISTERED,
                        ResultStatus.FAILURE
                    )
                    // A failed register stores the user as unregistered, while a failed unregister
                    // leaves the stored state as it was and only clears the unregister flag.
                    inProgress = false
                    if (registrationType == RegistrationType.UNREGISTER) {
                        isUnRegisterInProgress = false
                    } else {
                        storeRegistrationState(false)
                    }
                    notifyListener(listener, failureResult)
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("82462")}" }
        }
    }

    /**
     * Single write path for the user registration flag kept in the instance repository.
     */
    private fun storeRegistrationState(isRegistered: Boolean) {
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            .storeUserRegistrationState(isRegistered)
    }

    /**
     * Stores false for both register and unregister requests, so a blocked unregister also marks
     * the user unregistered.
     */
    private fun notifyFlowNotEnabled(
        listener: RegistrationListener,
        registrationType: RegistrationType
    ) {
        val deviceRegistrationResult = RegistrationData(
            getAccountMeta(sdkInstance),
            registrationType,
            RegistrationReason.FLOW_NOT_ENABLED,
            ResultStatus.FAILURE
        )
        // The state is stored before the listener is queued, so the listener sees the updated
        // stored flag.
        storeRegistrationState(false)
        notifyListener(listener, deviceRegistrationResult)
    }

    private fun notifySdkOrAccountDisabled(
        listener: RegistrationListener,
        registrationType: RegistrationType
    ) {
        val deviceRegistrationResult = RegistrationData(
            getAccountMeta(sdkInstance),
            registrationType,
            RegistrationReason.SDK_OR_ACCOUNT_DISABLED,
            ResultStatus.FAILURE
        )
        // The same ordering as notifyFlowNotEnabled: state first, then the failure result.
        storeRegistrationState(false)
        notifyListener(listener, deviceRegistrationResult)
    }

    /**
     * Delivery takes two hops, first the task handler and then the main thread, so onComplete
     * never runs inside the caller's stack.
     */
    private fun notifyListener(
        listener: RegistrationListener,
        registrationData: RegistrationData
    ) {
        sdkInstance.logger.log { "$tag${StringDecoder.decode("81472")}" }
        sdkInstance.taskHandler.submitRunnable(Runnable { this.notifyListenerSafely(listener, registrationData) })
    }

    /**
     * The catch covers errors raised while posting to the main thread from the task handler.
     */
    private fun notifyListenerSafely(listener: RegistrationListener, registrationData: RegistrationData) {
        try{
            ContextUtils.runOnMainThread {
                listener.onComplete(registrationData)
            }
        }catch (e : Throwable){
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("81565")}" }
        }

    }

    //notify SDK if user registration is successful
    private fun notifyRegistrationSuccessful() {
        // Runs as its own task after a successful registration, so a failure in the controller
        // hook is logged and does not affect the listener result.
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.decode("81588")}" }
            InstanceCacheRegistry.getControllerForInstance(sdkInstance)
                .onUserRegistrationSuccessful(context)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.decode("81626")}" }
        }
    }
}
