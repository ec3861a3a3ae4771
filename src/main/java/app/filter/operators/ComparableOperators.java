/*
 * Adds nothing; only the inherited equals and exists checks are available.
 */
package app.filter.operators;

public class ComparableOperators<T extends Comparable<T>> extends BaseOperators{
    
    
}
