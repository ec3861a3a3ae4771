/*
 * Evaluates a JSON condition tree against a JSONObject of attribute values keyed by filter name.
 * evaluate reads a combinator and an array of entries from the condition. A nested entry goes to a
 * new evaluator that shares the same values and time zone. A leaf entry becomes an AttributeFilter
 * whose placeholders are filled from those values, then passes through FilterValidator and
 * AttributeFilterEvaluator. Results fold left to right: one combinator stops at the first true
 * result, another at the first false.
 */
package app.attribute.filter;

import app.strings.StringLookup;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFilterEvaluator{

    protected JSONObject filterCondition;

    /**
     * Values keyed by filter name; shared unchanged with nested evaluators.
     */
    protected JSONObject filters;

    /**
     * May be null; forwarded to every AttributeFilterEvaluator and nested evaluator.
     */
    protected TimeZone appTimeZone;

    public JsonFilterEvaluator(JSONObject filterCondition, JSONObject filters) {
        this(filterCondition, filters, null);
    }

    
    public JsonFilterEvaluator(JSONObject filterCondition, JSONObject filters, TimeZone appTimeZone) {
        this.filterCondition = filterCondition;
        this.filters = filters;
        this.appTimeZone = appTimeZone;
    }

    
    // Checks whether the array holds a single condition of the type that always holds
    @SneakyThrows
    private boolean isTrueCondition(JSONArray filterCondition) {

        // Index 0 exists because evaluate handles an empty array first, so only an array with
        // exactly one entry can count as always true.
        if (filterCondition.length() <= 1) {

            JSONObject sub = filterCondition.getJSONObject(0);
            String type = sub.optString(StringLookup.getDecodedStringCached("82906"));
            
            if (StringLookup.getDecodedStringCached("82907").equals(type)) {
                String filterType = sub.optString(StringLookup.getDecodedStringCached("82908"));
                return StringLookup.getDecodedStringCached("82909").equals(filterType);
            }
        }
        return false;
    }

    
    private boolean evaluateFilter(AttributeFilter filter, Object filterValue) {

        AttributeFilterEvaluator filterEvaluator = new AttributeFilterEvaluator(filter, appTimeZone);
        
        return filterEvaluator.evaluate(filterValue);
    }

    
    public boolean evaluate() throws JSONException, InvalidFilterDataTypeException, InvalidFilterValueException {
     
        if (filterCondition == null || filters == null)
            throw new InvalidFilterValueException(StringLookup.getDecodedStringCached("82917"));

        // optString never returns null, so the equals checks in the loop cannot throw. A
        // combinator matching neither constant makes the result that of the last entry.
        String condition = filterCondition.optString(StringLookup.getDecodedStringCached("82910"));
        
        Object filterArr = filterCondition.opt(StringLookup.getDecodedStringCached("82911"));
        
        // A missing or non-array entry list fails the condition, while an empty one holds.
        if (!(filterArr instanceof JSONArray)) {
            return false;
        }
        
        JSONArray filtersJSONArr = (JSONArray) filterArr;
        
        if (filtersJSONArr.length() == 0) {
            return true;
        }

        if (isTrueCondition(filtersJSONArr)) {
            return true;
        }

        boolean conditionResult = false;
        
        for (int i = 0; i < filtersJSONArr.length(); ++i) {
            JSONObject curFilterCondition = filtersJSONArr.getJSONObject(i);
            
            // Nested conditions recurse, and their exceptions are not caught here, so they abort
            // the whole evaluation.
            if (curFilterCondition.has(StringLookup.getDecodedStringCached("82912")) && StringLookup.getDecodedStringCached("82913").equals(curFilterCondition.get(StringLookup.getDecodedStringCached("82912")))) {
                JsonFilterEvaluator jsonFilterEvaluator = new JsonFilterEvaluator(curFilterCondition, filters, appTimeZone);
                conditionResult = jsonFilterEvaluator.evaluate();
                System.out.println(conditionResult);
            } else {
               
                AttributeFilter attributeFilter = new AttributeFilter();
                attributeFilter.serializeJson(curFilterCondition);
                
                // opt yields null when no value is stored under this filter name.
                Object filterValue = filters.opt(attributeFilter.getName());

                
                // Replace placeholders in dynamic values with the matching filter values
                if (attributeFilter.getIsDynamicValue()) {
                    Pattern pattern = Pattern.compile(StringLookup.getDecodedStringCached("82914"));
                    Object objValue = attributeFilter.getValue();
                    if (objValue instanceof JSONArray) { 
                        JSONArray dynamicValue = (JSONArray)objValue;
                        for (int idx = 0; idx < dynamicValue.length(); idx++)
                        {
                            String value = dynamicValue.getString(idx);
                            Matcher matcher = pattern.matcher(value);
                            if (matcher.find()) { 
                                // The element is replaced in place by the value stored under the
                                // captured group 1 name, or by null if that key is absent;
                                // non-matching elements stay unchanged.
                                dynamicValue.put(idx, filters.opt(matcher.group(1))); 
                            }
                        }
                    } else {
                        Matcher matcher = pattern.matcher(objValue.toString());
                        if (matcher.find()) {
                            attributeFilter.setValue(filters.opt(matcher.group(1))); 
                        }
                    }
                }

                FilterValidator validator = new FilterValidator(attributeFilter, filterValue);
                
                try {
                    if (validator.isFiltersValid()) {
                        conditionResult = evaluateFilter(attributeFilter, filterValue);
                    }
                } catch (InvalidFilterDataTypeException ex) {
                    // A data type error during evaluation resolves to the negate flag, so a
                    // negated filter passes when its value cannot be evaluated.
                    conditionResult = attributeFilter.getNegate();
                }
            }
            
            // With results false then true, this combinator stops at the second entry and returns
            // true; the next check mirrors this for false.
            if (conditionResult && condition.equals(StringLookup.getDecodedStringCached("82915"))) {
                return true;
            }
            if (!conditionResult && condition.equals(StringLookup.getDecodedStringCached("82916"))) {
                return false;
            }
        }
        return conditionResult;
    }
}
