package app.device.auth

import android.content.Context
import app.config2.AppStateUtils
import sdk.core.instance.InstanceCacheRegistry
import app.lifecycle.ActivityEventRelay
import app.sdk.config2.listener.AppBackgroundListener
import app.model.SdkInstance
import app.model.SdkStatus
import app.task.Task
import app.device.id.AsyncValueHolder
import app.device.id.ContextUtils
import app.strings.StringDecoder
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class DeviceAuthManager(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : AppBackgroundListener {

    private val tag = StringDecoder.decode("79931")

    /**
     * Per-Session flag to check if Device has been revalidated
     */
    private var isDeviceValidatedInSession = AsyncValueHolder(false)

    /**
     * Per-Session flag to check if Device validation has been attempted
     */
    private var isDeviceValidationAttemptedInSession = AsyncValueHolder(false)

    /**
     * Cached authorization token
     */
    private var authorizationToken: String? = null

    /**
     * Per-Session count of failed Device Authorize attempts
     */
    private var deviceAuthorizeFailedCountInSession = AsyncValueHolder(0)

    /**
     * Scheduler for delayed authorization retries
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * Re-authorizes the device if the given token is still the current one,
     * otherwise the token has already been refreshed by another thread in the meantime
     * and the current token is returned
     *
     * @param oldAuthorizationToken old token to be compared
     * @return token if present, acts as a synchronous method
     */
    internal fun authorizeDeviceIfRequired(oldAuthorizationToken: String?): String? {
        // With JWT disabled, no token is used and no state is changed.
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2) { tag + StringDecoder.decode("78763") }
            return null
        }

        sdkInstance.logger.log(4) { tag + StringDecoder.decode("78983") }

        synchronized(this) {
            // Equal tokens mean no other thread has refreshed the token since the caller read it,
            // so the caller's failed token is still current and a fresh authorization is needed.
            if (oldAuthorizationToken == authorizationToken) {
                isDeviceValidatedInSession.set(false)
                return authorizeDevice()
            } else {
                sdkInstance.logger.log(4) { tag + StringDecoder.decode("79092") }
            }
            return authorizationToken
        }
    }

    /**
     * Returns the cached token, authorizing the device first if no token is cached.
     * This is a blocking method
     * @return token if present, acts as a synchronous method
     */
    internal fun getToken(): String? {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2) { tag + StringDecoder.decode("79147") }
            return null
        }

        synchronized(this) {
            if (authorizationToken == null) {
                // Authorization happens only when no token is cached. Later calls reuse it until a
                // reset or a refresh replaces it.
                authorizationToken = authorizeDevice()
            }

            return authorizationToken
        }
    }

    /**
     * Call to validate if the Device has been validated or not for the current session from network layer
     * if the token from network agrees with the token in session else re-authorize to get the new token
     */
    internal fun validateDevice() {
        try {
            if (sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled.not()) {
                sdkInstance.logger.log(2) { tag + StringDecoder.decode("79726") }
                return
            }
            sdkInstance.taskHandler.execute(
                Task(StringDecoder.decode("79938"), true) {
                    sdkInstance.logger.log(4) { tag + StringDecoder.decode("79766") }
                    synchronized(this) {
                        // The flag is cleared first, so requests gated by shouldProceedWithApiCall
                        // wait while validation runs, once an attempt has been made.
                        isDeviceValidatedInSession.set(false)
                        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
                        val cachedToken = authorizationToken
                        // A null or blank cached token skips the repository check and goes
                        // straight to a new authorization.
                        if (!cachedToken.isNullOrBlank() &&
                            repository.validateAuthorizationToken(cachedToken)
                        ) {
                            // token has already been authorized & stored
                            sdkInstance.logger.log(4) { tag + StringDecoder.decode("79803") }
                            updateAuthorizationToken(cachedToken)
                        } else {
                            sdkInstance.logger.log(4) { tag + StringDecoder.decode("79842") }
                            authorizeDevice()
                        }
                    }
                }
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.decode("79877") }
        }
    }

    /**
     * Authorizes the device with the network layer and returns the new token
     */
    private fun authorizeDevice(): String? {
        return try {
            sdkInstance.logger.log(4) { tag + StringDecoder.decode("78431") }

            val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            repository.authorizeDeviceForNetworkCall({
                sdkInstance.logger.log(4) { tag + StringDecoder.decode("78590") }
                updateAuthorizationToken(it)
            }, {
                sdkInstance.logger.log(4) { tag + StringDecoder.decode("78672") }
                scheduleAuthorizationRetry()
            }).apply {
                // This is set once the call returns, whatever token it yields. If the call throws,
                // the flag stays unchanged.
                isDeviceValidationAttemptedInSession.set(true)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.decode("78487") }
            // Any failure yields null rather than propagating, so callers always get a token or
            // null.
            null
        }
    }

    /**
     * Retries the authorization after a fixed delay, up to a limited number of attempts per session
     */
    private fun scheduleAuthorizationRetry() {
        try {
            // Retries stop after 5 per session. The count goes back to 0 on background, on reset,
            // and on a token update while in the foreground.
            if (AppStateUtils.isAppDisabled() || deviceAuthorizeFailedCountInSession.get() >= 5) {
                /*
                Don't  retry if the app is disabled or once exceeded max retry count*/
                sdkInstance.logger.log(4) { tag + StringDecoder.decode("79549") }
                // Retry Count Details
                sdkInstance.logger.log {
                    tag + StringDecoder.decode("79598") + deviceAuthorizeFailedCountInSession.get()
                }
                return
            }
            sdkInstance.logger.log(4) { tag + StringDecoder.decode("79653") }
            // A shut-down executor rejects new tasks, and background or reset shuts it down, so a
            // fresh single-thread scheduler is made for the next retry.
            if (scheduler == null || scheduler!!.isShutdown) {
                scheduler = Executors.newScheduledThreadPool(1)
            }
            scheduler?.schedule(Runnable {
                sdkInstance.taskHandler.execute(
                    Task(StringDecoder.decode("79933"), true) {
                        // Passing the token read at this moment means the retry re-authorizes
                        // unless another thread replaces the token before the lock is taken, in
                        // which case that newer token is returned instead.
                        authorizeDeviceIfRequired(authorizationToken)
                    }
                )
            }, 60, TimeUnit.SECONDS)
            // The count goes up only after the retry is scheduled. If scheduling throws, the
            // attempt is not counted.
            deviceAuthorizeFailedCountInSession.set(deviceAuthorizeFailedCountInSession.get().plus(1))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.decode("79699") }
        }
    }

    /**
     * Resets the per-session flags and stops pending retries.
     * Called every time the application goes into the background
     */
    override fun onAppBackground(context: Context) {
        try {
            // Background resets use set, so the new values are in place before this method
            // returns.
            isDeviceValidationAttemptedInSession.set(false)
            isDeviceValidatedInSession.set(false)
            deviceAuthorizeFailedCountInSession.set(0)
            // shutdownNow drops any pending delayed retry so it cannot fire after the session
            // ends.
            if (scheduler == null || scheduler!!.isShutdown.not()) {
                scheduler?.shutdownNow()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.decode("79216") }
        }
    }

    /**
     * Check if the SDK can proceed with an network request or not
     */
    internal fun shouldProceedWithApiCall(): Boolean = synchronized(this) {
        // Calls are blocked only after an attempt has been made in this session without the device
        // being validated. Before any attempt, or while the app is disabled, requests proceed.
        AppStateUtils.isAppDisabled() || isDeviceValidationAttemptedInSession.get().not()
                || isDeviceValidatedInSession.get()
    }

    /**
     * Checks if Authorization is supported and Initialise Listeners for Authorization check
     */
    internal fun onSdkStateChanged(sdkStatus: SdkStatus) {
        if (sdkStatus.isEnabled &&
            sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled &&
            ContextUtils.isDeviceAuthSupported(context, sdkInstance)
        ) {
            sdkInstance.logger.log(4) { tag + StringDecoder.decode("79308") }
            // Validation runs only in the foreground when the session is not yet validated, so
            // repeated enabled states do not revalidate a validated session.
            if (AppStateUtils.isAppForeground() && isDeviceValidatedInSession.get().not()) {
                // For re-entrancy case when SDK was disabled but now is enabled & app is in foreground
                initialiseListeners()
                validateDevice()
            }
        } else {
            sdkInstance.logger.log(2) { tag + StringDecoder.decode("79253") }
        }
    }

    /**
     * Stores the authorization token and marks the device as validated
     */
    private fun updateAuthorizationToken(token: String?) {
        this.authorizationToken = token
        /*
        Update the flag only if app is in foreground
         */
        if(AppStateUtils.isAppForeground()) {
            isDeviceValidatedInSession.set(true)
            deviceAuthorizeFailedCountInSession.set(0)
        }
    }

    /**
     * Registers for app background events when JWT authorization is enabled
     */
    internal fun initialiseListeners() {
        if (sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled.not()) {
            sdkInstance.logger.log(2) { tag + StringDecoder.decode("79180") }
            return
        }
        ActivityEventRelay.addBackgroundListener(this)
    }

    /**
     * Reset Authorization state
     */
    internal fun resetAuthorizationState() {
        try {
            if (sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled.not()) {
                sdkInstance.logger.log { tag + StringDecoder.decode("79413") }
                return
            }
            sdkInstance.logger.log { tag + StringDecoder.decode("79433") }
            // Clear authorization tokens
            authorizationToken = null
            // Reset flags to initial state
            isDeviceValidationAttemptedInSession.set(false)
            isDeviceValidatedInSession.set(false)
            deviceAuthorizeFailedCountInSession.set(0)
            // Clean up scheduler
            if (scheduler == null || scheduler!!.isShutdown.not()) {
                scheduler?.shutdownNow()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.decode("79535") }
        }
    }
}
