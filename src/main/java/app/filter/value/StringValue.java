/*
 * Wraps a value as text, lower-casing it unless caseSensitive is set, and orders instances by that
 * text.
 */
package app.filter.value;

public class StringValue implements Comparable, ConvertibleValue {
	
	private Object value;
	private boolean caseSensitive;

	public StringValue(Object value, boolean caseSensitive) {
		this.value = value;
		this.caseSensitive = caseSensitive;
	}
	
	@Override
	public Object castObject() {
		return cast();
	}
	
	public String cast() {
		if(value==null) return null;
		boolean caseSensitive = this.caseSensitive;
		String castedValue = value.toString();
		return !caseSensitive ? castedValue.toLowerCase() : castedValue;
	}

	@Override
	public int compareTo(Object compareToVal) {
		return this.compareTo((StringValue)compareToVal);
	}

	/**
	 * A null own value gives -1 even when the other is null, and a null other value gives 1;
	 * otherwise String order applies, so "apple" comes before "banana". The other side is read
	 * through its getValue, so its own case flag applies.
	 */
	public int compareTo(StringValue anotherInstance) {
		String myValue = this.cast();
		String compareToValue = anotherInstance.getValue();
		if(myValue==null) return -1;
		if(compareToValue==null) return 1;
		return myValue.compareTo(compareToValue);
	}

	@Override
	public Object getValueObject() {
		return getValue();
	}

	public String getValue() {
		return cast();
	}
	

}
