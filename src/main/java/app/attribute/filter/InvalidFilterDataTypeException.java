/*
 * Unchecked exception for a filter value mismatching its data type.
 */
package app.attribute.filter;

public class InvalidFilterDataTypeException extends RuntimeException {

  public InvalidFilterDataTypeException(String message) {
    super(message);
  }
}
