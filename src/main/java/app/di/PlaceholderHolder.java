/*
 * An empty public class with no fields or methods of its own.
 */
package app.di;

public class PlaceholderHolder {
}
