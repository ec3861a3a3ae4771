/*
 * Normalises a filter operand into a String or a List of Strings, lower-casing with the JVM
 * default locale when caseSensitive is false.
 */
package app.filter.value;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.time.parse.JsonArrays;

public class StringListValue implements ConvertibleValue, Comparable {
	
	private Object value;
	private boolean caseSensitive;
	
	@SuppressWarnings("unchecked")
	public StringListValue(Object value, boolean caseSensitive) {
		this.value = value;
		this.caseSensitive = caseSensitive;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object castObject() {
		// A String operand gives one string and a JSONArray gives a list; any other type, such as
		// a number, gives null.
		if(value==null) return null;
		if(value instanceof String) {
			boolean caseSensitive = this.caseSensitive;
			String castedValue = value.toString();
			return !caseSensitive ? castedValue.toLowerCase() : castedValue;
		}
		if(value instanceof JSONArray) {
			List<String> strValues = new ArrayList<>();
			for(Object checkObj : JsonArrays.toList((JSONArray)value)) {
				// Null and non-String elements are dropped without error, so "A", 5, null, "b"
				// with caseSensitive false gives ["a", "b"].
				if(checkObj==null) continue;
				if(!(checkObj instanceof String)) continue;
				boolean caseSensitive = this.caseSensitive;
				String castedValue = checkObj.toString();
				castedValue = !caseSensitive ? castedValue.toLowerCase() : castedValue;
				strValues.add(castedValue);
			}
			return strValues;
		}
		return null;
	}

	@Override
	public int compareTo(Object compareToValue) {
		return this.compareTo((StringListValue)compareToValue);
	}

	public int compareTo(StringListValue anotherInstance) {
		return -1;
	}

	@Override
	public Object getValueObject() {
		return castObject();
	}

}
