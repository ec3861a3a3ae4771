/*
 * Reachable only when the configured attribute equals one exact value. equals is case-sensitive,
 * so a value in different case fails.
 */
package app.sdk.value.rule;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class SingleValueMatchRule extends AttributeRule {

  public SingleValueMatchRule() {
    super(StringDecoder.getDecodedStringCached("82186"));
  }

  @Override public boolean getReachability(JSONObject filterCondition, JSONObject userAttributes) {
    serializeJson(filterCondition);
    String attributeValue = userAttributes.optString(attribute);
    return attributeValue.equals(StringDecoder.getDecodedStringCached("82187"));
  }

  @Override protected void serializeJson(JSONObject filterCondition) {
    setAttribute(filterCondition);
  }
}
