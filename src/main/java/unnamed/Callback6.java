/*
 * Callback with no arguments or result, run through execute.
 */
package unnamed;

public interface Callback6 {
	void execute();
}
