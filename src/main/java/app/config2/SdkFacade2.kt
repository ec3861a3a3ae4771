/*
 * Routes each public SDK call to one SdkInstance. Each public overload picks either the default
 * instance or the one registered under an appId, then hands it to a private overload that works
 * through that instance's cache, controller, repository or handler from InstanceCacheRegistry.
 * Listener changes, background setup, logout and sync return quietly when no instance is found.
 * Registration, user update, device id, delete and user info throw TriggerException instead.
 * Preprocessing and initialised listeners skip instance lookup and go to JsBridgeConfig keyed by
 * appId, and two helpers pull an app identifier out of a Map or Bundle and cut off an instance
 * suffix.
 */
package app.config2

import android.content.Context
import android.os.Bundle
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import app.sdk.core.internal.config.JsBridgeConfig
import app.model.SdkInstance
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.analytics.lib.core.tracking.sync.SyncManager
import app.device.id.ContextUtils
import app.trigger.exception.TriggerException
import app.sdk.config2.listener.AppBackgroundListener
import app.sdk.config2.listener.DeviceIdListener
import app.sdk.config2.listener.LogoutListener
import app.sdk.config2.listener.PreProcessingListener
import app.sdk.config2.listener.RegistrationListener
import app.sdk.config2.listener.ResultListener
import app.sdk.config2.listener.SdkInitialisedListener
import app.sdk.config2.model.user.info.UserInfo
import app.strings.StringLookup

/**
 * Resolves the SDK instance, either from an appId or the default one, and forwards the call to it.
 */
object SdkFacade2
{

	// Listeners live in the cache of one instance, so a listener removed here must have been added
	// to that same instance; removing from another instance's cache leaves it in place.
	private fun removeLogoutListener(sdkInstance: SdkInstance, logoutListener: LogoutListener)
	{
		InstanceCacheRegistry.getCacheForInstance(sdkInstance).logoutListeners.remove(logoutListener)
	}

