/*
 * Filter value contract whose default methods delegate to the two abstract getters.
 */
package app.filter.value;

public interface ConvertibleValue<T> {
	public T castObject();
	public T getValueObject();
	default T castValue() { return castObject(); }
	default T getTypedValue() { return getValueObject(); }
}
