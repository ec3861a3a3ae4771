/*
 * Reachable when the configured attribute holds a non-blank value and a second, fixed attribute
 * differs from one excluded value.
 */
package app.sdk.value.rule;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class ExcludedValueRule extends AttributeRule {

  public ExcludedValueRule() {
    super(StringDecoder.getDecodedStringCached("82292"));
  }

  @Override public boolean getReachability(JSONObject filterCondition, JSONObject userAttributes) {
    // Settings are read first, so the attribute key used below can come from the condition.
    serializeJson(filterCondition);
    boolean isValidAttribute = isValidString(userAttributes.optString(attribute));
    String attributeValue = userAttributes.optString(StringDecoder.getDecodedStringCached("82293"));
    boolean isAttributePresent = !attributeValue.equals(StringDecoder.getDecodedStringCached("82294"));
    return isValidAttribute && isAttributePresent;
  }

  @Override protected void serializeJson(JSONObject filterCondition) {
    setAttribute(filterCondition);
  }
}
