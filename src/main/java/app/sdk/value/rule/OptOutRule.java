/*
 * Reachability comes from a single attribute. Two values always qualify, and a third qualifies
 * only while the condition's opt-out flag is false or absent.
 */
package app.sdk.value.rule;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class OptOutRule extends AttributeRule {

  private boolean optOutEnabled;

  public OptOutRule() {
    super(StringDecoder.getDecodedStringCached("81986"));
  }

  private void setOptOutEnabled(Boolean enabled) {
    this.optOutEnabled = enabled;
  }

  /**
   * With the flag set, a user holding the third value is excluded. Values other than these three
   * are never reachable.
   */
  @Override public boolean getReachability(JSONObject filterCondition, JSONObject userAttributes) {
    serializeJson(filterCondition);
    String attributeValue = userAttributes.optString(attribute);
    return attributeValue.equals(StringDecoder.getDecodedStringCached("81987"))
        || attributeValue.equals(StringDecoder.getDecodedStringCached("81988"))
        || (!optOutEnabled && attributeValue.equals(StringDecoder.getDecodedStringCached("81989")));
  }

  @Override protected void serializeJson(JSONObject filterCondition) {
    setOptOutEnabled(filterCondition.optBoolean(StringDecoder.getDecodedStringCached("81990"), false));
    setAttribute(filterCondition);
  }
}
