/*
 * Requires a non-blank configured attribute. Only when the condition's tracking flag is true, it
 * also requires a second fixed attribute to equal one opt-in value.
 */
package app.sdk.value.rule;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class TrackingOptInRule extends AttributeRule {

  private boolean optInTrackingCheck;

  public TrackingOptInRule() {
    super(StringDecoder.getDecodedStringCached("82230"));
  }

  private void setOptInTrackingCheck(Boolean check) {
    this.optInTrackingCheck = check;
  }

  @Override public boolean getReachability(JSONObject filterCondition, JSONObject userAttributes) {
    serializeJson(filterCondition);
    boolean isValidAttribute = isValidString(userAttributes.optString(attribute));
    // With the flag off this is true whatever the second attribute holds. E.g. flag true and a
    // different second value gives false.
    boolean isAttributeOptedIn =
        !optInTrackingCheck || userAttributes.optString(StringDecoder.getDecodedStringCached("82231"))
            .equals(StringDecoder.getDecodedStringCached("82232"));
    return isValidAttribute && isAttributeOptedIn;
  }

  @Override protected void serializeJson(JSONObject filterCondition) {
    setOptInTrackingCheck(filterCondition.optBoolean(StringDecoder.getDecodedStringCached("82233"), false));
    setAttribute(filterCondition);
  }
}
