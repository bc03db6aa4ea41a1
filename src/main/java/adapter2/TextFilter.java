/*
 * Single-method predicate deciding whether a given text string passes the filter.
 */
package adapter2;

public interface TextFilter {

    boolean accepts(String text);
}
