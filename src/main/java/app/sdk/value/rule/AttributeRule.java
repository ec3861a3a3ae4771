/*
 * Base for reachability rules. Each subclass starts from a default attribute key, reads its
 * settings in serializeJson, then checks user attributes in getReachability.
 */
package app.sdk.value.rule;

import app.strings.StringDecoder;

import org.json.JSONObject;

public abstract class AttributeRule {

  protected String attribute;

  protected AttributeRule(String attribute) {
    this.attribute = attribute;
  }

  protected abstract boolean getReachability(JSONObject filterCondition, JSONObject userAttributes);

  protected boolean isValidString(String value) {
    return (value != null && !value.trim().isEmpty());
  }

  protected abstract void serializeJson(JSONObject filterCondition);

  /**
   * Replaces the default key only when the condition supplies a non-blank one; a missing key keeps
   * the default.
   */
  protected void setAttribute(JSONObject filterCondition) {
    String value = filterCondition.optString(StringDecoder.getDecodedStringCached("82209"));
    if (isValidString(value)) {
      attribute = value;
    }
  }
}