	fun removeLogoutListener(logoutListener: LogoutListener)
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: // No default instance, so there is nothing to remove the listener from
				return
		removeLogoutListener(defaultInstance, logoutListener)
	}
	
	// A missing instance for appId ends the call quietly, the same as a missing default instance
	// in the overload above.
	fun removeLogoutListener(appId: String, logoutListener: LogoutListener)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
				?: // No instance for the appId registered
				return

		removeLogoutListener(sdkInstance, logoutListener)
	}

	// Ends in the same register call on the instance's user registration handler as the private
	// registerUser, so both paths hand encodedConfig and the listener over unchanged.
	private fun updateUser(context: Context, sdkInstance: SdkInstance, encodedConfig: String, userRegistrationListener: RegistrationListener)
	{
		InstanceCacheRegistry.getUserRegistrationHandlerForInstance(context, sdkInstance).register(encodedConfig, userRegistrationListener)
	}

	fun updateUser(context: Context, encodedConfig: String, userRegistrationListener: RegistrationListener)
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: throw TriggerException(StringLookup.getDecodedStringCached("77054"))

		updateUser(context, defaultInstance, encodedConfig, userRegistrationListener)
	}

	fun updateUser(context: Context, appId: String, encodedConfig: String, userRegistrationListener: RegistrationListener)
	{
		// Resolves through getSdkInstance, not the getInstanceForAppId lookup most appId overloads
		// use; a null result throws rather than returning.
		val sdkInstance = SdkInstanceRegistry.getSdkInstance(appId)
				?: throw TriggerException(StringLookup.getDecodedStringCached("77059"))

		updateUser(context, sdkInstance, encodedConfig, userRegistrationListener)
	}

	// Adds to the per-instance cache, so a listener added for one appId is not in the
	// logoutListeners of any other instance.
	private fun addLogoutListener(sdkInstance: SdkInstance, logoutListener: LogoutListener)
	{
		val cache = InstanceCacheRegistry.getCacheForInstance(sdkInstance)
		cache.logoutListeners.add(logoutListener)
	}

	fun addLogoutListener(logoutListener: LogoutListener)
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: // No default instance, so there is nothing to register the listener to
				return
		addLogoutListener(defaultInstance, logoutListener)
	}
	
	fun addLogoutListener(appId: String, logoutListener: LogoutListener)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
				?: // No instance found for the appId
				return
		
		addLogoutListener(sdkInstance, logoutListener)
	}

	private fun removeAppBackgroundListener(sdkInstance: SdkInstance, listener: AppBackgroundListener)
	{
		InstanceCacheRegistry.getCacheForInstance(sdkInstance).appBackgroundListeners.remove(listener)
	}

	fun removeAppBackgroundListener(listener: AppBackgroundListener)
	{
		val defaultSdkInstance = SdkInstanceRegistry.getDefaultInstance()
				?: return
		removeAppBackgroundListener(defaultSdkInstance, listener)
	}
	
	fun removeAppBackgroundListener(appId: String, listener: AppBackgroundListener)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
				?: return

		removeAppBackgroundListener(sdkInstance, listener)
	}

	// No SdkInstance is resolved here; appId is passed to JsBridgeConfig as given.
	fun removeSDKInitialisedListener(appId: String, sdkInitialisedListener: SdkInitialisedListener)
	{
		JsBridgeConfig.removeSdkInitialisedListener(appId, sdkInitialisedListener)
	}

	// A null appId is passed on as is to getSdkInstance
	@JvmOverloads
	fun setupSdkForBackgroundMode(context: Context, appId: String? = null)
	{
		// Unlike updateUser and deleteUser, a null instance here returns without throwing, so the
		// caller gets no sign that setup was skipped.
		val sdkInstance = SdkInstanceRegistry.getSdkInstance(appId) ?: return
		InstanceCacheRegistry.getControllerForInstance(sdkInstance).setupSdkForBackgroundMode(context)
	}

	private fun addAppBackgroundListener(sdkInstance: SdkInstance, listener: AppBackgroundListener)
	{
		val cache = InstanceCacheRegistry.getCacheForInstance(sdkInstance)
		cache.appBackgroundListeners.add(listener)
	}
	
	fun addAppBackgroundListener(listener: AppBackgroundListener)
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
		addAppBackgroundListener(defaultInstance, listener)
	}

	fun addAppBackgroundListener(appId: String, listener: AppBackgroundListener)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return
		addAppBackgroundListener(sdkInstance, listener)
	}

	private fun registerUser(context: Context, sdkInstance: SdkInstance, encodedConfig: String, userRegistrationListener: RegistrationListener)
	{
		// This is the same handler call as updateUser's private overload, so registering and
		// updating differ only in which lookup and error string their public overloads use.
		InstanceCacheRegistry.getUserRegistrationHandlerForInstance(context, sdkInstance).register(encodedConfig, userRegistrationListener)
	}

	fun registerUser(context: Context, encodedConfig: String, userRegistrationListener: RegistrationListener)
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: throw TriggerException(StringLookup.getDecodedStringCached("77030"))
		registerUser(context, defaultInstance, encodedConfig, userRegistrationListener)
	}

	fun registerUser(context: Context, appId: String, encodedConfig: String, userRegistrationListener: RegistrationListener)
	{
		// Throws when appId has no instance, while the logout, sync and listener overloads for
		// appId just return.
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
				?: throw TriggerException(StringLookup.getDecodedStringCached("77035"))

		registerUser(context, sdkInstance, encodedConfig, userRegistrationListener)
	}

	fun unRegisterPreProcessingListener(appId: String, preProcessingListener: PreProcessingListener)
	{
		JsBridgeConfig.removeIntentPreProcessingListenerForAppId(appId, preProcessingListener)
	}

	fun registerPreProcessingListener(appId: String, preProcessingListener: PreProcessingListener)
	{
		// Keyed only by appId in JsBridgeConfig; no SdkInstance lookup is done, so this does not
		// depend on an instance being registered at call time.
		JsBridgeConfig.setIntentPreProcessingListenerForAppId(appId, preProcessingListener)
	}

	private fun logoutUser(context: Context, sdkInstance: SdkInstance)
	{
		// Both public logoutUser overloads reach this with the same fixed false second argument,
		// so callers cannot choose that flag.
		InstanceCacheRegistry.getControllerForInstance(sdkInstance).logoutUser(context, false)
	}

	// Uses the default instance
	fun logoutUser(context: Context)
	{
		val defaultSdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
		logoutUser(context, defaultSdkInstance)
	}

	fun logoutUser(context: Context, appId: String)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return
		logoutUser(context, sdkInstance)
	}

	private fun syncInteractionData(context: Context, sdkInstance: SdkInstance)
	{
		// The request is tagged with LogoutReason.SYNC_INTERACTION_DATA_METHOD_TRIGGERED so
		// SyncManager receives this method as the cause of the batch and sync.
		SyncManager.batchAndSyncDataAsync(context, sdkInstance, LogoutReason.SYNC_INTERACTION_DATA_METHOD_TRIGGERED)
	}

	fun syncInteractionData(context: Context)
	{
		val defaultSdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
		syncInteractionData(context, defaultSdkInstance)
	}
	
	fun syncInteractionData(context: Context, appId: String)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return
		syncInteractionData(context, sdkInstance)
	}
	
	// Returns null when the map has no entry under the looked-up key. Otherwise the value is
	// trimmed only if it ends with one looked-up string, and stripInstanceSuffix then checks its
	// own suffix before cutting, so both endings must match for anything to be removed.
	fun getInstanceIdentifierFromMap(data: Map<String, String>): String?
	{
		val fullAppId = data[StringLookup.getDecodedStringCached("77008")] ?: return null
		// Check to see if the appId has the instance Id appended to it
		val strippedAppId = if(fullAppId.endsWith(StringLookup.getDecodedStringCached("77009")))
		{
			stripInstanceSuffix(fullAppId)
		}
		else
		{
			fullAppId
		}

		return strippedAppId
	}

	fun getInstanceIdentifierFromBundle(extras: Bundle): String?
	{
		// Bundle.getString with a null default yields null when the key is absent, and this method
		// returns null in that case; otherwise stripInstanceSuffix is always called, and it
		// returns the id unchanged when the suffix is absent.
		val fullAppId = extras.getString(StringLookup.getDecodedStringCached("77006"), null) ?: return null

		return stripInstanceSuffix(fullAppId)
	}

	// When the id ends with the suffix string, keeps everything before the first occurrence of the
	// separator string. For example, an id built as P, then the separator, then Q ending in the
	// suffix, gives back P.
	private fun stripInstanceSuffix(appId: String): String
	{
		return if(appId.endsWith(StringLookup.getDecodedStringCached("76987")))
		{
			// indexOf finds the first match, so if the separator also appears inside the app id
			// part, the result is cut at that earlier point.
			val instanceIdStartIndex = appId.indexOf(StringLookup.getDecodedStringCached("76988"))
			appId.substring(0, instanceIdStartIndex)
		}
		else
		{
			appId
		}
	}

	private fun fetchDeviceId(context: Context, sdkInstance: SdkInstance, deviceIdListener: DeviceIdListener)
	{
		InstanceCacheRegistry.getDeviceIdHandlerForInstance(context, sdkInstance).getDeviceId(deviceIdListener)
	}

	fun fetchDeviceId(context: Context, deviceIdListener: DeviceIdListener)
	{
		// Throws when no default instance exists, so callers must register an instance before
		// asking for a device id.
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: throw TriggerException(StringLookup.getDecodedStringCached("77012"))
		return fetchDeviceId(context, defaultInstance, deviceIdListener)
	}

	fun fetchDeviceId(context: Context, appId: String, deviceIdListener: DeviceIdListener)
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
				?: throw TriggerException(StringLookup.getDecodedStringCached("77016"))

		fetchDeviceId(context, sdkInstance, deviceIdListener)
	}

	private fun deleteUser(context: Context, sdkInstance: SdkInstance, resultListener: ResultListener)
	{
		// The outcome reaches the caller only through resultListener, as this method returns
		// nothing.
		InstanceCacheRegistry.getControllerForInstance(sdkInstance).deleteUser(context, resultListener)
	}

	fun deleteUser(context: Context, resultListener: ResultListener)
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: throw TriggerException(StringLookup.getDecodedStringCached("77000"))
		deleteUser(context, defaultInstance, resultListener)
	}
	
	fun deleteUser(context: Context, appId: String, resultListener: ResultListener)
	{
		// Uses getSdkInstance like the appId overload of updateUser, not getInstanceForAppId.
		val sdkInstance = SdkInstanceRegistry.getSdkInstance(appId)
				?: throw TriggerException(StringLookup.getDecodedStringCached("77004"))
		deleteUser(context, sdkInstance, resultListener)
	}

	fun addSDKInitialisedListener(appId: String, sdkInitialisedListener: SdkInitialisedListener)
	{
		JsBridgeConfig.setSdkInitialisedListener(appId, sdkInitialisedListener)
	}

	private fun buildUserInfo(context: Context, sdkInstance: SdkInstance): UserInfo
	{
		// Despite its name, this variable holds the instance's repository, which answers
		// isSdkUser.
		val controller = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
		val isSdkUser = controller.isSdkUser()

		// Each call builds a new UserInfo from the instance's user identifier and the repository
		// flag; nothing is cached here.
		return UserInfo(ContextUtils.getUserIdentifier(sdkInstance), isSdkUser)
	}

	fun getUserInfo(context: Context): UserInfo
	{
		val defaultInstance = SdkInstanceRegistry.getDefaultInstance()
				?: throw TriggerException(StringLookup.getDecodedStringCached("77018"))
		// A missing default instance throws rather than returning an empty UserInfo.
		return buildUserInfo(context, defaultInstance)
	}

	fun getUserInfo(context: Context, appId: String): UserInfo
	{
		val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
				?: throw TriggerException(StringLookup.getDecodedStringCached("77021"))
		return buildUserInfo(context, sdkInstance)
	}
}
