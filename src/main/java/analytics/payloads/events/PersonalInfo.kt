/*
 * Holds fifteen personal-detail strings and turns them into an analytics event payload and into a
 * single line of text. getMoEngageEventPayload pairs each field with a key looked up by number
 * through StringLookup.getDecodedStringCached and wraps the map, with a looked-up event name, in
 * an EventPayload. toString joins looked-up labels with the field values. The values are fixed at
 * construction, and the two methods can be called in any order.
 */
package analytics.payloads.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * As a data class, equals and hashCode compare all fifteen fields, while the generated toString is
 * replaced by the override below.
 */
data class PersonalInfo(
    private val name: String,
    private val livingAddress: String,
    private val province: String,
    private val city: String,
    private val district: String,
    private val village: String,
    private val postalCode: String,
    private val nationality: String,
    private val idType: String,
    private val idNumber: String,
    private val birthdate: String,
    private val placeOfBirth: String,
    private val phoneNumber: String,
    private val account: String,
    private val email: String
) : MoEngageEventSource {

    /**
     * The keys are lookup ids 19384 to 19398, one per field in constructor order, and the event
     * name is id 19399.
     */
    override fun getMoEngageEventPayload(): EventPayload {

        // mapOf keeps insertion order, and if two lookups ever gave the same key, the later pair
        // would overwrite the earlier one.
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("19399"),
            data = mapOf(
                StringLookup.getDecodedStringCached("19384") to name,
                StringLookup.getDecodedStringCached("19385") to livingAddress,
                StringLookup.getDecodedStringCached("19386") to province,
                StringLookup.getDecodedStringCached("19387") to city,
                StringLookup.getDecodedStringCached("19388") to district,
                StringLookup.getDecodedStringCached("19389") to village,
                StringLookup.getDecodedStringCached("19390") to postalCode,
                StringLookup.getDecodedStringCached("19391") to nationality,
                StringLookup.getDecodedStringCached("19392") to idType,
                StringLookup.getDecodedStringCached("19393") to idNumber,
                StringLookup.getDecodedStringCached("19394") to birthdate,
                StringLookup.getDecodedStringCached("19395") to placeOfBirth,
                StringLookup.getDecodedStringCached("19396") to phoneNumber,
                StringLookup.getDecodedStringCached("19397") to account,
                StringLookup.getDecodedStringCached("19398") to email
            )
        )
    }

    override fun toString(): String {
        // Each of ids 19400 to 19414 supplies the label placed before one field, in constructor
        // order, and the closing ")" is a literal. An empty field leaves two labels side by side.
        return StringLookup.getDecodedStringCached("19400") + name +
            StringLookup.getDecodedStringCached("19401") + livingAddress +
            StringLookup.getDecodedStringCached("19402") + province +
            StringLookup.getDecodedStringCached("19403") + city +
            StringLookup.getDecodedStringCached("19404") + district +
            StringLookup.getDecodedStringCached("19405") + village +
            StringLookup.getDecodedStringCached("19406") + postalCode +
            StringLookup.getDecodedStringCached("19407") + nationality +
            StringLookup.getDecodedStringCached("19408") + idType +
            StringLookup.getDecodedStringCached("19409") + idNumber +
            StringLookup.getDecodedStringCached("19410") + birthdate +
            StringLookup.getDecodedStringCached("19411") + placeOfBirth +
            StringLookup.getDecodedStringCached("19412") + phoneNumber +
            StringLookup.getDecodedStringCached("19413") + account +
            StringLookup.getDecodedStringCached("19414") + email + ")"
    }
}
