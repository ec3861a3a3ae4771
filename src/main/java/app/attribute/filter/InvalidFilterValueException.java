/*
 * Checked exception for missing or incomparable filter values; only this package can construct it.
 */
package app.attribute.filter;

public class InvalidFilterValueException extends Exception {

  InvalidFilterValueException(String message) {
    super(message);
  }
}
