/*
 * Combines two strings into one result.
 */
package unnamed;

public interface StringCombiner {
   String combine(final String string1, final String string2);
}
