/*
 * Returns the value's toString unchanged; cast overrides StringValue's lower-casing, so
 * comparisons also use the raw text.
 */
package app.filter.value;

public class RawStringValue extends StringValue {
	
	private Object value;

	public RawStringValue(Object value) {
		super(value, false);
		this.value = value;
	}
	
	@Override
	public Object castObject() {
		return cast();
	}
	
	@Override
	public String cast() {
		if(value==null) return null;
		
		return value.toString();
	}

}
