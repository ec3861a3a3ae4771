/*
 * Reachability depends on one attribute plus three boolean markers on the user. The condition's
 * two flags set how strict the attribute check is. Any marker set to true blocks the user
 * regardless of the attribute.
 */
package app.sdk.value.rule;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class PrivacyRule extends AttributeRule {

  private boolean piiEnabled;
  private boolean dataEncryptionEnabled;

  public PrivacyRule() {
    super(StringDecoder.getDecodedStringCached("82109"));
  }

  private void setPiiEnabled(Boolean piiCheck) {
    this.piiEnabled = piiCheck;
  }

  private void setDataEncryptionEnabled(Boolean dataEncryptionEnabled) {
    this.dataEncryptionEnabled = dataEncryptionEnabled;
  }

  @Override public boolean getReachability(JSONObject filterCondition, JSONObject userAttributes) {
    serializeJson(filterCondition);
    String attributeValue = userAttributes.optString(attribute);
    boolean isValidAttribute;
    // When either flag is on, any non-blank value is enough. With both off, the value must contain
    // one fixed substring instead.
    if (piiEnabled || dataEncryptionEnabled) {
      isValidAttribute = isValidString(attributeValue);
    } else {
      isValidAttribute = attributeValue.contains(StringDecoder.getDecodedStringCached("82110"));
    }
    // Markers default to false when absent, so only an explicit true excludes. E.g. a valid
    // attribute with the second marker true still yields false.
    boolean isShell = userAttributes.optBoolean(StringDecoder.getDecodedStringCached("82111"), false);
    boolean isPreviouslyFallBack = userAttributes.optBoolean(StringDecoder.getDecodedStringCached("82112"), false);
    boolean isCurrentlyFallBack = userAttributes.optBoolean(StringDecoder.getDecodedStringCached("82113"), false);
    return !(isShell || isPreviouslyFallBack || isCurrentlyFallBack) && isValidAttribute;
  }

  /**
   * Both flags are rewritten on every call, so an instance reused with another condition carries
   * no flags over.
   */
  @Override protected void serializeJson(JSONObject filterCondition) {
    setPiiEnabled(filterCondition.optBoolean(StringDecoder.getDecodedStringCached("82114"), false));
    setDataEncryptionEnabled(filterCondition.optBoolean(StringDecoder.getDecodedStringCached("82115"), false));
    setAttribute(filterCondition);
  }
}
