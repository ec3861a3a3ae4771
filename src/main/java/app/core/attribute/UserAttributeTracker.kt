package app.core.attribute

import android.content.Context
import android.location.Location
import app.config2.TrackingEvent
import sdk.core.instance.AttributeValidator
import sdk.core.instance.InstanceCacheRegistry
import app.model.AttributeDataType
import app.model.AttributeType
import app.model.InputAttribute
import app.model.SdkInstance
import app.model.TriggerEvent
import app.sdk.core.internal.model.data.models.TrackedAttribute
import sdk.core.tracking.AttributeUtils
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.analytics.lib.core.tracking.sync.SyncManager
import app.device.id.ContextUtils
import app.device.id.JsonUtils
import app.device.id.TimeUtils
import sdk.mobile.core.model.GeoLocation
import app.strings.StringLookup
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class UserAttributeTracker(private val sdkInstance: SdkInstance) {

    private val tag = StringLookup.getDecodedStringCached("80463")

    /**
     * @param attribute
     * Generate event for tracking attributes of date or epoch long
     */
    private fun buildDateOrLongEvent(attribute: InputAttribute): TriggerEvent {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("79423")}" }
        // A TIMESTAMP value that is neither a Date nor a Long, such as an Int, throws here. The
        // exception reaches trackUserAttribute's catch, so nothing is sent or saved.
        return when (attribute.value) {
            is Date -> {
                // send date/time stamp attribute
                TriggerEvent(
                    StringLookup.getDecodedStringCached("80465"),
                    TrackingEvent().addAttribute(attribute.name, attribute.value).payload
                )
            }

            is Long -> {
                // send epoch date long
                TriggerEvent(
                    StringLookup.getDecodedStringCached("80465"),
                    TrackingEvent().addDateEpoch(attribute.name, attribute.value).payload
                )
            }

            else -> {
                sdkInstance.logger.log(1) { "$tag${StringLookup.getDecodedStringCached("79444")}" }
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("80466"))
            }
        }
    }

    /**
     * @param context
     * @param event
     * Function to track an event and sync it if it carries the unique id
     */
    private fun sendEvent(context: Context, event: TriggerEvent) {
        AttributeUtils.trackEvent(context, event, sdkInstance)
        syncUniqueIdEvent(context, event)
    }

    /**
     * @param event
     * @param trackedAttribute
     * @param savedAttribute
     * Function to filter out attributes not eligible for tracking
     */
    private fun trackIfChanged(
        context: Context,
        event: TriggerEvent,
        trackedAttribute: TrackedAttribute,
        savedAttribute: TrackedAttribute?
    ) {
        // Skipped attributes are neither sent nor saved, so the saved copy keeps its earlier
        // timestamp.
        if (!AttributeValidator().shouldTrackAttribute(
                trackedAttribute,
                savedAttribute,
                sdkInstance.remoteConfig.dataTrackingConfig.userAttributeCacheTime
            )
        ) {
            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("80402")}" }
            return
        }
        // The event is sent before the save. If sending throws, the attribute is not saved, so a
        // repeat of the same value still counts as a change.
        sendEvent(context, event)
        saveAttribute(context, trackedAttribute)
    }

    /**
     * @param context The context in which the sync operation is being performed.
     * @param event   The trigger event that contains the data point and other relevant information.
     *
     * This function checks if the event's data point contains the unique id marker.
     * If it is present, it triggers a sync operation to handle the unique ID event.
     * Additionally, it logs an informational message using the logger.
     */
    private fun syncUniqueIdEvent(context: Context, event: TriggerEvent) {
        // This is a substring match on the data point. Any event sent through sendEvent that
        // carries the marker, custom attribute events included, starts an immediate batch and
        // sync.
        if (event.dataPoint.toString().contains(StringLookup.getDecodedStringCached("80467"))) {
            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("79841")}" }
            SyncManager.batchAndSyncDataAsync(context, sdkInstance, LogoutReason.SET_USER_ATTRIBUTE_UNIQUE_ID)
        }
    }

    /**
     * @param context The context in which the attribute is being saved.
     * @param attribute The TrackedAttribute to be saved.
     *
     * This function logs an informational message and then proceeds to save the provided TrackedAttribute
     * using the repository associated with the SDK instance in the given context.
     * If the name of the attribute matches the unique id attribute name, it specifically stores the user
     * attribute unique ID.
     */
    private fun saveAttribute(context: Context, attribute: TrackedAttribute) {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("81479")}$attribute" }
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        // An attribute with this name goes to the unique-id store instead of the general attribute
        // store. Only the else branch calls addOrUpdateAttribute.
        if (attribute.name == StringLookup.getDecodedStringCached("80464")) {
            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("81573")}" }
            repository.storeUserAttributeUniqueId(attribute)
        } else {
            repository.addOrUpdateAttribute(attribute)
        }
    }

    /**
     * @param value The value for which the data type is determined.
     * @return AttributeDataType The data type of the given value.
     *
     * This function determines the data type of the provided value.
     * It returns the corresponding AttributeDataType based on the type of the input value.
     */
    internal fun getDataType(value: Any) = when (value) {
        is Int -> AttributeDataType.INTEGER
        is Double -> AttributeDataType.DOUBLE
        is Long -> AttributeDataType.LONG
        is Boolean -> AttributeDataType.BOOLEAN
        is Float -> AttributeDataType.FLOAT
        is JSONArray -> AttributeDataType.JSON_ARRAY
        is JSONObject -> AttributeDataType.JSON_OBJECT
        else -> AttributeDataType.STRING
    }

    /**
     * @param attribute The InputAttribute for which the event is generated.
     * @return TriggerEvent The generated event containing the necessary data for tracking the custom attribute.
     *
     * This function generates an event for tracking a custom attribute based on the provided InputAttribute.
     * It handles different attribute types such as LOCATION and TIMESTAMP.
     * It logs an error for unsupported attribute types and throws an IllegalArgumentException.
     */
    internal fun getEventForCustomAttribute(attribute: InputAttribute): TriggerEvent {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("81596")}$attribute" }
        // trackUserAttribute calls this only for LOCATION and TIMESTAMP, so there the else branch
        // is not reached.
        return when (attribute.attributeType) {
            AttributeType.LOCATION -> {
                TriggerEvent(
                    StringLookup.getDecodedStringCached("80471"),
                    TrackingEvent().addAttribute(attribute.name, attribute.value).payload
                )
            }

            AttributeType.TIMESTAMP -> {
                buildDateOrLongEvent(attribute)
            }

            else -> {
                sdkInstance.logger.log(1) { "$tag${StringLookup.getDecodedStringCached("79325")}" }
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("80470"))
            }
        }
    }

    /**
     * @param attribute
     * Function to generate common attribute events
     */
    internal fun getEventForGeneralAttribute(attribute: JSONObject) = TriggerEvent(
        StringLookup.getDecodedStringCached("80473"),
        attribute
    )

    /**
     * @param attributeValue
     * Function to validate data types
     */
    internal fun isAcceptedDataType(attributeValue: Any): Boolean {
        // Any type outside this list makes trackUserAttribute return before an event is built.
        return (attributeValue is String ||
                attributeValue is Int ||
                attributeValue is Long ||
                attributeValue is Double ||
                attributeValue is Float ||
                attributeValue is Boolean ||
                attributeValue is Date ||
                attributeValue is GeoLocation ||
                attributeValue is Location ||
                AttributeUtils.isArray(attributeValue) ||
                attributeValue is JSONArray ||
                attributeValue is JSONObject)
    }

    /**
     * @param value
     * Function to validate unique Id
     */
    internal fun isAcceptedUniqueId(value: Any): Boolean {
        // Float and Boolean are accepted as attribute values but not as unique ids.
        return (value is String ||
                value is Int ||
                value is Long ||
                value is Double)
    }

    /**
     * Function to track alias
     *
     * @param context The context in which the attribute is being set.
     * @param attribute The InputAttribute representing the user attribute to be set.
     *
     * This function is responsible for tracking a user attribute with the given context.
     * It performs validation checks, such as ensuring that tracking is enabled, the unique ID is valid,
     * and the user unique ID is valid based on the SDK configuration.
     * If no unique ID is stored yet, the attribute is tracked as a regular user attribute.
     * If the checks pass, it stores the user attribute unique ID and triggers an event to set the alias.
     * It also handles exceptions and logs any errors if they occur during the process.
     */
    internal fun setAlias(context: Context, attribute: InputAttribute) {
        // Exceptions are logged and swallowed, so setAlias never throws to its caller.
        try {
            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("79543")}$attribute" }
            if (!AttributeUtils.isEnabled(context, sdkInstance)) {
                sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("79580")}" }
                return
            }
            if (!isAcceptedUniqueId(attribute.value)) {
                sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("79648")}" }
                return
            }

            // prepare user attribute unique id data set
            val aliasAttribute = TrackedAttribute(
                attribute.name, attribute.value.toString(), TimeUtils.currentTimeMillis(),
                getDataType(attribute.value).toString()
            )

            val dataRepository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            val existingAlias = dataRepository.getUserUniqueId()

            // With no stored id, the alias goes through the ordinary attribute path. That path
            // repeats the enabled and type checks and applies its unique-id branch only when the
            // name matches.
            if (existingAlias == null) {
                // alias set for the first time
                trackUserAttribute(context, attribute)
                return
            }

            // The stored id is compared with the value's toString, so 5 as an Int and "5" count as
            // the same.
            if (existingAlias == aliasAttribute.value) {
                sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("79677")}" }
                return
            }

            // validate user unique id if is valid
            if (!AttributeValidator().isValidUniqueId(
                    sdkInstance.remoteConfig.dataTrackingConfig.blockUniqueIdRegex,
                    aliasAttribute.value
                )
            ) {
                sdkInstance.logger.log(2) {
                    "$tag${StringLookup.getDecodedStringCached("79722")}${aliasAttribute.value}"
                }
                return
            }

            // The new id is stored before the event is tracked. If tracking throws, the id stays
            // changed with no event sent. This path does no saved-attribute check and no immediate
            // sync.
            dataRepository.storeUserAttributeUniqueId(aliasAttribute)

            // send event to inform of set alias
            val jsonObject = AttributeUtils.toJsonObject(attribute)
            // The event carries the previously stored id alongside the new attribute.
            jsonObject.put(StringLookup.getDecodedStringCached("80478"), existingAlias)
            AttributeUtils.trackEvent(
                context,
                TriggerEvent(StringLookup.getDecodedStringCached("80479"), jsonObject),
                sdkInstance
            )
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag${StringLookup.getDecodedStringCached("79762")}" }
        }
    }

    /**
     * @param context
     * @param attribute
     * Function to track unique id
     */
    internal fun setUniqueId(context: Context, attribute: InputAttribute) {
        // This type check is narrower than the one in trackUserAttribute.
        if (!isAcceptedUniqueId(attribute.value)) {
            sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("79807")}" }
            return
        }
        trackUserAttribute(context, attribute)
    }

    /**
     * @param context
     * @param userAttribute contains user attribute in the form name=?, value=? and type=?
     * Function to first validate then prepare a data set of user attribute then prepare an event to
     * sync with server
     */
    internal fun trackUserAttribute(context: Context, userAttribute: InputAttribute) {
        try {
            // Normalization replaces this local with a copy. The caller's InputAttribute is left
            // as it was.
            var attribute = userAttribute
            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("79996")}${attribute.toString()}" }

            if (!AttributeUtils.isEnabled(context, sdkInstance)) {
                sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("80048")}" }
                return
            }

            if (attribute.name.isBlank()) {
                sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("80115")}" }
                return
            }

            if (!isAcceptedDataType(attribute.value)) {
                sdkInstance.logger.log(2) {
                    "$tag${StringLookup.getDecodedStringCached("80161")}${attribute.name}${StringLookup.getDecodedStringCached("80162")}"
                }
                return
            }

            // normalize array
            if (attribute.value is Array<*>) {
                sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("80189")}" }
                attribute =
                    attribute.copy(
                        value = JSONArray(attribute.value.filterNotNull())
                    )
            } else if (AttributeUtils.isCollection(attribute.value)) {
                attribute = attribute.copy(value = JSONArray(attribute.value))
            } else if (attribute.value is JSONArray) {
                attribute = attribute.copy(value = JsonUtils.normalize(attribute.value))
            } else if (attribute.value is JSONObject) {
                attribute = attribute.copy(value = JsonUtils.normalize(attribute.value))
            }

            val validator = AttributeValidator()
            // The blacklist check sees the normalized value, so arrays and collections reach it as
            // JSONArray.
            if (!validator.canTrackAttribute(
                    attribute,
                    sdkInstance.remoteConfig.dataTrackingConfig.blackListedUserAttributes
                )
            ) {
                sdkInstance.logger.log(2) {
                    "$tag${StringLookup.getDecodedStringCached("80251")}${attribute.toString()}"
                }
                return
            }

            // if this is a date/location type attribute, send the custom attribute event and return
            if (attribute.attributeType == AttributeType.TIMESTAMP || attribute.attributeType == AttributeType.LOCATION) {
                sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("80306")}" }
                // Timestamp and location attributes skip the empty-array check, the size limit and
                // the saved-value comparison. They are sent on every call and never saved.
                sendEvent(context, getEventForCustomAttribute(attribute))
                return
            }

            // This runs after normalization, so Arrays and collections have already become
            // JSONArray and are caught here when empty.
            if ((AttributeUtils.isArray(attribute.value) || attribute.value is JSONArray) && validator.isArrayEmpty(
                    attribute
                )
            ) {
                sdkInstance.logger.log(2) { "$tag${StringLookup.getDecodedStringCached("80324")}" }
                return
            }

            val event =
                getEventForGeneralAttribute(
                    AttributeUtils.toJsonObject(attribute)
                )

            // data point size limit
            val attributeDataPointSize = AttributeUtils.getDataPointSize(event.dataPoint)
            // Events whose data point measures more than 199680 (195 × 1024) are dropped with a
            // warning. Nothing is sent or saved, so the previously saved value stays as the basis
            // for the next change check.
            if (attributeDataPointSize > 199680) {
                sdkInstance.logger.log(2) {
                    "$tag${StringLookup.getDecodedStringCached("80361")}${attribute.name}${StringLookup.getDecodedStringCached("80362")}$attributeDataPointSize"
                }
                return
            }

            // The value is stored as its toString. For a JSONArray or JSONObject that is its JSON
            // text.
            val trackedAttribute = TrackedAttribute(
                attribute.name, attribute.value.toString(), TimeUtils.currentTimeMillis(),
                getDataType(attribute.value).toString()
            )


            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("79881")}${attribute.toString()}" }
            val savedAttribute =
                InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).getAttributeByName(
                    trackedAttribute.name
                )
            if (trackedAttribute.name == StringLookup.getDecodedStringCached("80487")) {
                //unique id attribute: validate it and log out on a changed id before tracking

                //check if blocked
                if (!validator.isValidUniqueId(
                        sdkInstance.remoteConfig.dataTrackingConfig.blockUniqueIdRegex,
                        trackedAttribute.value
                    )
                ) {
                    sdkInstance.logger.log(2) {
                        "$tag${StringLookup.getDecodedStringCached("79925")}${trackedAttribute.value}"
                    }
                    // A blocked id returns before the logout step, so the stored id and the
                    // session are left unchanged.
                    return
                }

                val existingUniqueId =
                    InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).getUserUniqueId()
                // Logout runs only when an id is already stored and the new one differs. A first
                // id, with nothing stored, is tracked without logout. Logout comes before
                // trackIfChanged, so the new id's event and save follow it.
                if (existingUniqueId != null && trackedAttribute.value != existingUniqueId) {
                    //mismatch in uniqueId, call logout
                    InstanceCacheRegistry.getControllerForInstance(sdkInstance)
                        .logoutHandler.logout(context, true)
                }

                // This returns before the sanitize step below, so the unique id is compared and
                // stored with its value unchanged.
                trackIfChanged(context, event, trackedAttribute, savedAttribute)
                return
            }
            // The event was already built from the attribute above. Sanitizing here changes only
            // the value that is compared and saved, not the payload that is sent.
            trackedAttribute.value = ContextUtils.sanitize(trackedAttribute.value)
            sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("79950")}${savedAttribute.toString()}" }
            trackIfChanged(context, event, trackedAttribute, savedAttribute)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${StringLookup.getDecodedStringCached("79965")}"
            }
        }
    }
}
