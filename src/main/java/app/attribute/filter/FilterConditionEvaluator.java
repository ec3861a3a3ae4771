/*
 * Runs five independent reachability rules over one set of user attributes. Each result is
 * reported under the same key the rule's settings were read from. Each rule gets its own
 * sub-object of the filter condition, or an empty object when that key is missing, so every rule
 * always runs and the result always holds five booleans. filters and filterCondition are inherited
 * fields set through the superclass constructor.
 */
package app.attribute.filter;

import app.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.value.rule.ExcludedValueRule;
import app.sdk.value.rule.OptOutRule;
import app.sdk.value.rule.SingleValueMatchRule;
import app.sdk.value.rule.TrackingOptInRule;
import app.sdk.value.rule.PrivacyRule;

public class FilterConditionEvaluator extends JsonFilterEvaluator {

  public FilterConditionEvaluator(JSONObject attributes, JSONObject filterCondition) {
    super(attributes, filterCondition);
  }

  private JSONObject nonNullJson(JSONObject json) {
    return json == null ? new JSONObject() : json;
  }

  public JSONObject getReachability() throws JSONException, InvalidFilterDataTypeException {
    boolean privacyReachable;
    boolean trackingReachable;
    boolean optOutReachable;
    boolean singleValueReachable;
    boolean excludedValueReachable;

    // Null inputs become empty objects, so the rules see no attributes instead of throwing. The
    // fields themselves are reassigned, so later calls see the empty objects too.
    filters = nonNullJson(filters);
    filterCondition = nonNullJson(filterCondition);
    String privacyKey = StringDecoder.getDecodedStringCached("83118");
    // opt returns null for a missing key, which nonNullJson turns into an empty object. A
    // non-object value under the key makes this cast throw ClassCastException.
    JSONObject privacyFilters = nonNullJson((JSONObject) filterCondition.opt(privacyKey));
    String trackingOptInKey = StringDecoder.getDecodedStringCached("83119");
    JSONObject trackingOptInFilters = nonNullJson((JSONObject) filterCondition.opt(trackingOptInKey));
    String optOutKey = StringDecoder.getDecodedStringCached("83120");
    JSONObject optOutFilters = nonNullJson((JSONObject) filterCondition.opt(optOutKey));
    String singleValueKey = StringDecoder.getDecodedStringCached("83121");
    JSONObject singleValueFilters = nonNullJson((JSONObject) filterCondition.opt(singleValueKey));
    String excludedValueKey = StringDecoder.getDecodedStringCached("83122");
    JSONObject excludedValueFilters = nonNullJson((JSONObject) filterCondition.opt(excludedValueKey));

    // Each rule is a fresh instance, so flags read by one rule instance are never reused by
    // another call.
    privacyReachable = new PrivacyRule().getReachability(privacyFilters, filters);
    trackingReachable = new TrackingOptInRule().getReachability(trackingOptInFilters, filters);
    optOutReachable = new OptOutRule().getReachability(optOutFilters, filters);
    singleValueReachable = new SingleValueMatchRule().getReachability(singleValueFilters, filters);
    excludedValueReachable = new ExcludedValueRule().getReachability(excludedValueFilters, filters);

    // The output keys reuse the input keys, so a caller reads each result under the name used to
    // configure it.
    JSONObject evaluatedResults = new JSONObject();
    evaluatedResults.put(privacyKey, privacyReachable);
    evaluatedResults.put(trackingOptInKey, trackingReachable);
    evaluatedResults.put(optOutKey, optOutReachable);
    evaluatedResults.put(singleValueKey, singleValueReachable);
    evaluatedResults.put(excludedValueKey, excludedValueReachable);

    return evaluatedResults;
  }
}
