/*
 * Converts a filter operand to a Double, or a JSONArray operand to a List of Doubles;
 * getValueObject returns the same conversion.
 */
package app.filter.value;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.attribute.filter.InvalidFilterDataTypeException;
import app.time.parse.JsonArrays;

public class NumericValue implements ConvertibleValue, Comparable {

	Object value;
	public NumericValue(Object value) {
		this.value = value;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Object castObject() {
		// A String operand becomes null instead of being parsed; other objects are parsed from
		// their toString.
		if(value instanceof String) return null;
		if(value instanceof JSONArray) {
			List<Double> numbers = new ArrayList<>();
			for(Object checkObj : JsonArrays.toList((JSONArray)value)) {
				// Null elements are skipped and a single String element rejects the whole array,
				// so elements 1, null, 2 give [1.0, 2.0] while 1, "2" throws.
				if(checkObj==null) continue;
				if(checkObj instanceof String) {
					throw new InvalidFilterDataTypeException(StringDecoder.decode("83681"));
				}
				numbers.add(Double.parseDouble(checkObj.toString()));
			}
			return numbers;
		}
		if(value == null) return null;
		return Double.parseDouble(value.toString());
	}

	@Override
	public int compareTo(Object compareToValue) {
		return this.compareTo((NumericValue)compareToValue);
	}

	public int compareTo(NumericValue anotherInstance) {
		return -1;
	}

	@Override
	public Object getValueObject() {
		return castObject();
	}
	
}
