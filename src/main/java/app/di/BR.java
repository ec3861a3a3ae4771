/*
 * Holds data-binding field IDs; only the catch-all ID 0 is defined.
 */
package app.di;

public class BR {

    public static final int _all = 0;
}
