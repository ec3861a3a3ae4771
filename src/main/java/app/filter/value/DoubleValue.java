/*
 * Wraps an object whose text parses as a double; compareTo reads this side through cast and the
 * other side through getValue, which subclasses override.
 */
package app.filter.value;

public class DoubleValue implements Comparable, ConvertibleValue {

	public Object value;

	public DoubleValue(Object value) {
		this.value = value;
	}

	public Double cast() {
		if(value==null) return null;
		return Double.parseDouble(value.toString());
	}

	@Override
	public Object castObject() {
		return cast();
	}

	@Override
	public int compareTo(Object compareToVal) {
		return this.compareTo((DoubleValue)compareToVal);
	}

	/**
	 * A null own value, text that does not parse, or a null other value all give -1, since
	 * Double.compareTo(null) throws and the exception is caught.
	 */
	public int compareTo(DoubleValue anotherInstance) {
		try {
			Double myValue = this.cast();
			Double compareToValue = anotherInstance.getValue();
			if(myValue==null) return -1;
			return myValue.compareTo(compareToValue);
		} catch(Exception e) {
			return -1;
		}
	}

	public Double getValue() {
		return cast();
	}

	@Override
	public Object getValueObject() {
		return getValue();
	}
}
