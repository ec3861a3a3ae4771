package app.ssl;

import org.json.JSONObject;

/**
 * Implementations receive an already parsed object and return the object to use from then on.
 */
public interface EventDetailsUpdater {
    /**
     * Updates the event details in JSON object
     * @param eventDetails      Parsed JSON object to be updated
     * @return                  Processed JSON object
     */
    JSONObject updateEventDetails(JSONObject eventDetails);
}
